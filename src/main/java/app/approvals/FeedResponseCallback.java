/*
 * Handles five kinds of Volley response, chosen by the kind set at construction. Kind 0 wraps
 * approval requests in a success Resource. Kind 1 builds an event fragment's comment views with
 * relative timestamps and may scroll to a target comment. Kind 2 merges a further page of
 * campaigns and re-sorts the adapter. Kind 3 counts down the session retry manager's pending
 * requests. Every kind above 3 saves the program description to settings and posts it to the menu
 * view model. Each branch casts the target to the type it expects.
 */
package app.approvals;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.w_2;

import approvals.ApprovalGroup;
import approvals.ApprovalRequest;

import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.results_driver.CampaignSelectActivity;
import com.valbemex.client.activity.results_driver.ResultsDriverAdapter;
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;
import com.valbemex.client.view.EntityPill;

import app.di2.MainApplication;
import app.media.upload.SessionRetryManager;
import app.member2.UserProfile;
import app.model2.ContentItem;
import app.model3.Comment2;
import app.model3.Tag;
import app.network.Resource;
import app.osiris.OsirisUiUtils;
import app.portal.ProgramDescription;
import app.ui.widgets.FontLoader;

import com.android.volley.Response;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Collections;
import java.util.List;

import jsonmodel.JsonModel;
import jsonmodel.JsonModelVariantTwo;

