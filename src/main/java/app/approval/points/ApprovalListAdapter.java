/*
 * Binds approval requests into list rows, one row per ApprovalRequest. The adapter diffs submitted
 * lists with diffCallback, inflates each row once in onCreateViewHolder and fills it again in
 * onBindViewHolder every time a row is shown. Binding sets read state, sender, date, nominee name
 * and icon, point total, and an approve or deny icon. The visibility codes are Android's View
 * constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. Tapping a row passes its request to the
 * ApprovalTaskHandler given to the constructor.
 */
package app.approval.points;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ApprovalTaskHandler;
import app.callbacks.Consumer;
import app.di2.MainApplication;
import app.member2.UserProfile;
import app.packages.TimeUtils;
import app.ui.widgets.FontLoader;
import approvals.ApprovalRequest;
import approvals.Nominee;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.List;
import java.util.Objects;

import unnamed.ViewHelpers;

public final class ApprovalListAdapter extends ListAdapter {

   /**
    * Rows are matched by pk. A matched row is redrawn when its creation date, requester, nominee
    * list, "isRead" flag or "status" changes.
    */
   public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
      // Any difference in these five fields makes the list redraw the row. Nominee lists are
      // compared with List.equals, so the order of nominees counts as well.
      @Override
      public final boolean areContentsTheSame(Object oldItem, Object newItem) {
         ApprovalRequest oldApproval = (ApprovalRequest) oldItem;
         ApprovalRequest newApproval = (ApprovalRequest) newItem;
         return oldApproval.getStringOrEmpty("dateCreated").equals(newApproval.getStringOrEmpty("dateCreated"))
               && Objects.equals(oldApproval.getRequester(), newApproval.getRequester())
               && oldApproval.getNominees().equals(newApproval.getNominees())
               && oldApproval.getBoolean("isRead") == newApproval.getBoolean("isRead")
               && oldApproval.getStringOrEmpty("status").equals(newApproval.getStringOrEmpty("status"));
      }

