/*
 * Builds the rows of a recognition fragment's module list each time it is invoked with a
 * RecognitionFlowData. When the data is a module list, it first stores the members on the
 * fragment, then takes one of two paths. If cross-region point info is requested and the fragment
 * reports another region, it shows only a progress header. It then collects the distinct point
 * values of every criteria and the members' region codes, re-registers one observer on
 * crossRegionPointsLiveData and posts a CrossRegionPointSpecification to the view model. Otherwise
 * it builds the header plus a value chooser whose criteria are each checked against the user's
 * point budget. The adapter's click listeners are reset on every call.
 */
package app.recognition;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.budget.model.Account;
import kotlin.collections.CollectionsKt;
import app.di2.MainApplication;
import app.member.requests.CrossRegionPointSpecification;
import app.newsfeed.recognition.RecognitionFlowData;
import app.newsfeed.recognition.RecognitionModuleChooseAValue;
import app.newsfeed.recognition.RecognitionModuleCriteria;
import app.newsfeed.recognition.RecognitionModuleInfo;
import app.newsfeed.recognition.RecognitionUserSearchViewData;
import app.osiris.OsirisUiUtils;
import app.recognition2.PointValueConfig;
import app.recognition2.PointValueRange;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.dto.RecognitionModule;
import com.valbemex.client.osiris.recognition.ui.RecognitionModuleListFragment;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/*
 * Builds the module list from the recognition flow state. When members from other
 * regions are selected, the cross-region point values are requested first.
 */
public final class ModuleListRenderer extends Lambda implements Function1 {
    /**
     * Fragment whose members, modules list, adapter and view model this renderer reads and
     * rewrites; it is set once in the constructor.
     */
    public final RecognitionModuleListFragment fragment;

