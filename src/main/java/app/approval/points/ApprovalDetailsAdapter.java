/*
 * Renders the summary of an approval request from a list of mixed items: a list of nominees, a
 * single nominee, a points calculator holding the request, tracker fields or reasons, and title
 * strings. getItemViewType maps each item's runtime class to a number from 0 to 4.
 * onCreateViewHolder turns that number into a layout and holder. onBindViewHolder then dispatches
 * on the holder's class and checks the item's class again before binding. The points string given
 * to the constructor is passed to every requestor holder and takes precedence over the
 * calculator's total.
 */
package app.approval.points;

import app.analytics.AppLogger;
import jsonmodel.JsonModel;
import app.di2.MainApplication;
import app.member2.UserProfile;
import app.packages.TimeUtils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import approvals.ApprovalPointsCalculator;
import approvals.ApprovalReason;
import approvals.Nominee;
import approvals.ResultsTrackerField;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

import unnamed.ViewHelpers;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.List;

/**
 * Recycler view adapter for displaying the summary for approval requests
 */
public final class ApprovalDetailsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Row for two or more nominees: two avatar pills, a third pill used as an overflow counter,
     * and a combined name line formatted with the view's Resources.
     */
    public static final class MultiUserViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final EntityPill firstMemberIcon;
        public final EntityPill secondMemberIcon;
        public final EntityPill thirdMemberIcon;
        public final TextView recipientNameText;
        public final Resources resources;

        public MultiUserViewHolder(View view) {
            super(view);

            firstMemberIcon = view.findViewById(com.valbemex.client.R.id.approval_member_icon_first);
            secondMemberIcon = view.findViewById(com.valbemex.client.R.id.approval_member_icon_second);
            thirdMemberIcon = view.findViewById(com.valbemex.client.R.id.approval_member_icon_third);
            recipientNameText = view.findViewById(com.valbemex.client.R.id.approval_recipient_name);
            resources = view.getResources();
        }
    }

    public static final class SingleUserViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every holder class declares VIEW_TYPE as 0. Only MultiUserViewHolder's constant is used
         * to choose a view type; the other types come from the literals 1 to 4 in getItemViewType.
         */
        public static final int VIEW_TYPE = 0;

        public final EntityPill memberIcon;
        public final TextView recipientNameText;
        public final TextView recipientTitleText;

        public SingleUserViewHolder(View view) {
            super(view);

            memberIcon = view.findViewById(com.valbemex.client.R.id.approval_member_icon);
            recipientNameText = view.findViewById(com.valbemex.client.R.id.approval_recipient_name);
            recipientTitleText = view.findViewById(com.valbemex.client.R.id.approval_recipient_title);
        }
    }

    /**
     * Row for the requester, creation date and points. pointsValue is the adapter's points string
     * captured when the holder is created, and it is final, so it never changes afterwards.
     */
    public static final class RequestorViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final Resources resources;

        public final TextView creatorText;
        public final TextView dateText;
        public final TextView pointsText;
        public final String pointsValue;

        public RequestorViewHolder(View view, String points) {
            super(view);

            this.resources = view.getResources();
            creatorText = view.findViewById(com.valbemex.client.R.id.approval_details_creator);
            dateText = view.findViewById(com.valbemex.client.R.id.approval_details_date);
            pointsText = view.findViewById(com.valbemex.client.R.id.approval_details_points);
            pointsValue = points;
        }
    }

    /**
     * Row shared by ResultsTrackerField and ApprovalReason items: an optional title, the question
     * text and the response.
     */
    public static final class QueryViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final Resources resources;
        public final TextView queryTitleText;
        public final TextView queryText;
        public final TextView responseText;

        public QueryViewHolder(View view) {
            super(view);

            this.resources = view.getResources();
            queryTitleText = view.findViewById(com.valbemex.client.R.id.approval_query_title);
            queryText = view.findViewById(com.valbemex.client.R.id.approval_query);
            responseText = view.findViewById(com.valbemex.client.R.id.approval_response);
        }
    }

    /**
     * Row that shows a String item as a section title.
     */
    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final TextView titleText;

        public TitleViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(com.valbemex.client.R.id.approval_module_title);
        }
    }

    public static final class ApprovalDetailsDiffCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Always false, so DiffUtil finds no matching items between two lists. Submitting a
            // new list removes every old row and inserts every new one, and each new row is bound
            // afresh.
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // DiffUtil only asks about contents for items already judged the same, so with
            // areItemsTheSame always false this is not reached.
            return false;
        }
    }

    public static final ApprovalDetailsDiffCallback DIFF_CALLBACK =
            new ApprovalDetailsDiffCallback();
    /**
     * Optional points string; when it is not null, it replaces the calculator's total on requestor
     * rows.
     */
    public final String pointsText;

    public ApprovalDetailsAdapter(String pointsText) {
        super(DIFF_CALLBACK);
        this.pointsText = pointsText;
    }

    @Override
    public int getItemViewType(int position) {
        // A List is tested first and must be non-empty, because its element 0 is read. A list that
        // does not start with a Nominee, or an item of any other class, gets -1, which
        // onCreateViewHolder rejects with UnsupportedOperationException.
        Object differInput = getItem(position);

        if (differInput instanceof List
                && ((List<?>) differInput).get(0) instanceof Nominee) {
            return MultiUserViewHolder.VIEW_TYPE;
        } else if (differInput instanceof Nominee) {
            return 1;
        } else if (differInput instanceof ApprovalPointsCalculator) {
            return 2;
        } else if (differInput instanceof ResultsTrackerField
                || differInput instanceof ApprovalReason) {
            // Field and reason items share type 3 and therefore the QueryViewHolder layout.
            return 3;
        } else if (differInput instanceof String) {
            return 4;
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch checks the item's class again. An item that does not match what its holder
        // expects leaves that holder's views as they were from any earlier bind.
        Object differInput = getItem(position);

        if (holder instanceof MultiUserViewHolder) {
            int type = MultiUserViewHolder.VIEW_TYPE;
            // At least two nominees are needed; a one-element list skips this branch and binds
            // nothing.
            if (differInput instanceof List && ((List<?>) differInput).get(0) instanceof Nominee && ((List<?>) differInput).size() >= 2) {
                UserProfile nomineeA = ((Nominee) ((List<?>) differInput).get(0)).getNominee();
                ((MultiUserViewHolder) holder).firstMemberIcon.setEntity(nomineeA);
                UserProfile nomineeB = ((Nominee) ((List<?>) differInput).get(1)).getNominee();
                ((MultiUserViewHolder) holder).secondMemberIcon.setEntity(nomineeB);

                // Beyond two nominees, the third pill becomes a counter for the rest. For example,
                // five nominees show the first two avatars, a pill with no entity reading 3, and
                // the group string formatted with both names and 3. With exactly two, the third
                // pill is hidden and the pair string is used.
                if (((List<?>) differInput).size() > 2) {
                    ((MultiUserViewHolder) holder).thirdMemberIcon.setVisibility(View.VISIBLE);
                    ((MultiUserViewHolder) holder).thirdMemberIcon.setPlaceholderText(""
                            + (((List<?>) differInput).size() - 2));
                    ((MultiUserViewHolder) holder).thirdMemberIcon.setEntity(null);
                    ((MultiUserViewHolder) holder).recipientNameText.setText(
                            String.format(((MultiUserViewHolder) holder).resources.getString(com.valbemex.client.R.string.approval_details_group),
                                    ((Nominee) ((List<?>) differInput).get(0)).getNominee().getFullName(),
                                    ((Nominee) ((List<?>) differInput).get(1)).getNominee().getFullName(),
                                    ((List<?>) differInput).size() - 2));
                } else {
                    ((MultiUserViewHolder) holder).thirdMemberIcon.setVisibility(View.GONE);
                    ((MultiUserViewHolder) holder).recipientNameText.setText(
                            String.format(((MultiUserViewHolder) holder).resources.getString(com.valbemex.client.R.string.approval_details_pair),
                                    ((Nominee) ((List<?>) differInput).get(0)).getNominee().getFullName(),
                                    ((Nominee) ((List<?>) differInput).get(1)).getNominee().getFullName()));
                }

            }
        } else if (holder instanceof SingleUserViewHolder) {
            int type = SingleUserViewHolder.VIEW_TYPE;
            if (differInput instanceof Nominee) {
                UserProfile nominee = ((Nominee) differInput).getNominee();
                ((SingleUserViewHolder) holder).memberIcon.setEntity(nominee);
                ((SingleUserViewHolder) holder).recipientNameText.setText(
                        nominee.getFullName());
                ((SingleUserViewHolder) holder).recipientTitleText.setText(
                        nominee.getStringOrEmpty("jobTitle"));
            }
        } else if (holder instanceof RequestorViewHolder) {
            int type = RequestorViewHolder.VIEW_TYPE;
            if (differInput instanceof ApprovalPointsCalculator) {
                UserProfile requester =
                        ((ApprovalPointsCalculator) differInput).request.getRequester();
                String creator;
                // With no requester on the request, the full name held in MainApplication.settings
                // is shown instead.
                if (requester == null) {
                    creator = MainApplication.settings.getFullName();
                } else {
                    creator = requester.getFullName();
                }
                ((RequestorViewHolder) holder).creatorText.setText(creator);

                // dateCreated is read with the pattern yyyy-MM-dd HH:mm:ss and rewritten as MMM
                // dd, yyyy: an abbreviated month in the default locale, a two-digit day and the
                // year. When parsing gives null, the date line is left empty.
                LocalDateTime localDateTime = TimeUtils.parseDateTime(
                        ((ApprovalPointsCalculator) differInput).request.getStringOrEmpty("dateCreated"),
                        "yyyy-MM-dd HH:mm:ss");
                String dateCreated = "";
                if (localDateTime != null) {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy");
                    dateCreated = localDateTime.format(formatter);
                }

                ((RequestorViewHolder) holder).dateText.setText(dateCreated);

                // The resolved value drives both visibility and text: above zero the points line
                // is shown, and at zero or below it is hidden, though its text is still formatted
                // with the value.
                int pointsValue;
                // The adapter's points string wins whenever it is not null, and whatever
                // AppLogger.parseIntOrZero returns for it is used. Only a null string falls back
                // to the calculator's totalPoints.
                if (((RequestorViewHolder) holder).pointsValue != null) {
                    pointsValue = AppLogger.parseIntOrZero(((RequestorViewHolder) holder).pointsValue);
                } else {
                    ApprovalPointsCalculator apC =
                            (ApprovalPointsCalculator) differInput;
                    pointsValue = apC.totalPoints();
                }

                ((RequestorViewHolder) holder).pointsText.setVisibility(
                        pointsValue > 0 ? View.VISIBLE : View.GONE);
                ((RequestorViewHolder) holder).pointsText.setText(
                        String.format(
                                ((RequestorViewHolder) holder).resources.getString(com.valbemex.client.R.string.individual_approval_value),
                                pointsValue
                        ));
            }
        } else if (holder instanceof QueryViewHolder) {
            int type = QueryViewHolder.VIEW_TYPE;
            if (differInput instanceof ResultsTrackerField) {
                // Tracker fields never show the title line. Their response line is hidden when the
                // response is empty and shown otherwise.
                ResultsTrackerField resultsTrackerField =
                        (ResultsTrackerField) differInput;
                ((QueryViewHolder) holder).queryTitleText.setVisibility(View.GONE);

                // Label fallback order is localizedLabel, then localizedInputLabel, then name. If
                // all three are empty, queryText is cleared.
                if (!TextUtils.isEmpty(resultsTrackerField.getStringOrEmpty("localizedLabel"))
                        && !resultsTrackerField.getStringOrEmpty("localizedLabel").equals("")) {
                    ((QueryViewHolder) holder).queryText.setText(
                            resultsTrackerField.getStringOrEmpty("localizedLabel"));
                } else if (!TextUtils.isEmpty(resultsTrackerField.getStringOrEmpty("localizedInputLabel"))
                        && !resultsTrackerField.getStringOrEmpty("localizedInputLabel").equals("")) {
                    ((QueryViewHolder) holder).queryText.setText(
                            resultsTrackerField.getStringOrEmpty("localizedInputLabel"));
                } else if (!TextUtils.isEmpty(resultsTrackerField.getStringOrEmpty("name"))
                        && !resultsTrackerField.getStringOrEmpty("name").equals("")) {
                    ((QueryViewHolder) holder).queryText.setText(
                            resultsTrackerField.getStringOrEmpty("name"));
                } else {
                    ((QueryViewHolder) holder).queryText.setText("");
                }

                ((QueryViewHolder) holder).responseText.setVisibility(resultsTrackerField.getStringOrEmpty("response").isEmpty() ?
                        View.GONE : View.VISIBLE);
                ((QueryViewHolder) holder).responseText.setText(
                        resultsTrackerField.getStringOrEmpty("response"));
            } else if (differInput instanceof ApprovalReason) {
                // The header becomes the title only when it is non-empty. The question and answer
                // come from the nested extraDetails object's requestText and responseText. When
                // there is no response text, the placeholder string stands in for it.
                ApprovalReason data = (ApprovalReason) differInput;

                ((QueryViewHolder) holder).queryTitleText.setVisibility(
                        TextUtils.isEmpty(data.getStringOrEmpty("header")
                        ) ? View.GONE : View.VISIBLE);

                ((QueryViewHolder) holder).queryTitleText.setText(
                        data.getStringOrEmpty("header"));

                ((QueryViewHolder) holder).queryText.setText(
                        data.getAJSONObject(JsonModel.class, "extraDetails")
                        .getStringOrEmpty("requestText"));
                ((QueryViewHolder) holder).responseText.setText(
                        TextUtils.isEmpty(
                            data.getAJSONObject(
                                JsonModel.class, "extraDetails").getStringOrEmpty("responseText")
                        ) ?
                                ((QueryViewHolder) holder).resources.getString(
                                    com.valbemex.client.R.string.approval_requested_info_response_placeholder
                                ) :
                                data.getAJSONObject(
                                    JsonModel.class, "extraDetails").getStringOrEmpty("responseText")
                );
            }
        } else if (holder instanceof TitleViewHolder) {
            int type = TitleViewHolder.VIEW_TYPE;
            // Only a non-empty string shows the title. An empty one hides the text view, but the
            // row itself stays in the list.
            if (differInput instanceof String && !TextUtils.isEmpty((CharSequence) differInput)
                    && !differInput.equals("")) {
                ((TitleViewHolder) holder).titleText.setVisibility(View.VISIBLE);
                ((TitleViewHolder) holder).titleText.setText((CharSequence) differInput);
            } else {
                ((TitleViewHolder) holder).titleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The numbers here must stay in step with getItemViewType; any other number, including -1,
     * throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //title type
        if (viewType == 4) {
            View square = ViewHelpers.inflateView(parent, R.layout.approval_details_title_tile, parent, false);
            return new TitleViewHolder(square);
        } else if (viewType == MultiUserViewHolder.VIEW_TYPE) {
            View square = ViewHelpers.inflateView(parent, R.layout.approval_details_multi_user_tile, parent, false);
            return new MultiUserViewHolder(square);
        } else if (viewType == 1) {
            View square = ViewHelpers.inflateView(parent, R.layout.approval_details_single_user_tile, parent, false);
            return new SingleUserViewHolder(square);
        } else if (viewType == 2) {
            View square = ViewHelpers.inflateView(parent, R.layout.approval_requestor_item, parent, false);
            // Each requestor holder captures the adapter's pointsText at the moment it is created.
            return new RequestorViewHolder(square, this.pointsText);
        } else if (viewType == 3) {
            View square =
                    ViewHelpers.inflateView(parent, R.layout.approval_custom_item, parent,
                            false);
            return new QueryViewHolder(square);
        } else {
            throw new UnsupportedOperationException("ApprovalDetailsAdapter has " +
                    "unknown view type");
        }
    }

}