import net.sydalor.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedResponseCallback implements Response.Listener {
    public final int kind;
    public final Object target;
    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0: {
                ApprovalsViewModel approvalsViewModel = (ApprovalsViewModel) this.target;
                ApiResponse response = (ApiResponse) obj;
                ApprovalGroup approvalGroup = new ApprovalGroup(response.getData());
                // The approval requests come from the "approvalRequests" array of the response
                // data and are set directly, which expects the main thread.
                Resource<List<ApprovalRequest>> approvalsList = Resource.success(approvalGroup.getAJSONObjectArray(ApprovalRequest.class, "approvalRequests"));
                approvalsViewModel.approvalsLiveData.setValue(approvalsList);
                return;
            }
            case 1: {
                EventFragment eventFragment = (EventFragment) this.target;
                ApiResponse response = (ApiResponse) obj;
                // A response that arrives after the fragment is detached is dropped.
                if (eventFragment.isAdded()) {
                    Tag tag = new Tag(response);
                    // The paging block is kept on the fragment, and the items are sorted by
                    // Comment2's natural order before any view is built.
                    eventFragment.pageInfo = tag.getAJSONObject(JsonModelVariantTwo.class, "paging");
                    List <Comment2> commentPojoList = tag.getAJSONObjectArray(Comment2.class, "items");
                    Collections.sort(commentPojoList);
                    boolean isScrolled = false;
                    for (int index = 0; index < commentPojoList.size(); index++) {
                        LinearLayout commentLayout = eventFragment.commentLayout;
                        Comment2 commentPojo = commentPojoList.get(index);
                        // This is 1 for every comment but the last, so only the last comment hides
                        // its bottom border.
                        int notLast = index < commentPojoList.size() - 1 ? 1 : 0;
                        View commentView = LayoutInflater.from(commentLayout.getContext()).inflate(R.layout.newsfeed_event_comment, commentLayout, false);

                        AssetManager assets = commentView.getContext().getAssets();
                        EntityPill commenterPill = commentView.findViewById(R.id.commenter_pill);
                        // the commenter is read from the comment's JSON on first use
                        if (commentPojo.author == null) {
                            commentPojo.author = commentPojo.getAJSONObject(UserProfile.class, Comment2.JSON_KEYS, false);
                        }
                        commenterPill.setEntity(commentPojo.author);

                        TextView commentContent = commentView.findViewById(R.id.comment);
                        FontLoader.applyTypeface(commentContent, 7, assets);
                        commentContent.setText(commentPojo.getStringOrEmpty("comment"));

                        // highlight mentions when present as per api return
                        if (commentPojo.getMentionData().hasData()) {
                            // The comment microservice flag decides the mention format: mention
                            // objects when it is enabled, user spans otherwise.
                            if (OsirisUiUtils.isCommentMicroserviceEnabled()) {
                                OsirisUiUtils.linkifyMentions(commentContent, commentPojo.getMentionData().toMentions(),
                                        R.color.mentioned_user_color, null);
                            } else {
                                OsirisUiUtils.linkifyUserSpans(commentContent, commentPojo.getMentionData().getUserData(),
                                        R.color.mentioned_user_color, null);
                            }
                        }

                        TextView commenterName = commentView.findViewById(R.id.commenter);
                        Resources resources2 = commentLayout.getContext().getResources();
                        FontLoader.applyTypeface(commenterName, 7, assets);
                        if (commentPojo.author == null) {
                            commentPojo.author = commentPojo.getAJSONObject(UserProfile.class, Comment2.JSON_KEYS, false);
                        }
                        String name = commentPojo.author.getTitle(ContentItem.TitleFormat.FULL_FORMAT);

                        // Timestamp formatting conditional on how long ago the comment / reply was posted
                        LocalDateTime now = LocalDateTime.now(MainApplication.settings.getTimeZone());
                        // The epoch-second value is multiplied by 1000 to give milliseconds, and
                        // both times use the settings' time zone so their difference is not
                        // skewed.
                        LocalDateTime commentTime = LocalDateTime.ofInstant(Instant.ofEpochMilli((commentPojo.getEpochSecond2() * 1000L)),
                                MainApplication.settings.getTimeZone());

                        String time = null;
                        // toDays truncates, so a comment from 30 hours ago gives dayDiff 1; a time
                        // in the future gives a negative duration and falls in the first branch.
                        Duration diff = Duration.between(commentTime, now);
                        int dayDiff = (int) diff.toDays();
                        // Within a day the label is seconds at 0 whole minutes, minutes for 1 to
                        // 59, and whole hours after that; for example, 95 minutes gives hourDiff
                        // 1.
                        if (dayDiff < 1) {
                            long minuteDiff = diff.toMinutes();
                            if (minuteDiff == 0) {
                                time = resources2.getString(R.string.newsfeed_comment_timestamp_seconds);
                            } else if (minuteDiff < 60) {
                                time = String.format(resources2.getQuantityString(R.plurals.newsfeed_comment_timestamp_minutes, (int) minuteDiff), minuteDiff);
                            } else {
                                long hourDiff = diff.toHours();
                                time = String.format(resources2.getQuantityString(R.plurals.newsfeed_comment_timestamp_hours, (int) hourDiff), hourDiff);
                            }
                        } else if (dayDiff < 2) {
                            time = commentTime.format(DateTimeFormatter.ofPattern(resources2.getString(R.string.newsfeed_comment_timestamp_yesterday), resources2.getConfiguration().locale));
                        } else if (dayDiff < 7) {
                            time = commentTime.format(DateTimeFormatter.ofPattern(resources2.getString(R.string.newsfeed_comment_timestamp_week), resources2.getConfiguration().locale));
                        } else {
                            time = commentTime.format(DateTimeFormatter.ofPattern(resources2.getString(R.string.newsfeed_comment_timestamp_other), resources2.getConfiguration().locale));
                        }
                        commenterName.setText(String.format("%s - %s", name, time));
                        commentView.findViewById(R.id.bottom_border).setVisibility(notLast != 0 ? View.VISIBLE : View.GONE);
                        commentLayout.addView(commentView);
                        // Each pass overwrites isScrolled, so after the loop it is false only when
                        // the last comment's id equals the target.
                        if (!eventFragment.targetCommentPk.isEmpty()) {
                            isScrolled = !eventFragment.targetCommentPk.equals(commentPojoList.get(index).getStringOrEmpty("commentId"));
                        }
                    }

                    eventFragment.commentLoader.setVisibility(View.GONE);

                    if (!eventFragment.targetCommentPk.isEmpty()) {
                        if (!isScrolled) {
                            // The target is cleared only when the last comment was the target; in
                            // every case a scroll task is still queued.
                            eventFragment.targetCommentPk = "";
                        }
                        // The task is queued on the scroll view, so it runs after this callback,
                        // once the new comment views are in the layout.
                        eventFragment.detailsScroll.post(new w_2(4, eventFragment));
                    }
                }
                return;
            }
            case 2: {
                CampaignSelectActivity campaignSelectActivity = (CampaignSelectActivity) this.target;
                ApiResponse response = (ApiResponse) obj;
                if (campaignSelectActivity.isActivityAlive()) {
                    if (campaignSelectActivity.campaignGroup != null) {
                        // The group is updated from the response data, and the adapter's campaigns
                        // are re-sorted with its order comparator before the redraw.
                        campaignSelectActivity.campaignGroup.update(response.getData());
                    }
                    ResultsDriverAdapter adapter = campaignSelectActivity.campaignsAdapter;
                    Collections.sort(adapter.campaigns, new ResultsDriverAdapter.CampaignOrderComparator());
                    adapter.notifyDataSetChanged();
                    campaignSelectActivity.footerProgress.setVisibility(View.GONE);
                    // Hiding the footer spinner and clearing loading lets endless scrolling
                    // request the next page.
                    campaignSelectActivity.endlessScrollHelper.loading = false;
                }
                return;
            }
            case 3: {
                SessionRetryManager sessionRetryManager = (SessionRetryManager) this.target;
                ApiResponse response = (ApiResponse) obj;
                // The pending count is lowered before scheduleRetry runs, so that call sees this
                // request as finished.
                sessionRetryManager.pendingRequests--;
                sessionRetryManager.scheduleRetry();
                return;
            }
            default: {
                MenuViewModel menuViewModel = (MenuViewModel) this.target;
                JsonModel jsonModel = (ApiResponse) obj;

                // The description object is read from the response's "timeZone" key.
                ProgramDescription programDescriptionPojo = (ProgramDescription) jsonModel.getAJSONObject(ProgramDescription.class, "timeZone");
                JSONObject settings = MainApplication.settings;
                String description = programDescriptionPojo.getDescription();
                // A failed put is only printed; the description is still posted to the menu view
                // model.
                try {
                    settings.put("description", description);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                menuViewModel.stringLiveData.postValue(programDescriptionPojo.getDescription());
                return;
            }
        }
    }
    /**
     * Pairs a branch number with the object that branch casts to.
     */
    public FeedResponseCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