    /**
     * Observer last attached to crossRegionPointsLiveData, kept across invocations so the next
     * cross-region pass can detach it before adding a new one; this stops repeated calls from
     * stacking observers on that LiveData.
     */
    private RecognitionModuleListFragment.ModuleListObserver crossRegionObserver;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a RecognitionFlowData; any other type fails this cast with a
        // ClassCastException.
        RecognitionFlowData recognitionFlowData = (RecognitionFlowData) obj;
        boolean isModuleList = recognitionFlowData.isModuleList;
        RecognitionModuleListFragment listFragment = this.fragment;
        // When the data is not a module list, nothing is rebuilt and only the click listeners at
        // the end are reassigned.
        if (isModuleList) {
            // Members are stored first because the region codes and the budget totals below read
            // listFragment.members, not the flow data.
            listFragment.members = recognitionFlowData.members;
            ArrayList modules = listFragment.modules;
            boolean shouldCallCrossRegionPointsInfo = recognitionFlowData.shouldCallCrossRegionPointsInfo;
            // Step count for the local path: 8 for point-based modules, lowered to 7 for
            // social-only ones further down.
            int stepCount = 8;
            RecognitionModule selectedModule = recognitionFlowData.selectedModule;
            // Both the flag and another region among the recipients are needed for the
            // cross-region request; otherwise the local budget path below runs.
            if (shouldCallCrossRegionPointsInfo && listFragment.hasOtherRegion()) {
                // Until the cross-region request is answered, the list holds only the progress
                // header.
                modules.clear();
                String progressLabel = listFragment.getString(R.string.recognition_value_selection_progress_label);
                Intrinsics.checkNotNullExpressionValue(progressLabel, "getString(R.string.recog…selection_progress_label)");
                int currentStep;
                // This path adds the custom-field step, as the other branch does.
                if (selectedModule.isPointBased()) {
                    currentStep = 8;
                } else {
                    currentStep = 7;
                }
                // For example, a point-based module with custom fields gets step 9 and a
                // social-only one without them gets step 7.
                if (selectedModule.hasCustomFields()) {
                    currentStep++;
                }
                modules.add(new RecognitionUserSearchViewData(progressLabel, 3, null, currentStep, false, 92));
                listFragment.getRecognitionModuleAdapter().submitList(modules);
                // A set removes duplicates across criteria: values 10 and 20 plus a minimum of 10
                // add only {10, 20}.
                HashSet pointValues = new HashSet();
                Iterable<PointValueConfig> criteriaList = selectedModule.getAJSONObjectArray(PointValueConfig.class, "criteria");
                Intrinsics.checkNotNullExpressionValue(criteriaList, "recognitionFlowData.sele…edModule.getKeyCriteria()");
                for (PointValueConfig criteria : criteriaList) {
                    Collection pppValues = criteria.getPointValueInfoPPP().getValues();
                    Intrinsics.checkNotNullExpressionValue(pppValues, "criteria.getKeyPointValuePPPInfo().getValues()");
                    PointValueRange pointValueRange;
                    // The PPP range is used when it lists any values; otherwise the criteria's
                    // standard range supplies the values, minimum and default.
                    if (!pppValues.isEmpty()) {
                        pointValueRange = criteria.getPointValueInfoPPP();
                    } else {
                        pointValueRange = criteria.getPointValueInfo();
                    }
                    Iterable values = pointValueRange.getValues();
                    Intrinsics.checkNotNullExpressionValue(values, "pointValueInfo.getValues()");
                    ArrayList parsedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                    Iterator valueIterator = values.iterator();
                    while (valueIterator.hasNext()) {
                        // Each listed value is turned into a string and parsed with parseIntOrZero
                        // before it joins the set.
                        parsedValues.add(Integer.valueOf(OsirisUiUtils.parseIntOrZero(valueIterator.next().toString())));
                    }
                    pointValues.addAll(parsedValues);
                    String min = pointValueRange.getMin();
                    // The minimum and the default value are added only when their strings are
                    // non-empty, so a blank minimum adds nothing.
                    if (min.length() > 0) {
                        pointValues.add(Integer.valueOf(OsirisUiUtils.parseIntOrZero(min)));
                    }
                    String defaultValue = pointValueRange.getStringOrEmpty("defaultValue");
                    Intrinsics.checkNotNullExpressionValue(defaultValue, "getStringOrEmpty(DEFAULT_VALUE)");
                    if (defaultValue.length() > 0) {
                        pointValues.add(Integer.valueOf(OsirisUiUtils.parseIntOrZero(defaultValue)));
                    }
                }
                // One region code is collected per member, in member order and with duplicates
                // kept, since this is a list and not a set.
                Iterable members = listFragment.members;
                ArrayList regionCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
                Iterator memberIterator = members.iterator();
                while (memberIterator.hasNext()) {
                    regionCodes.add(((OsirisMember) memberIterator.next()).getRegionCode());
                }
                // The list follows the HashSet's iteration order, so the point values are not
                // sorted.
                List pointValueList = CollectionsKt.toList(pointValues);
                LiveData liveData = listFragment.getRecognitionViewModel().crossRegionPointsLiveData;
                LifecycleOwner viewLifecycleOwner = listFragment.getViewLifecycleOwner();
                ModuleListProgressObserver moduleListProgressObserver = new ModuleListProgressObserver(listFragment);
                // The previous observer is removed before the new one is attached, so only the
                // latest ModuleListProgressObserver receives results.
                if (crossRegionObserver != null) {
                    liveData.removeObserver(crossRegionObserver);
                }
                crossRegionObserver = new RecognitionModuleListFragment.ModuleListObserver(moduleListProgressObserver);
                liveData.observe(viewLifecycleOwner, crossRegionObserver);
                RecognitionContainerViewModel recognitionViewModel = listFragment.getRecognitionViewModel();
                String programPk = MainApplication.apiClient.getTheme().getProgramPk();
                Intrinsics.checkNotNullExpressionValue(programPk, "program.theme.programPk");
                // Integer.parseInt throws NumberFormatException if the program key is not a
                // decimal integer.
                int programId = Integer.parseInt(programPk);
                String regionCode = MainApplication.session.getRegionCode();
                Intrinsics.checkNotNullExpressionValue(regionCode, "currentUserProfile.regionCode");
                // The request combines the program id, the distinct point values, the sender's
                // region and the recipients' region codes.
                CrossRegionPointSpecification crossRegionPointSpecification = new CrossRegionPointSpecification(programId, pointValueList, regionCode, regionCodes);
                // postValue hands the value to the main thread asynchronously, so observers of
                // crossRegionLiveData see it after this method returns.
                recognitionViewModel.crossRegionLiveData.postValue(crossRegionPointSpecification);
            } else {
                // Same rule as the cross-region path: a social-only module with custom fields gets
                // 7 + 1 = 8.
                if (!selectedModule.isPointBased()) {
                    stepCount = 7;
                }
                if (selectedModule.hasCustomFields()) {
                    stepCount++;
                }
                // The list is cleared and rebuilt as [header, chooser], and notifyDataSetChanged
                // at the end redraws it.
                modules.clear();
                String progressLabel = listFragment.getString(R.string.recognition_value_selection_progress_label);
                Intrinsics.checkNotNullExpressionValue(progressLabel, "getString(R.string.recog…selection_progress_label)");
                modules.add(new RecognitionUserSearchViewData(progressLabel, 3, null, stepCount, false, 92));
                String name = selectedModule.getName();
                String recognitionType;
                if (selectedModule.isPointBased()) {
                    recognitionType = listFragment.getResources().getString(R.string.recognition_type_award_points);
                } else {
                    recognitionType = listFragment.getResources().getString(R.string.recognition_type_social_only);
                }
                Intrinsics.checkNotNullExpressionValue(recognitionType, "if (recognitionFlowData.…social_only\n            )");
                // The banner URL is read as a string that may be empty and passed to the module
                // info unchanged.
                String bannerUrl = selectedModule.getStringOrEmpty("bannerURL");
                Intrinsics.checkNotNullExpressionValue(bannerUrl, "getStringOrEmpty(KEY_BANNER_URL)");
                RecognitionModuleInfo recognitionModuleInfo = new RecognitionModuleInfo(name, recognitionType, bannerUrl);
                ArrayList criteriaItems = new ArrayList();
                // stays true only while no criteria fits into a limited budget
                boolean insufficientBudget = true;
                // withinBudget is not reset per criteria; with an unlimited budget it stays true,
                // so no criteria is marked unaffordable.
                boolean withinBudget = true;
                for (PointValueConfig criteria : selectedModule.getAJSONObjectArray(PointValueConfig.class, "criteria")) {
                    // With a limited budget, the points available and the total cost for all
                    // recipients are computed for each criteria.
                    if (!recognitionFlowData.recognitionBudget.isUnlimited()) {
                        int availablePoints;
                        // usePurchasePointsOnly defaults to false; when it is true, only the
                        // purchase account's balance counts.
                        if (!selectedModule.getBooleanOrDefault("usePurchasePointsOnly", Boolean.FALSE)) {
                            // prefer the balance of the account bound to this module
                            Iterator accountIterator = MainApplication.settings.getBudget().getAccounts().iterator();
                            // The first account whose non-empty modulePk equals the module id
                            // supplies the balance; if none matches, the budget's overall
                            // available points are used.
                            while (true) {
                                if (!accountIterator.hasNext()) {
                                    availablePoints = MainApplication.settings.getBudget().getAvailablePoints();
                                    break;
                                }
                                Account account = (Account) accountIterator.next();
                                String modulePk = account.getModulePk();
                                if (modulePk != null && modulePk.length() != 0 && account.getModulePk().equals(selectedModule.getId())) {
                                    availablePoints = account.getBalance();
                                    break;
                                }
                            }
                        } else {
                            availablePoints = MainApplication.settings.getBudget().getPurchaseAccount().getBalance();
                        }
                        boolean hasOtherRegion = listFragment.hasOtherRegion();
                        Intrinsics.checkNotNullExpressionValue(criteria, "criteria");
                        // Cost with another region is the minimum times the member count, or
                        // pointValue times the count when the minimum is blank; for example, a
                        // minimum of 50 with 3 members needs 150 available points.
                        if (hasOtherRegion) {
                            String min = criteria.getPointValueInfo().getMin();
                            int totalPoints;
                            if (min.length() > 0) {
                                int memberCount = listFragment.members.size();
                                totalPoints = OsirisUiUtils.parseIntOrZero(min) * memberCount;
                            } else {
                                int memberCount = listFragment.members.size();
                                String pointValue = criteria.getStringOrEmpty("pointValue");
                                Intrinsics.checkNotNullExpressionValue(pointValue, "getStringOrEmpty(KEY_POINT_VALUE)");
                                totalPoints = memberCount * OsirisUiUtils.parseIntOrZero(pointValue);
                            }
                            if (totalPoints <= availablePoints) {
                                withinBudget = true;
                            } else {
                                withinBudget = false;
                            }
                        } else {
                            // Without another region, each member's cost comes from a per-region
                            // map, with the range's minimum as the fallback.
                            Collection pppValues = criteria.getPointValueInfoPPP().getValues();
                            Intrinsics.checkNotNullExpressionValue(pppValues, "criteria.getKeyPointValuePPPInfo().getValues()");
                            PointValueRange pointValueRange;
                            if (!pppValues.isEmpty()) {
                                pointValueRange = criteria.getPointValueInfoPPP();
                            } else {
                                pointValueRange = criteria.getPointValueInfo();
                            }
                            String min = pointValueRange.getMin();
                            Object minimum = min;
                            if (min.length() == 0) {
                                // no minimum given: use the smallest of the listed values
                                Iterable values = pointValueRange.getValues();
                                Intrinsics.checkNotNullExpressionValue(values, "pointValueInfo.getValues()");
                                Iterator valueIterator = values.iterator();
                                // A range with neither a minimum nor any listed values ends the
                                // whole invocation with NoSuchElementException.
                                if (!valueIterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                // A running minimum over the parsed values: values 30, 10 and 20
                                // give a minimum of 10.
                                Integer smallest = Integer.valueOf(OsirisUiUtils.parseIntOrZero(valueIterator.next().toString()));
                                minimum = smallest;
                                while (valueIterator.hasNext()) {
                                    Integer candidate = Integer.valueOf(OsirisUiUtils.parseIntOrZero(valueIterator.next().toString()));
                                    if (smallest.compareTo(candidate) > 0) {
                                        smallest = candidate;
                                        minimum = smallest;
                                    }
                                }
                            }
                            // The region-to-points map is looked up by the minimum parsed as an
                            // int, and the lookup may return null.
                            HashMap<String, Integer> pointsByRegion = listFragment.getRecognitionViewModel().budgetIdsByModule.get(OsirisUiUtils.parseIntOrZero(minimum.toString()));
                            Iterator memberIterator = listFragment.members.iterator();
                            int totalPoints = 0;
                            while (memberIterator.hasNext()) {
                                OsirisMember member = (OsirisMember) memberIterator.next();
                                Integer regionPoints;
                                // For example, with a minimum of 10, a map of {US: 12} and members
                                // from US and FR, the total is 12 + 10 = 22.
                                if (pointsByRegion == null || (regionPoints = pointsByRegion.get(member.getRegionCode())) == null) {
                                    regionPoints = Integer.valueOf(OsirisUiUtils.parseIntOrZero(minimum.toString()));
                                }
                                totalPoints += regionPoints.intValue();
                            }
                            if (totalPoints <= availablePoints) {
                                withinBudget = true;
                            } else {
                                withinBudget = false;
                            }
                        }
                        // One affordable criteria is enough to clear insufficientBudget for the
                        // whole chooser.
                        if (withinBudget) {
                            insufficientBudget = false;
                        }
                    } else {
                        insufficientBudget = false;
                    }
                    Intrinsics.checkNotNullExpressionValue(criteria, "criteria");
                    String id = criteria.getId();
                    // A criteria is preselected when its id equals the flow data's moduleId.
                    boolean isSelected = Intrinsics.areEqual(recognitionFlowData.moduleId, id);
                    boolean isPointBased = selectedModule.isPointBased();
                    // The third argument, !withinBudget, marks criteria whose total cost exceeds
                    // the available points.
                    criteriaItems.add(new RecognitionModuleCriteria(criteria, isSelected, !withinBudget, false, isPointBased));
                }
                modules.add(new RecognitionModuleChooseAValue(recognitionModuleInfo, criteriaItems, insufficientBudget));
                listFragment.getRecognitionModuleAdapter().notifyDataSetChanged();
            }
        }
        // Listeners are reassigned on every call, including for flow data that is not a module
        // list, each wrapping this fragment.
        listFragment.getRecognitionModuleAdapter().moduleClickListener = new ModuleListCriteriaHandler(listFragment);
        listFragment.getRecognitionModuleAdapter().linkClickListener = new ModuleListUrlHandler(listFragment);
        return Unit.INSTANCE;
    }

    public ModuleListRenderer(RecognitionModuleListFragment recognitionModuleListFragment) {
        // The arity of 1 matches the Function1 contract of invoke.
        super(1);
        this.fragment = recognitionModuleListFragment;
    }
}
