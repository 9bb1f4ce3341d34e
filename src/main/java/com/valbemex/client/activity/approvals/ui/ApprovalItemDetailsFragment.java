/*
 * Shows one approval request as a scrolling list of rows and lets the user approve it, deny it or
 * open a bottom-sheet menu for it. The approval field must be set before the view is created,
 * because onCreateView reads its status and onViewCreated builds every row from it. onViewCreated
 * puts rows in a fixed order: the module name, the nominee or nominees, a points calculator,
 * detail rows chosen by reference context, the more-info thread, and then the static extraItems.
 * State is shared through the activity-scoped ApprovalsViewModel and through static fields, which
 * onDestroy resets along with ApprovalEditPointViewFragment's static point values.
 */
package com.valbemex.client.activity.approvals.ui;

import app.approval.points.ApprovalDetailsAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.r2_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.callbacks.TransparentLoaderDialog;
import app.api.ServiceLocator;
import app.analytics.DialogFactory;
import app.approvals.ApprovalsViewModel;
import app.callbacks.ActionDelegate;
import app.callbacks.CallbackAdapter;
import app.callbacks.DeliveryObserver;
import app.callbacks.InfoAppender;
import app.callbacks.PostDrawListener;
import app.di2.MainApplication;
import app.dialog.DialogButtons;
import app.locale.LocaleManager;

import approvals.ApprovalConfig;
import approvals.ApprovalEditDropDown;
import approvals.ApprovalPoints;
import approvals.ApprovalRequest;
import approvals.ApprovalPointsCalculator;
import approvals.ApprovalReason;
import approvals.Nominee;
import approvals.ResultsTrackerField;
import approvals.ToggleOption;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.view.TintColourImageView;

