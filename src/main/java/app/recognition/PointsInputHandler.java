/*
 * Handles input on the add-points screen of the recognition flow as a two-argument Kotlin function
 * that takes the source View and a data object. It branches on the data: a tapped preset
 * RecognitionAddPointsInfo, an entered Integer amount, or a budget chosen from the
 * spinnerBudgetSelect view. Each branch reads and writes state on its fragment, such as items,
 * members, maxPoints and pendingSelection. It reports through updatePointsLabels,
 * updateRecipientPoints and the view model's live data. The maxPoints value it stores before
 * posting a cross-region request is the key PointsObserver later uses to read budgets.
 */
package app.recognition;

import android.view.View;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

import adapter.Diffable;

import app.di2.MainApplication;
import app.member.requests.CrossRegionPointSpecification;
import app.newsfeed.recognition.RecognitionAddPointsInfo;
import app.newsfeed.recognition.RecognitionFlowData;
import app.osiris.OsirisUiUtils;
import app.recognition2.MemberBudgetData;
import app.recognition2.PointValueRange;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData;
import com.valbemex.client.osiris.recognition.ui.RecognitionAddPointsFragment;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;

import java.util.ArrayList;
import java.util.List;


import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda with arity 2, so Kotlin code can call it as a two-parameter function; every path that
 * does not throw returns Unit.
 */
public final class PointsInputHandler extends Lambda implements Function2 {
    public final RecognitionAddPointsFragment fragment;

    public PointsInputHandler(RecognitionAddPointsFragment recognitionAddPointsFragment) {
        super(2);
        this.fragment = recognitionAddPointsFragment;
    }