      // Two requests with equal pk are treated as the same row, so a changed request is updated in
      // place rather than removed and inserted.
      @Override
      public final boolean areItemsTheSame(Object oldItem, Object newItem) {
         ApprovalRequest oldApproval = (ApprovalRequest) oldItem;
         ApprovalRequest newApproval = (ApprovalRequest) newItem;
         return oldApproval.getPk().equals(newApproval.getPk());
      }
   };
   public final Rect bounds = new Rect();
   /**
    * The ApprovalTaskHandler from the constructor; a row's click goes to its onItemClick.
    */
   public final ApprovalTaskHandler dataSource;

   /**
    * The same shared diffCallback serves every instance of the adapter.
    */
   public ApprovalListAdapter(ApprovalTaskHandler dataSource) {
      super(diffCallback);
      this.dataSource = dataSource;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ApprovalViewHolder holder = (ApprovalViewHolder) viewHolder;
      ApprovalRequest approval = (ApprovalRequest) getItem(position);
      int iconResource = 0;
      // The listener captures the request bound at this position, so a recycled row always reports
      // its current item through accept.
      holder.itemView.setOnClickListener(view -> ((ApprovalTaskHandler) dataSource).accept(approval));
      // A read request hides the dot with INVISIBLE, not GONE, so the row keeps its layout width.
      // An unread request shows the dot.
      int readVisibility = approval.getBoolean("isRead") ? 4 : 0;
      holder.readIndicator.setVisibility(readVisibility);
      int nomineeCount = approval.getNominees().size();
      TextView senderView = holder.senderView;
      // The sender line is shown whenever there are zero or several nominees. Only a single
      // nominee can hide it.
      if (nomineeCount == 1) {
         String nomineePk = approval.getNominees().get(0).getNominee().getUserPk();
         UserProfile requester = approval.getRequester();
         // the sender line is hidden when the only nominee is the requester
         if (nomineePk.equals(requester == null ? MainApplication.settings.getUserPk() : requester.getUserPk())) {
            senderView.setVisibility(8);
         } else {
            senderView.setVisibility(0);
         }
      } else {
         senderView.setVisibility(0);
      }

      Resources resources = holder.resources;
      String fromFormat = resources.getString(R.string.individual_approval_from);
      UserProfile sender = approval.getRequester();
      // As with the pk check, a null requester falls back to the signed-in user's full name.
      senderView.setText(String.format(fromFormat, sender == null ? MainApplication.settings.getFullName() : sender.getFullName()));
      // A missing or unparsed "dateCreated" leaves parseDateTime's result null. The date text is
      // then empty and the date view is removed with GONE.
      LocalDateTime created = TimeUtils.parseDateTime(approval.getStringOrEmpty("dateCreated"), "yyyy-MM-dd HH:mm:ss");
      String dateText;
      if (created == null) {
         dateText = "";
      } else {
         dateText = created.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"));
      }

      int dateVisibility = TextUtils.isEmpty(dateText) ? 8 : 0;
      TextView dateView = holder.dateView;
      dateView.setVisibility(dateVisibility);
      dateView.setText(dateText);
      // A request must carry at least one nominee, because get(0) throws on an empty list.
      UserProfile iconProfile = approval.getNominees().get(0).getNominee();
      holder.memberIcon.setEntity(iconProfile);
      // The recipient font depends on the read flag, so it is set on every bind. The fonts that
      // never change are set once in onCreateViewHolder.
      int fontStyle = approval.getBoolean("isRead") ? 7 : 3;
      AssetManager assets = resources.getAssets();
      TextView recipientView = holder.recipientView;
      FontLoader.applyTypeface(recipientView, fontStyle, assets);
      UserProfile firstNominee = approval.getNominees().get(0).getNominee();
      List<Nominee> nominees = approval.getNominees();
      // With three nominees the group string gets the first nominee's name and the count 2. With
      // one nominee only the name is shown.
      recipientView.setText(nominees.size() > 1
            ? String.format(resources.getString(R.string.individual_approval_group), firstNominee.getFullName(),
            Integer.valueOf(nominees.size() - 1)) : firstNominee.getFullName());
      // Points are summed over all nominees. Example: 100 and 50 give 150, and a total of zero or
      // less hides the value line.
      int totalPoints = 0;
      for (Nominee nominee : approval.getNominees()) {
         totalPoints += nominee.getDetails().getPoints();
      }

      int valueVisibility = totalPoints > 0 ? 0 : 8;
      TextView valueView = holder.valueView;
      valueView.setVisibility(valueVisibility);
      valueView.setText(String.format(resources.getString(R.string.individual_approval_value), Integer.valueOf(totalPoints)));
      String status = approval.getStringOrEmpty("status");
      // The icon view is shown only for the statuses "APPROVED" and "DENIED". Any other status
      // leaves iconResource at 0 and the view GONE.
      int iconVisibility = "APPROVED".equals(status) || "DENIED".equals(status) ? 0 : 8;
      AppCompatImageView approveDenyIcon = holder.approveDenyIcon;
      approveDenyIcon.setVisibility(iconVisibility);
      if ("APPROVED".equals(status)) {
         iconResource = 2131231019;
      } else if ("DENIED".equals(status)) {
         iconResource = 2131231057;
      }

      approveDenyIcon.setImageResource(iconResource);
      // The holder keeps the bound request so code that holds the holder can reach it later.
      holder.approval = approval;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Fonts for the date, sender and value lines do not vary per row, so they are applied here
      // once per inflated row rather than on every bind.
      View itemView = ViewHelpers.inflateView(parent, R.layout.approval_item, parent, false);
      ApprovalViewHolder holder = new ApprovalViewHolder(itemView);
      AssetManager assets = parent.getResources().getAssets();
      FontLoader.applyTypeface(holder.dateView, 7, assets);
      FontLoader.applyTypeface(holder.senderView, 7, assets);
      FontLoader.applyTypeface(holder.valueView, 3, assets);
      return holder;
   }

   /**
    * Caches the row's child views once so binding does no findViewById calls. It also holds the
    * row's Resources for string lookups.
    */
   public final class ApprovalViewHolder extends RecyclerView.ViewHolder {

      public ApprovalRequest approval;
      public final Resources resources;
      public final View readIndicator;
      public final EntityPill memberIcon;
      public final TextView recipientView;
      public final TextView senderView;
      public final TextView dateView;
      public final TextView valueView;
      public final AppCompatImageView approveDenyIcon;
      public final ConstraintLayout foregroundView;
      public final ConstraintLayout backgroundView;

      public ApprovalViewHolder(View view) {
         super(view);
         this.resources = view.getResources();
         this.readIndicator = view.findViewById(R.id.approval_read_indicator);
         this.memberIcon = (EntityPill) view.findViewById(R.id.approval_member_icon);
         this.recipientView = (TextView) view.findViewById(R.id.approval_recipient);
         this.senderView = (TextView) view.findViewById(R.id.approval_sender);
         this.dateView = (TextView) view.findViewById(R.id.approval_date);
         this.valueView = (TextView) view.findViewById(R.id.approval_value);
         this.approveDenyIcon = (AppCompatImageView) view.findViewById(R.id.approve_deny_icon);
         this.foregroundView = (ConstraintLayout) view.findViewById(R.id.foreground_view);
         this.backgroundView = (ConstraintLayout) view.findViewById(R.id.background_view);
      }
   }
}
