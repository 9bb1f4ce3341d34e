/*
 * Shows the edit-points screen as a list that mixes two row kinds: a row for each Nominee (view
 * type 0) and a PointsAccumulator summary row (view type 1). Nominee rows offer either a free
 * number input or a dropdown of allowed values, depending on the approval's settings, and they
 * report edits through PointEditWatcher. The summary row shows the formatted point total and
 * copies the reason text into the accumulator through PointAmountWatcher. The static flag
 * pointsWarningShown makes the region-mismatch warning appear at most once for all adapters, and
 * nothing shown resets it.
 */
package app.approval.points;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DialogFactory;
import approvals.ApprovalEditDropDown;
import approvals.Nominee;
import approvals.PointEditListener;
import approvals.PointsAccumulator;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalEditPointViewFragment;
import com.valbemex.client.view.EntityPill;

import app.dialog.DialogButtons;

import java.text.DecimalFormat;

import unnamed.ViewHelpers;

public final class EditPointAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

   public static boolean pointsWarningShown;
   /**
    * Only PointsAccumulator items are matched, by their sum. Nominee items never count as the same
    * item, so each submitted list rebinds them.
    */
   public static final DiffUtil.ItemCallback<Object> diffCallback = new DiffUtil.ItemCallback<Object>() {
      @Override
      public final boolean areContentsTheSame(Object oldItem, Object newItem) {
         return newItem instanceof PointsAccumulator && oldItem instanceof PointsAccumulator
               && ((PointsAccumulator) newItem).sum() == ((PointsAccumulator) oldItem).sum();
      }

      @Override
      public final boolean areItemsTheSame(Object oldItem, Object newItem) {
         return newItem instanceof PointsAccumulator && oldItem instanceof PointsAccumulator
               && ((PointsAccumulator) newItem).sum() == ((PointsAccumulator) oldItem).sum();
      }
   };
   public final ApprovalEditDropDown approvalData;
   public final Context context;
   public final PointEditListener listener;

   public EditPointAdapter(ApprovalEditDropDown approvalData, Context context, ApprovalEditPointViewFragment.PointEditHandler listener) {
      super(diffCallback);
      this.approvalData = approvalData;
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final int getItemViewType(int position) {
      Object item = getItem(position);
      if (item instanceof Nominee) {
         return 0;
      }
      if (item instanceof PointsAccumulator) {
         return 1;
      }
      // Any other item type yields -1, and onCreateViewHolder then throws.
      return -1;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Object item = getItem(position);
      if (holder instanceof NomineeViewHolder) {
         NomineeViewHolder nomineeHolder = (NomineeViewHolder) holder;
         int flag = NomineeViewHolder.defaultFlag;
         Nominee nominee = (Nominee) item;
         String pointsRegion = nominee.getDetails().getStringOrEmpty("pointsRegionCode");
         nomineeHolder.nominatorIcon.setEntity(nominee.getNominee());
         String fullName = nominee.getNominee().getFullName();
         nomineeHolder.nominatorName.setText(fullName);
         Context context = nomineeHolder.context;
         String currencyText = context.getString(R.string.currency_label, pointsRegion);
         nomineeHolder.currencyLabel.setText(currencyText);
         String memberRegion = nominee.getNominee().getStringOrEmpty("regionCode");
         // warn once when the nominee's region differs from the points region
         if (!memberRegion.equals(pointsRegion) && !pointsWarningShown) {
            DialogFactory.createSimpleAlertDialog(context, context.getString(R.string.edit_point_region_error_message, memberRegion),
                  new DialogButtons(context.getString(R.string.alert_ok)), false, new CompositeCallbacks(0));
            pointsWarningShown = true;
         }

         PointEditWatcher editWatcher = new PointEditWatcher(nomineeHolder, position, nominee);
         EditText pointsInput = nomineeHolder.pointsInput;
         // The old watcher is removed first. Otherwise a recycled holder would keep reporting
         // edits for the position it showed before.
         pointsInput.removeTextChangedListener(nomineeHolder.editWatcher);
         nomineeHolder.editWatcher = editWatcher;
         pointsInput.addTextChangedListener(editWatcher);
         PointSelectionListener selectionListener = new PointSelectionListener(nomineeHolder, position);
         Spinner regionSpinner = nomineeHolder.regionSpinner;
         regionSpinner.setOnItemSelectedListener(selectionListener);
         ApprovalEditDropDown approvalData = nomineeHolder.approvalData;
         // A positive maximum selects the free number input. Otherwise a non-empty dropdown list
         // selects the spinner. When both are absent neither view's visibility is changed.
         if (approvalData.getInt("editMaxPointAmount") > 0) {
            regionSpinner.setVisibility(8);
            pointsInput.setVisibility(0);
            // This setText runs after the new watcher is attached, so it fires PointEditWatcher at
            // once with the stored value.
            pointsInput.setText(String.valueOf(ApprovalEditPointViewFragment.pointValues.get(position)));
         } else if (!approvalData.getEditDropDownList().isEmpty()) {
            regionSpinner.setVisibility(0);
            ArrayAdapter spinnerAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, approvalData.getEditDropDownList());
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            regionSpinner.setAdapter(spinnerAdapter);
            // The spinner preselects the stored value when the list contains it, and otherwise
            // falls back to the first entry.
            if (approvalData.getEditDropDownList().contains(ApprovalEditPointViewFragment.pointValues.get(position))) {
               regionSpinner.setSelection(approvalData.getEditDropDownList().indexOf(ApprovalEditPointViewFragment.pointValues.get(position)));
            } else {
               regionSpinner.setSelection(0);
            }

            pointsInput.setVisibility(8);
         }
      }

      if (holder instanceof CommentViewHolder) {
         CommentViewHolder commentHolder = (CommentViewHolder) holder;
         Context context = commentHolder.context;
         String totalLabel = context.getString(R.string.approval_total_point_label);
         commentHolder.totalPointLabel.setText(totalLabel);
         PointsAccumulator points = (PointsAccumulator) item;
         // The total is grouped by thousands. Example: 12500 becomes "12,500", with the separator
         // taken from the default locale.
         String pointsText = context.getString(R.string.point_with_currency, new DecimalFormat("#,###").format(points.sum()),
               points.name);
         commentHolder.currencySymbol.setText(pointsText);
         String actionText = context.getString(R.string.approval_edit_point_label);
         commentHolder.actionLabel.setText(actionText);
         PointAmountWatcher amountWatcher = new PointAmountWatcher(points);
         // As with the nominee rows, the previous watcher is detached so the reason text only
         // reaches the accumulator now bound.
         commentHolder.reasonInput.removeTextChangedListener(commentHolder.amountWatcher);
         commentHolder.amountWatcher = amountWatcher;
         commentHolder.reasonInput.addTextChangedListener(amountWatcher);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context context = this.context;
      // The view type from getItemViewType chooses the layout. Type 0 rows get the approval data
      // and listener that PointEditWatcher reads back from the holder.
      if (viewType == 0) {
         View itemView = ViewHelpers.inflateView(parent, R.layout.edit_point_nominee_detail, parent, false);
         return new NomineeViewHolder(itemView, approvalData, context, listener);
      }
      if (viewType != 1) {
         throw new UnsupportedOperationException("EditPointViewAdapter has unknown view type");
      }
      View itemView = ViewHelpers.inflateView(parent, R.layout.edit_point_approver_comment_detail, parent, false);
      return new CommentViewHolder(itemView, context);
   }

   /**
    * Holds a nominee row's views together with the approval data, context and listener.
    * PointEditWatcher reaches all of these through the holder.
    */
   public static final class NomineeViewHolder extends RecyclerView.ViewHolder {

      public static final int defaultFlag;
      public boolean warned = false;
      public PointEditWatcher editWatcher;
      public final EntityPill nominatorIcon;
      public final TextView nominatorName;
      public final EditText pointsInput;
      public final Spinner regionSpinner;
      public final TextView currencyLabel;
      public final ApprovalEditDropDown approvalData;
      public final Context context;
      public final PointEditListener listener;

      static {
         defaultFlag = 0;
      }

      public NomineeViewHolder(View view, ApprovalEditDropDown approvalData, Context context, PointEditListener listener) {
         super(view);
         this.nominatorIcon = (EntityPill) view.findViewById(R.id.editPoint_nominator_icon);
         this.nominatorName = (TextView) view.findViewById(R.id.edit_point_nominator_name);
         this.pointsInput = (EditText) view.findViewById(R.id.txt_edit_point);
         this.regionSpinner = (Spinner) view.findViewById(R.id.edit_point_spinner);
         this.currencyLabel = (TextView) view.findViewById(R.id.txtCurrency);
         this.approvalData = approvalData;
         this.context = context;
         this.listener = listener;
      }
   }

   /**
    * amountWatcher holds the watcher attached now, so the next bind can detach it.
    */
   public static final class CommentViewHolder extends RecyclerView.ViewHolder {
      public final TextView totalPointLabel;
      public final TextView currencySymbol;
      public final TextView actionLabel;
      public final EditText reasonInput;
      public final Context context;
      public PointAmountWatcher amountWatcher;

      public CommentViewHolder(View view, Context context) {
         super(view);
         this.totalPointLabel = (TextView) view.findViewById(R.id.txtTotalPointLabel);
         this.currencySymbol = (TextView) view.findViewById(R.id.txtCurrencySymbol);
         this.actionLabel = (TextView) view.findViewById(R.id.txtApprovalActionLabel);
         this.reasonInput = (EditText) view.findViewById(R.id.txtEditPointReason);
         this.context = context;
      }
   }
}