    @Override
    public final Object invoke(Object viewObject, Object data) {
        View view = (View) viewObject;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data, "data");
        RecognitionAddPointsFragment fragment = this.fragment;
        if (data instanceof RecognitionAddPointsInfo) {
            // index tracks the position in items so entries can be replaced in place; it can only
            // go negative after int overflow, which throwIndexOverflow reports.
            int index = 0;
            for (Object obj : fragment.items) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Diffable diffable = (Diffable) obj;
                // Only preset entries are rewritten and other Diffable rows stay as they are.
                // Selection goes by pointsForEach: with presets of 10, 20 and 50 and a tap on 20,
                // only the middle one gets true.
                if (diffable instanceof RecognitionAddPointsInfo) {
                    ArrayList list = fragment.items;
                    RecognitionAddPointsInfo info = (RecognitionAddPointsInfo) diffable;
                    list.set(index, RecognitionAddPointsInfo.withSelected(info,
                            info.pointsForEach == ((RecognitionAddPointsInfo) data).pointsForEach));
                }
                index = nextIndex;
            }
            // items has already been rewritten before this check, so a missing adapter throws
            // after the list has changed.
            RecyclerView.Adapter adapter = fragment.pointsListAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                RecognitionFlowData flow = fragment.getViewModel().getCurrentMemberState();
                if (flow != null) {
                    RecognitionContainerViewModel model = fragment.getViewModel();
                    // copy$default gets the current flow, the tapped preset and a fixed mask;
                    // setValue then replaces the member state synchronously, which LiveData allows
                    // only on the main thread.
                    RecognitionFlowData updated = RecognitionFlowData.copy$default(flow,
                            null, null, null, false, false, null, 0,
                            null, null, null, false, false, false, null,
                            (RecognitionAddPointsInfo) data, true, false,
                            null, null, null, false,
                            null, false, false, null, null, 1072955391);
                    model.currentMemberLiveData.setValue(updated);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pointsListAdapter");
                throw null;
            }
        } else if (data instanceof Integer) {
            int pointsPerMember = ((Number) data).intValue();
            // While a selection is pending, a new amount hides the loader and cancels memberJob if
            // it is still active, before the amount is validated.
            if (fragment.pendingSelection) {
                RecognitionFragmentBinding binding2 = fragment.binding;
                TestableProgressBar progressBar = binding2 != null ? (TestableProgressBar) binding2.loader : null;
                if (progressBar != null) {
                    OsirisUiUtils.hide(progressBar);
                }
                RecognitionContainerViewModel model = fragment.getViewModel();
                kotlinx.coroutines.Job job = model.memberJob;
                if (job != null ? job.isActive() : false) {
                    kotlinx.coroutines.Job job2 = model.memberJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                }
            }
            // Total for all recipients: 3 members at 40 points cost 120.
            int totalCost = fragment.members.size() * pointsPerMember;
            PointValueRange range = fragment.recipientsSource;
            // The minimum is checked before the maximum, so an amount that fails both reports only
            // the minimum message.
            if (pointsPerMember < OsirisUiUtils.parseIntOrZero(range != null ? range.getMin() : null)) {
                String message = fragment.getResources().getString(
                        com.valbemex.client.R.string.recognition_lower_then_minimum_points);
                Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st…ower_then_minimum_points)");
                // A negative amount shows 0 instead of a negative total: 3 members at -5 give 0,
                // while 3 members at 2 under a minimum of 5 give 6.
                fragment.updatePointsLabels(pointsPerMember < 0 ? 0 : totalCost, message);
                fragment.updateRecipientPoints(0, false);
            } else {
                PointValueRange range2 = fragment.recipientsSource;
                int maxInt = OsirisUiUtils.parseIntOrZero(range2 != null ? range2.getMax() : null);
                if (pointsPerMember > maxInt) {
                    String message = fragment.getResources().getString(
                            com.valbemex.client.R.string.recognition_lower_then_maximum_points);
                    Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st…ower_then_maximum_points)");
                    fragment.updatePointsLabels(totalCost, message);
                    fragment.updateRecipientPoints(0, false);
                } else {
                    int requiredTotal = fragment.members.size() * pointsPerMember;
                    // An unlimited budget accepts any in-range amount at once and never posts a
                    // cross-region request, because this test comes before the pendingSelection
                    // one.
                    if (fragment.isBudgetUnlimited()) {
                        fragment.updatePointsLabels(requiredTotal, "");
                        fragment.updateRecipientPoints(pointsPerMember, true);
                    } else if (fragment.pendingSelection) {
                        // Stored before posting because PointsObserver later sums the budgets
                        // keyed by this value.
                        fragment.maxPoints = pointsPerMember;
                        RecognitionContainerViewModel model = fragment.getViewModel();
                        String currentProgramPk = MainApplication.apiClient.getTheme().getProgramPk();
                        Intrinsics.checkNotNullExpressionValue(currentProgramPk, "program.theme.programPk");
                        // Integer.parseInt throws NumberFormatException if the program key is not
                        // a plain decimal integer.
                        int pk_programId = Integer.parseInt(currentProgramPk);
                        List maxAmount = CollectionsKt.listOf(fragment.maxPoints);
                        String regionCode = MainApplication.session.getRegionCode();
                        Intrinsics.checkNotNullExpressionValue(regionCode, "currentUserProfile.regionCode");
                        Iterable<OsirisMember> iterable = fragment.members;
                        // Region codes are collected in member order; collectionSizeOrDefault
                        // presizes the list to the collection's size, or to 10 for an iterable
                        // that is not a collection.
                        ArrayList<String> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (OsirisMember member : iterable) {
                            users.add(member.getRegionCode());
                        }
                        CrossRegionPointSpecification budgetSpecification = new CrossRegionPointSpecification(
                                pk_programId, maxAmount, regionCode, users);
                        // postValue hands the request to the main thread asynchronously; if
                        // several are posted before dispatch, observers see only the last one.
                        model.crossRegionLiveData.postValue(budgetSpecification);
                    } else if (requiredTotal <= fragment.pageIndex) {
                        fragment.updatePointsLabels(requiredTotal, "");
                        fragment.updateRecipientPoints(pointsPerMember, true);
                    } else {
                        String message = fragment.getResources().getString(
                                com.valbemex.client.R.string.recognition_add_points_error_label);
                        Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st…n_add_points_error_label)");
                        fragment.updatePointsLabels(requiredTotal, message);
                        fragment.updateRecipientPoints(0, false);
                    }
                }
            }
        } else if (view.getId() == com.valbemex.client.R.id.spinnerBudgetSelect) {
            RecognitionBudgetData budgetInfo = (RecognitionBudgetData) data;
            // Builds a new add-points entry from the member count, pendingSelection and the hash
            // of the item at position 0, to be paired with the chosen budget.
            RecognitionAddPointsInfo addPointsForm = new RecognitionAddPointsInfo(
                    0, fragment.members.size(), fragment.pendingSelection, false,
                    0, 0, false,
                    fragment.getItemHashAt(0), 128);
            RecognitionContainerViewModel model = fragment.getViewModel();
            MemberBudgetData memberBudget = model.budgetRepository;
            // The budget is looked up again by its module id converted to a string; if the
            // repository is missing or has no entry, nothing is updated.
            RecognitionBudgetData currentBudget = memberBudget != null
                    ? memberBudget.getRecognitionBudget(String.valueOf(budgetInfo.getModuleId()))
                    : null;
            if (currentBudget != null) {
                RecognitionFlowData flow = model.getCurrentMemberState();
                if (flow != null) {
                    RecognitionFlowData updated = RecognitionFlowData.copy$default(flow,
                            null, null, null, false, false, null, 0,
                            null, null, null, false, false, false,
                            null, addPointsForm, true, false,
                            null, currentBudget, null,
                            false, null, false, false, null, null,
                            1068761087);
                    model.currentMemberLiveData.setValue(updated);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