import analytics4.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class ApprovalItemDetailsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares it; onResume posts it as the toolbar text.
     */
    public static String listTitle;
    /**
     * Static list that onCreate recreates and onDestroy sets to null; onViewCreated appends its
     * contents after all other rows, so it must be non-null by then.
     */
    public static ArrayList extraItems;
    /**
     * Passed to the bottom-sheet menu as its canEdit flag.
     */
    public boolean isEditable = false;
    public TransparentLoaderDialog progressDialog;
    public RecyclerView detailsList;
    /**
     * Handed to the adapter constructor in onViewCreated, so a value set by onActivityResult only
     * reaches the screen when the view is built again.
     */
    public String totalPoints;
    public ApprovalRequest approval;
    /**
     * Only read by the approve button; "AWARD" opens the action screen, and any other value, null
     * included, opens the confirm dialog.
     */
    public String referenceContext;
    public ActionDelegate menuData;
    public ApprovalsViewModel viewModel;
    public ApprovalEditDropDown info;
    /**
     * Built once the activity exists and reused for each approve dialog, where it receives the
     * button result.
     */
    public CallbackAdapter approveCallback;
    public int flags;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so it shares LiveData with the list and more-info screens.
        viewModel = new ViewModelProvider(this.getActivity()).get(ApprovalsViewModel.class);
        approveCallback = new CallbackAdapter(1, this);
        viewModel.lastResponse.observe(getViewLifecycleOwner(), new DeliveryObserver(0,this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only a successful result for request code 1 updates the total; data is read only after
        // both checks pass.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            totalPoints = data.getStringExtra("total_points");
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.approval_footer_approve_button: {
                // "AWARD".equals is used so that a null referenceContext falls through to the
                // dialog and does not throw.
                if (!"AWARD".equals(referenceContext)) {
                    // The message includes the requester's full name; the result goes to
                    // approveCallback rather than being handled here.
                    DialogFactory.createAlertDialog(getContext(), getString(R.string.approval_approve_dialog_header), getString(R.string.approval_approve_dialog_message, approval.getRequester().getFullName()), new DialogButtons(getString(R.string.approval_action_approval), getString(R.string.approval_cancel)), false, approveCallback);
                } else {
                    {
                        // For award approvals the approve button skips the dialog and opens the
                        // action screen with actionMode 2, passing the approval config ID as
                        // lastLevel.
                        int config = approval
                                .getAJSONObject(ApprovalConfig.class, "approvalConfig")
                                .getApprovalConfigId();
                        ApprovalItemActionFragment action = new ApprovalItemActionFragment();
                        action.actionMode = 2;
                        action.approvalData = approval;
                        action.lastLevel = config;
                        r2_2.v(getFragmentManager(), action,ApprovalItemActionFragment.approvalConfigClassName,true, null);
                    }
                }
            }
            break;
            // Deny always opens the action screen with actionMode 1, whatever the reference
            // context.
            case R.id.approval_footer_deny_button: {
                int config = approval
                        .getAJSONObject(ApprovalConfig.class, "approvalConfig")
                        .getApprovalConfigId();
                ApprovalItemActionFragment action = new ApprovalItemActionFragment();
                action.actionMode = 1;
                action.approvalData = approval;
                action.lastLevel = config;
                r2_2.v(getFragmentManager(), action, ApprovalItemActionFragment.approvalConfigClassName, true, null);
            }
            break;
            case R.id.detail_bottom_menu_icon: {
                ActionDelegate menuData = this.menuData;
                boolean canEdit = isEditable;
                // The bottom sheet gets the ActionDelegate made in onCreateView together with the
                // editable flag, so this click needs the view to exist already.
                ApprovalDetailBottomSheetFragment menu = new ApprovalDetailBottomSheetFragment();
                menu.detailsHolder = menuData;
                menu.canEdit = canEdit;
                menu.show(getActivity().getSupportFragmentManager(), ApprovalDetailBottomSheetFragment.ITEM_DETAILS_TAG);
            }
            break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated on every onCreate because onDestroy sets it to null and onViewCreated calls
        // addAll on it.
        extraItems = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval_details, container, false);
        detailsList = view.findViewById(R.id.approval_details_list);
        // The footer hides only for the exact statuses "APPROVED" and "DENIED"; any other value,
        // including an empty string, keeps the approve and deny buttons visible.
        if ("APPROVED".equals(this.approval.getStringOrEmpty("status")) || "DENIED".equals(this.approval.getStringOrEmpty("status"))) {
            view.findViewById(R.id.approval_footer).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.approval_footer).setVisibility(View.VISIBLE);
        }

        progressDialog = new TransparentLoaderDialog(getContext());
        progressDialog.setCancelable(false);

        menuData = new ActionDelegate(this);

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Static state is cleared so that the next details screen does not inherit this approval's
        // extra rows or edited points.
        extraItems = null;
        totalPoints = null;
        ArrayList previousPointValues = ApprovalEditPointViewFragment.pointValues;
        // A new empty list is assigned and the total is zeroed, so point edits start over for the
        // next approval.
        ApprovalEditPointViewFragment.pointValues = new ArrayList();
        ApprovalEditPointViewFragment.pointsTotal = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ToggleOption toggle = new ToggleOption();
        // Posts a disabled, hidden toggle carrying the shared title; postValue delivers it on the
        // main thread later, not during this call.
        toggle.text = listTitle;
        toggle.enabled = false;
        toggle.visible = false;
        this.viewModel.surveyState.postValue(toggle);
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(getActivity(), "Approvals details");
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The observer added in onActivityCreated stays on the old instance, so the replacement
        // is observed here for anything posted to it after stop.
        viewModel.lastResponse = new MutableLiveData<>();
        viewModel.lastResponse.observe(getViewLifecycleOwner(), new DeliveryObserver(0,this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The enter transition is postponed before the rows are built; a pre-draw listener that
        // receives this fragment is added to the parent after the list is submitted.
        postponeEnterTransition();
        String title = totalPoints;

        ListAdapter adapter = new ApprovalDetailsAdapter(title);
        ApprovalRequest approval = this.approval;
        String requestedInfoLabel = getString(R.string.approval_requested_info_label);
        Context context = getContext();
        ArrayList list = new ArrayList<>();
        ArrayList detailItems = new ArrayList<>();
        List items = approval.getNominees();
        // Award and "RT" requests take the else branch, which builds its rows from the first
        // nominee and from every nominee's custom fields. All other contexts build rows for each
        // nominee in this loop.
        if (!"AWARD".equals(approval.getStringOrEmpty("referenceContext"))
                && !"RT".equals(approval.getStringOrEmpty("referenceContext"))) {
            for (Nominee item : (List<Nominee>) items) {
                ApprovalPoints details = item.getDetails();
                switch (approval.getStringOrEmpty("referenceContext")) {
                    // "BR" gives two rows per nominee: the message and the integer budget amount.
                    case "BR": {
                        detailItems.add(new ResultsTrackerField(context.getString(R.string.approval_details_budget_reason),
                                details.getStringOrEmpty("message")));
                        detailItems.add(new ResultsTrackerField(context.getString(R.string.approval_details_budget_amount),
                                Integer.toString(details.getBudgetAmount())));
                    }
                    break;
                    case "PP": {
                        // The currency comes from the nominee's locale, so a nominee whose
                        // localeId maps to, for example, a euro locale shows the euro symbol in
                        // every money row below.
                        Currency currency = Currency.getInstance(LocaleManager.localeFor(item.getNominee().getStringOrEmpty("localeId")));
                        // The first custom field is the reason and the second the budget, and each
                        // row is added only when that index exists; with one entry only the reason
                        // row appears.
                        if (details.getAJSONObjectArray(ResultsTrackerField.class, "customFieldsData").size() > 0) {
                            String reasonPrompt = context.getString(R.string.approval_details_points_purchase_reason_prompt);
                            String reason = ((ResultsTrackerField) details.getAJSONObjectArray(ResultsTrackerField.class, "customFieldsData")
                                    .get(0)).getStringOrEmpty("response");
                            detailItems.add(new ResultsTrackerField(reasonPrompt, reason));
                        }
                        if (details.getAJSONObjectArray(ResultsTrackerField.class, "customFieldsData").size() > 1) {
                            String budgetPrompt = context.getString(R.string.approval_details_points_purchase_budget_prompt);
                            String budget = ((ResultsTrackerField) details.getAJSONObjectArray(ResultsTrackerField.class, "customFieldsData")
                                    .get(1)).getStringOrEmpty("response");
                            detailItems.add(new ResultsTrackerField(budgetPrompt, budget));
                        }
                        detailItems.add(new ResultsTrackerField(context.getString(R.string.approval_details_points_purchase_type),
                                details.getStringOrEmpty("transactionType")));

                        String subtotalLabel = context.getString(R.string.approval_details_points_purchase_subtotal);
                        String subtotalFormat = context.getString(R.string.approval_details_points_purchase_money_format);
                        String subtotalSymbol = currency.getSymbol();
                        String subtotal = details.getStringOrEmpty("transactionSubtotalDollarValue");
                        // A non-empty value is reparsed to two decimals in the default locale, so
                        // "12.5" becomes "12.50". An empty value stays empty and the format still
                        // adds the row, with only the symbol.
                        if (!subtotal.isEmpty()) {
                            subtotal = String.format("%.2f", Double.parseDouble(subtotal));
                        }
                        detailItems.add(new ResultsTrackerField(subtotalLabel, String.format(subtotalFormat, subtotalSymbol, subtotal)));

                        String taxLabel = context.getString(R.string.approval_details_points_purchase_tax);
                        // Unlike the money rows, the tax percent is put into its format string
                        // without being reparsed.
                        String taxPercent = String.format(context.getString(R.string.approval_details_points_purchase_tax_format),
                                details.getStringOrEmpty("transactionTaxPercent"));
                        detailItems.add(new ResultsTrackerField(taxLabel, taxPercent));

                        String taxAmountLabel = context.getString(R.string.approval_details_points_purchase_tax_amount);
                        String taxAmountFormat = context.getString(R.string.approval_details_points_purchase_money_format);
                        String taxSymbol = currency.getSymbol();
                        String taxValue = details.getStringOrEmpty("transactionTaxValue");
                        if (!taxValue.isEmpty()) {
                            taxValue = String.format("%.2f", Double.parseDouble(taxValue));
                        }
                        detailItems.add(new ResultsTrackerField(taxAmountLabel, String.format(taxAmountFormat, taxSymbol, taxValue)));

                        String totalLabel = context.getString(R.string.approval_details_points_purchase_total_amount);
                        String totalFormat = context.getString(R.string.approval_details_points_purchase_money_format);
                        String totalSymbol = currency.getSymbol();
                        String total = details.getStringOrEmpty("transactionTotal");
                        if (!total.isEmpty()) {
                            total = String.format("%.2f", Double.parseDouble(total));
                        }
                        detailItems.add(new ResultsTrackerField(totalLabel, String.format(totalFormat, totalSymbol, total)));
                    }
                    break;
                    // "GBR" shows the budget that remained when the request was made, read with
                    // getInt, instead of the budget amount used for "BR".
                    case "GBR": {
                        detailItems.add(new ResultsTrackerField(context.getString(R.string.approval_details_budget_reason),
                                details.getStringOrEmpty("message")));
                        detailItems.add(new ResultsTrackerField(context.getString(R.string.approval_details_budget_amount),
                                Integer.toString(details.getInt("budgetRemainingAtRequest"))));
                    }
                    break;
                    case "P2P": {
                        detailItems.add(new ResultsTrackerField(context.getString(R.string.approval_details_recognition_title),
                                details.getStringOrEmpty("message")));
                    }
                    break;
                    // An unknown context adds no detail rows, but the nominee, calculator and
                    // thread rows are still added.
                    default:
                        break;
                }
            }
        } else {
            // This branch reads items.get(0), so award and "RT" requests need at least one
            // nominee. The message row has an empty label and is added only when the message is
            // non-empty.
            if (!((Nominee) items.get(0)).getDetails().getStringOrEmpty("message").isEmpty()) {
                String message = ((Nominee) items.get(0)).getDetails().getStringOrEmpty("message");
                detailItems.add(new ResultsTrackerField("", message));
            }
            if (!((Nominee) items.get(0)).getDetails().getAJSONObject(ResultsTrackerField.class, "criteriaLoc").getStringOrEmpty("name")
                    .isEmpty()) {
                // The criterion name is put into the award-title format and used as a row label
                // with an empty value; a blank name adds nothing.
                String awardTitle = String.format(context.getString(R.string.approval_details_award_title),
                        ((Nominee) items.get(0)).getDetails().getAJSONObject(ResultsTrackerField.class, "criteriaLoc").getStringOrEmpty("name"));
                detailItems.add(new ResultsTrackerField(awardTitle, ""));
            }
            for (Nominee item : (List<Nominee>) items) {
                // Custom fields from every nominee, not only the first, are appended in nominee
                // order.
                detailItems.addAll(item.getDetails().getAJSONObjectArray(ResultsTrackerField.class, "customFieldsData"));
            }
        }
        List moreInfoThread = approval.getAJSONObjectArray(ApprovalReason.class, "approvalRequestMoreInfoThread");
        // Only the first thread entry is given the requested-info label under the "header" key;
        // later entries stay unchanged.
        if (!moreInfoThread.isEmpty()) {
            ((ApprovalReason) moreInfoThread.get(0)).insert("header", requestedInfoLabel);
        }
        list.add(approval.getAJSONObject(ApprovalConfig.class, "approvalConfig").getStringOrEmpty("moduleName"));
        List allItems = approval.getNominees();
        // a single item is shown on its own, several as a list
        list.add(allItems.size() <= 1 ? allItems.size() == 1 ? allItems.get(0) : null : allItems);
        list.add(new ApprovalPointsCalculator(approval));
        if (!detailItems.isEmpty()) {
            list.addAll(detailItems);
        }
        if (!moreInfoThread.isEmpty()) {
            list.addAll(moreInfoThread);
        }
        // Fetched again because onViewCreated runs before onActivityCreated, where the field is
        // first set.
        this.viewModel = new ViewModelProvider(this.getActivity()).get(ApprovalsViewModel.class);
        ApprovalsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The view is the owner, so this observer is removed with the view. Replacing the field
            // leaves this observer on the old instance, while later observers use the new one.
            viewModel.checkInStates.observe(getViewLifecycleOwner(), new InfoAppender(this, list));
            this.viewModel.checkInStates = new MutableLiveData<>();
            // Any extra items are appended after the thread rows; the InfoAppender observer above
            // holds the same list, so the list object must not be replaced after this point.
            list.addAll(extraItems);
        }

        RecyclerView page = detailsList;
        getContext();
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        page.setLayoutManager(layout);
        detailsList.setAdapter(adapter);
        // The adapter gets one mixed list (a string, nominee objects, the calculator, field rows
        // and thread entries) and has to handle each of these row types.
        adapter.submitList(list);
        ((ViewGroup) getView().getParent()).getViewTreeObserver().addOnPreDrawListener(new PostDrawListener(this));
        View approve = view.findViewById(R.id.approval_footer_approve_button);
        View reject = view.findViewById(R.id.approval_footer_deny_button);
        TintColourImageView moreMenu = view.findViewById(R.id.detail_bottom_menu_icon);
        // The menu icon is tinted with the signed-in user's primary colour, so a session must
        // exist here.
        moreMenu.setColorFilter(MainApplication.apiClient.getSession().getUser().getPrimaryColor());
        moreMenu.setVisibility(View.VISIBLE);
        moreMenu.setOnClickListener(this);
        approve.setOnClickListener(this);
        reject.setOnClickListener(this);
    }

}
