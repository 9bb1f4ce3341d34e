/*
 * Rebuilds the add-points list of a RecognitionAddPointsFragment each time it receives a
 * RecognitionFlowData, writing results into the fragment's fields and into the container view
 * model's flowData. It acts only on the add-points view with a non-empty moduleId, and returns
 * early when moduleId, recipient ids and budget id all match the previous run. Otherwise it picks
 * the balance source, works out whether recipients span regions, and chooses the point-value range
 * from the module criteria. It then appends either a points-to-award item plus a selection summary
 * for text input, or one option per allowed value.
 */
package app.recognition;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.budget.model.Account;
import app.core.JsonUtils;
import app.di2.MainApplication;
import app.newsfeed.recognition.RecognitionAddPointsInfo;
import app.newsfeed.recognition.RecognitionFlowData;
import app.newsfeed.recognition.RecognitionPointsSelectionError;
import app.newsfeed.recognition.RecognitionPointsToAwardInfo;
import app.osiris.OsirisUiUtils;
import app.recognition2.PointValueConfig;
import app.recognition2.PointValueRange;
import app.member2.CurrentMember;
import app.ui.binding.RecognitionFragmentBinding;

import adapter.Diffable;

import jsonmodel.JsonModel;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.dto.RecognitionModule;
import com.valbemex.client.osiris.recognition.repository.BudgetRemainingData;
import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData;
import com.valbemex.client.osiris.recognition.ui.RecognitionAddPointsFragment;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function1 whose invoke takes a RecognitionFlowData and returns Unit; the fragment it changes is
 * fixed at construction.
 */
public final class AddPointsUpdater extends Lambda implements Function1 {
   public final RecognitionAddPointsFragment fragment;

   public AddPointsUpdater(RecognitionAddPointsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         RecognitionFlowData flowData = (RecognitionFlowData) o;
         Iterable members = flowData.members;
         // Presizes the id list to the member count, or to 10 when the members are not a
         // Collection with a known size.
         int capacity = CollectionsKt.collectionSizeOrDefault(members, 10);
         ArrayList<String> memberIds = new ArrayList<>(capacity);
         for (OsirisMember member : (Iterable<OsirisMember>) members) {
            // Each member contributes its PK; this list is later stored as recipientNames and
            // compared on the next call to detect a changed selection.
            memberIds.add(member.getPK());
         }
         RecognitionAddPointsFragment pointsFragment = this.fragment;
         pointsFragment.members = flowData.members;
         RecognitionModule selectedModule = flowData.selectedModule;
         // isSubmitting is true exactly when the module's pointsInputType is "textInput"; it later
         // chooses between the text-input summary branch and the per-value option branch.
         pointsFragment.isSubmitting = Intrinsics.areEqual(selectedModule.getStringOrEmpty("pointsInputType"), "textInput");
         if (flowData.isAddPointsView) {
            String moduleId = flowData.moduleId;
            // An empty moduleId skips all further work, leaving only members and isSubmitting
            // updated.
            if (moduleId.length() > 0) {
               boolean sameQuery = Intrinsics.areEqual(pointsFragment.searchQuery, moduleId);
               RecognitionBudgetData budget = flowData.recognitionBudget;
               // nothing changed since the last update
               if (sameQuery && Intrinsics.areEqual(pointsFragment.recipientNames, memberIds)) {
                  String currentBudgetId = pointsFragment.pointsText;
                  String budgetId = budget.getBudgetId();
                  // A null budget id counts as an empty string, matching how pointsText is written
                  // further down, so a budget without an id still compares equal on a repeat call.
                  if (Intrinsics.areEqual(currentBudgetId, budgetId == null ? "" : budgetId)) {
                     return Unit.INSTANCE;
                  }
               }
               // Whether the module has custom fields is read once and passed to both
               // updateProgressItem calls.
               boolean customFields = selectedModule.hasCustomFields();
               String budgetModuleId = String.valueOf(budget.getModuleId());
               findAccount:
               {
                  // Without a view-model budget for the module, the first account whose non-empty
                  // module pk equals the budget's module id supplies the balance; if none matches,
                  // the labelled block is left and pageIndex and flowData stay as they were.
                  if (!pointsFragment.getViewModel().hasBudgetForModule(budgetModuleId)) {
                     Iterator iterator = MainApplication.settings.getBudgetInfo().getAllAccounts().iterator();
                     Account account;
                     String accountModuleId;
                     do {
                        if (!iterator.hasNext()) {
                           break findAccount;
                        }
                        account = (Account) iterator.next();
                        accountModuleId = account.getModulePk();
                     } while (accountModuleId == null || accountModuleId.length() == 0
                           || !account.getModulePk().equals(budgetModuleId));
                     // The matching account's balance becomes pageIndex, which every affordability
                     // check below compares totals against.
                     pointsFragment.pageIndex = account.getBalance();
                     RecognitionFlowData current = pointsFragment.getViewModel().getCurrentFlowData();
                     if (current != null) {
                        // The flow data is replaced by a copy of the current value and published
                        // through setValue; nothing is published when there is no current flow
                        // data.
                        RecognitionFlowData updated = RecognitionFlowData.copy$default(current, null, null, null, false, false, null, 0, null, null,
                              null, false, false, false, null, null, false, false, null, null, null, false,
                              null, false, false, null, null, 1023410175);
                        pointsFragment.getViewModel().flowData.setValue(updated);
                     }
                  } else {
                     // With a budget for this module, the points purchase account supplies the
                     // points, and its pk goes into the flow data copy as the purchase account.
                     CurrentMember settings = MainApplication.settings;
                     pointsFragment.pageIndex = settings.getBudgetInfo().getPointsPurchaseAccount().getBalance();
                     RecognitionFlowData current = pointsFragment.getViewModel().getCurrentFlowData();
                     if (current != null) {
                        RecognitionFlowData updated = RecognitionFlowData.copy$default(current, null, null, null, false, false, null, 0, null, null,
                              null, false, false, false, null, null, false, false, null, null, null, true,
                              settings.getBudgetInfo().getPointsPurchaseAccount().getAccountPk(), false, false, null, null, 1023410175);
                        pointsFragment.getViewModel().flowData.setValue(updated);
                     }
                  }
               }

               // true when any recipient is in another region than the current member
               Iterator<OsirisMember> memberIterator = pointsFragment.members.iterator();
               boolean hasOtherRegion;
               while (true) {
                  if (!memberIterator.hasNext()) {
                     hasOtherRegion = false;
                     break;
                  }
                  // The scan stops at the first member whose region code differs from the
                  // session's; an empty member list yields false.
                  if (!Intrinsics.areEqual(memberIterator.next().getRegionCode(), MainApplication.session.getRegionCode())) {
                     hasOtherRegion = true;
                     break;
                  }
               }
               // pendingSelection carries the region result into the total calculations, which use
               // per-region point lookups only when it is true.
               pointsFragment.pendingSelection = hasOtherRegion;
               pointsFragment.updateProgressItem(customFields);
               RecyclerView.Adapter adapter = pointsFragment.pointsListAdapter;
               // An unset pointsListAdapter here throws Kotlin's uninitialized-property error
               // rather than a NullPointerException.
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("pointsListAdapter");
                  throw null;
               }
               adapter.notifyDataSetChanged();
               // Storing moduleId here, and the budget id and recipient ids below, prepares the
               // early-return check for the next call.
               pointsFragment.searchQuery = moduleId;
               if (!budget.isUnlimited()) {
                  // initialBudgetId is written only while empty, so it keeps the first non-empty
                  // budget id seen; an unlimited budget leaves both it and pointsText untouched.
                  if (pointsFragment.initialBudgetId.length() == 0) {
                     String budgetId = budget.getBudgetId();
                     pointsFragment.initialBudgetId = budgetId == null ? "" : budgetId;
                  }
                  String budgetId = budget.getBudgetId();
                  pointsFragment.pointsText = budgetId == null ? "" : budgetId;
               }
               pointsFragment.recipientNames = memberIds;
               Iterable criteriaList = selectedModule.getAJSONObjectArray(PointValueConfig.class, "criteria");
               Intrinsics.checkNotNullExpressionValue(criteriaList, "it.selectedModule.getKeyCriteria()");
               // Every criterion whose id equals moduleId is applied and the loop never stops
               // early, so with duplicates the last match wins; with no match recipientsSource
               // keeps its earlier value.
               for (PointValueConfig criteria : (Iterable<PointValueConfig>) criteriaList) {
                  if (Intrinsics.areEqual(criteria.getId(), moduleId)) {
                     Collection values = criteria.getPointValueInfoPPP().getValues();
                     Intrinsics.checkNotNullExpressionValue(values, "criteria.getKeyPointValuePPPInfo().getValues()");
                     // The PPP point info is preferred when it has values, else the plain point
                     // info; filteredRecipients always gets the plain one.
                     pointsFragment.recipientsSource = !values.isEmpty() ? criteria.getPointValueInfoPPP() : criteria.getPointValueInfo();
                     pointsFragment.filteredRecipients = criteria.getPointValueInfo();
                  }
               }
               // With no members nothing is added to pointsItems, which also keeps the per-person
               // division below from dividing by zero.
               if (!pointsFragment.members.isEmpty()) {
                  pointsFragment.updateProgressItem(customFields);
                  RecognitionFragmentBinding binding = pointsFragment.binding;
                  View loader;
                  if (binding != null) {
                     loader = (TestableProgressBar) binding.loader;
                  } else {
                     loader = null;
                  }
                  if (loader != null) {
                     // 8 is View.GONE: the loader is removed once the list can be built.
                     loader.setVisibility(8);
                  }
                  boolean unlimited = pointsFragment.isBudgetUnlimited();
                  ArrayList items = pointsFragment.pointsItems;
                  int availablePoints = pointsFragment.pageIndex;
                  boolean otherRegion = pointsFragment.pendingSelection;
                  boolean textInput = pointsFragment.isSubmitting;
                  JsonModel source = pointsFragment.recipientsSource;
                  String defaultValue;
                  if (source != null) {
                     defaultValue = source.getStringOrEmpty("defaultValue");
                     Intrinsics.checkNotNullExpressionValue(defaultValue, "getStringOrEmpty(DEFAULT_VALUE)");
                  } else {
                     defaultValue = null;
                  }
                  // A missing source or an unparseable default becomes 0 through parseIntOrZero.
                  int defaultPoints = OsirisUiUtils.parseIntOrZero(defaultValue);
                  String selectedBudgetId = pointsFragment.pointsText;
                  RecognitionContainerViewModel viewModel = pointsFragment.getViewModel();
                  String initialBudgetId = pointsFragment.initialBudgetId;
                  Intrinsics.checkNotNullParameter(initialBudgetId, "initialBudgetId");
                  JsonModel budgetJson = viewModel.budgetRepository;
                  List budgets;
                  // Without budgetRepository the budget choice list is empty.
                  if (budgetJson != null) {
                     ArrayList allBudgets = new ArrayList<>();
                     JSONObject memberBudget = budgetJson.getJSONObject("memberBudget");
                     if (memberBudget != null) {
                        JSONObject recognitionBudgets = memberBudget.getJSONObject("recognitionBudgets");
                        if (recognitionBudgets != null) {
                           // toJSONArray with names() collects the values of recognitionBudgets in
                           // the order names() gives; for an object with no keys names() is null,
                           // toJSONArray then returns null, and the length becomes 0 with no loop.
                           JSONArray budgetArray = recognitionBudgets.toJSONArray(recognitionBudgets.names());
                           int length;
                           if (budgetArray != null) {
                              length = budgetArray.length();
                           } else {
                              length = 0;
                           }
                           if (budgetArray != null && length >= 0) {
                              // the index runs up to length; entries that cannot be read are skipped
                              int index = 0;
                              while (true) {
                                 try {
                                    JSONObject budgetObject = budgetArray.getJSONObject(index);
                                    String budgetText;
                                    if (!(budgetObject instanceof JSONObject)) {
                                       budgetText = budgetObject.toString();
                                    } else {
                                       budgetText = JSONObjectInstrumentation.toString(budgetObject);
                                    }
                                    Intrinsics.checkNotNullExpressionValue(budgetText, "listBudgetsJSON.getJSONObject(i).toString()");
                                    // Each entry is turned back into text and parsed into
                                    // RecognitionBudgetData; a null parse result is dropped.
                                    RecognitionBudgetData data = (RecognitionBudgetData) JsonUtils.fromJson(RecognitionBudgetData.class,
                                          budgetText, true);
                                    if (data != null) {
                                       allBudgets.add(data);
                                    }
                                 } catch (JSONException e) {
                                 }
                                 if (index == length) {
                                    break;
                                 }
                                 index++;
                              }
                           }
                        }
                     }
                     ArrayList availableBudgets = new ArrayList<>();
                     for (Object item : allBudgets) {
                        RecognitionBudgetData data = (RecognitionBudgetData) item;
                        BudgetRemainingData budgetRemaining = data.getBudgetRemaining();
                        // A budget is offered only with more than zero remaining points (a missing
                        // remainder counts as 0) and either a module budget in the view model or
                        // an id equal to initialBudgetId; for example, a budget with 0 points left
                        // is dropped even if it is the initial one.
                        if ((budgetRemaining != null ? budgetRemaining.getPoints() : 0) > 0
                              && (viewModel.hasBudgetForModule(String.valueOf(data.getModuleId()))
                              || Intrinsics.areEqual(data.getBudgetId(), initialBudgetId))) {
                           availableBudgets.add(item);
                        }
                     }
                     budgets = availableBudgets;
                  } else {
                     budgets = EmptyList.INSTANCE;
                  }
                  // The points-to-award header is appended before either branch adds its own
                  // items.
                  items.add(new RecognitionPointsToAwardInfo(availablePoints, otherRegion, unlimited, textInput, defaultPoints, selectedBudgetId, budgets));
                  if (pointsFragment.isSubmitting) {
                     JsonModel inputSource = pointsFragment.recipientsSource;
                     String inputDefault;
                     if (inputSource != null) {
                        inputDefault = inputSource.getStringOrEmpty("defaultValue");
                        Intrinsics.checkNotNullExpressionValue(inputDefault, "getStringOrEmpty(DEFAULT_VALUE)");
                     } else {
                        inputDefault = null;
                     }
                     int basePoints = OsirisUiUtils.parseIntOrZero(inputDefault);
                     int totalPoints;
                     // With recipients in other regions, each member's points come from the region
                     // map found in budgetIdsByModule for the base points, falling back to the
                     // base points when the map or that member's region entry is absent.
                     if (pointsFragment.pendingSelection) {
                        HashMap<String, Integer> regionPoints = pointsFragment.getViewModel().budgetIdsByModule.get(basePoints);
                        Iterator<OsirisMember> recipientIterator = pointsFragment.members.iterator();
                        totalPoints = 0;
                        while (recipientIterator.hasNext()) {
                           OsirisMember member = recipientIterator.next();
                           Number points;
                           if (regionPoints == null || (points = regionPoints.get(member.getRegionCode())) == null) {
                              points = basePoints;
                           }
                           totalPoints += points.intValue();
                        }
                     } else {
                        // All recipients share one region, so the total is members times base: 3
                        // members at 50 points gives 150.
                        totalPoints = pointsFragment.members.size() * basePoints;
                     }
                     // Affordable when the budget is unlimited or the total does not exceed
                     // pageIndex; with pageIndex 100, the 150 above is not affordable.
                     boolean affordable = unlimited || totalPoints <= pointsFragment.pageIndex;
                     String errorText;
                     if (affordable) {
                        errorText = "";
                     } else {
                        errorText = pointsFragment.getResources()
                              .getString(com.valbemex.client.R.string.recognition_add_points_error_label);
                        Intrinsics.checkNotNullExpressionValue(errorText, "resources.getString(R.st\u2026n_add_points_error_label)");
                     }
                     String perPersonFormat = pointsFragment.getResources()
                           .getString(com.valbemex.client.R.string.recognition_spending_points_per_person);
                     Intrinsics.checkNotNullExpressionValue(perPersonFormat, "resources.getString(R.st\u2026ending_points_per_person)");
                     Object[] rangeArgs = new Object[2];
                     PointValueRange minRange = pointsFragment.recipientsSource;
                     // The per-person text gets the source's min and max, each 0 when missing or
                     // unparseable.
                     rangeArgs[0] = String.valueOf(OsirisUiUtils.parseIntOrZero(minRange != null ? minRange.getMin() : null));
                     PointValueRange maxRange = pointsFragment.recipientsSource;
                     rangeArgs[1] = String.valueOf(OsirisUiUtils.parseIntOrZero(maxRange != null ? maxRange.getMax() : null));
                     String perPersonText = String.format(perPersonFormat, Arrays.copyOf(rangeArgs, 2));
                     Intrinsics.checkNotNullExpressionValue(perPersonText, "format(format, *args)");
                     String recipientsFormat = pointsFragment.getResources()
                           .getString(com.valbemex.client.R.string.recognition_recipients_points_label);
                     Intrinsics.checkNotNullExpressionValue(recipientsFormat, "resources.getString(R.st\u2026_recipients_points_label)");
                     String recipientsText = String.format(recipientsFormat,
                           Arrays.copyOf(new Object[]{String.valueOf(pointsFragment.members.size()), String.valueOf(totalPoints)}, 2));
                     Intrinsics.checkNotNullExpressionValue(recipientsText, "format(format, *args)");
                     // This branch always adds the selection entry; its error text is empty when
                     // the total is affordable.
                     items.add(new RecognitionPointsSelectionError(errorText, perPersonText, recipientsText, true, 2));
                     int pointsToApply;
                     // The default value is applied to recipients only when affordable; otherwise
                     // 0 is applied.
                     if (affordable) {
                        JsonModel applySource = pointsFragment.recipientsSource;
                        String applyDefault;
                        if (applySource != null) {
                           applyDefault = applySource.getStringOrEmpty("defaultValue");
                           Intrinsics.checkNotNullExpressionValue(applyDefault, "getStringOrEmpty(DEFAULT_VALUE)");
                        } else {
                           applyDefault = null;
                        }
                        pointsToApply = OsirisUiUtils.parseIntOrZero(applyDefault);
                     } else {
                        pointsToApply = 0;
                     }
                     pointsFragment.updateRecipientPoints(pointsToApply, false);
                  } else {
                     PointValueRange range = pointsFragment.recipientsSource;
                     Iterable values;
                     int affordableCount;
                     boolean noneAffordable;
                     // Without a source or values, no options are added and noneAffordable stays
                     // true, so only the error entry follows.
                     if (range != null && (values = range.getValues()) != null) {
                        int index = 0;
                        affordableCount = 0;
                        noneAffordable = true;
                        for (Object value : values) {
                           int nextIndex = index + 1;
                           // Kotlin's indexed-iteration guard: an index that has wrapped negative
                           // throws instead of continuing.
                           if (index < 0) {
                              CollectionsKt.throwIndexOverflow();
                              throw null;
                           }
                           // Each value is parsed as an int, so a non-numeric value throws
                           // NumberFormatException, which leaves invoke unchanged through the
                           // outer catch.
                           HashMap<String, Integer> regionPoints = pointsFragment.getViewModel().budgetIdsByModule.get(Integer.parseInt(value.toString()));
                           Iterator<OsirisMember> recipientIterator = pointsFragment.members.iterator();
                           int totalPoints = 0;
                           while (recipientIterator.hasNext()) {
                              OsirisMember member = recipientIterator.next();
                              Number points;
                              if (regionPoints == null || (points = regionPoints.get(member.getRegionCode())) == null) {
                                 points = Integer.parseInt(value.toString());
                              }
                              Intrinsics.checkNotNullExpressionValue(points, "regionPoints?.get(member\u2026tValue.toString().toInt()");
                              totalPoints += points.intValue();
                           }
                           // Each option is judged on its own total against pageIndex;
                           // affordableCount counts the options that pass.
                           boolean affordable = unlimited || totalPoints <= pointsFragment.pageIndex;
                           if (affordable) {
                              affordableCount++;
                              noneAffordable = false;
                           }
                           // Integer division on a non-empty member list: a total of 250 over 3
                           // members gives 83 per person.
                           int pointsEach = totalPoints / pointsFragment.members.size();
                           boolean recipientsInOtherRegion = pointsFragment.pendingSelection;
                           String valueText = value.toString();
                           // getItemHashAt receives the option's position among the values, not
                           // its position in pointsItems.
                           int itemHash = pointsFragment.getItemHashAt(index);
                           int recipientCount = pointsFragment.members.size();
                           int pointValue = Integer.parseInt(valueText);
                           // isNotSelectable is the negation of affordable, so unaffordable
                           // options are still listed but cannot be picked.
                           items.add(new RecognitionAddPointsInfo(pointsEach, recipientCount, recipientsInOtherRegion, !affordable, totalPoints, pointValue, false, itemHash, 128));
                           index = nextIndex;
                        }
                     } else {
                        affordableCount = 0;
                        noneAffordable = true;
                     }
                     if (noneAffordable) {
                        String errorText = pointsFragment.getString(com.valbemex.client.R.string.recognition_add_points_error_label);
                        Intrinsics.checkNotNullExpressionValue(errorText, "getString(R.string.recog\u2026n_add_points_error_label)");
                        items.add(new RecognitionPointsSelectionError(errorText, null, null, false, 30));
                     }
                     // a single affordable option is selected right away
                     if (affordableCount == 1) {
                        int index = 0;
                        // The scan covers all of pointsItems, selects the first
                        // RecognitionAddPointsInfo not marked isNotSelectable, publishes a flow
                        // data copy that carries it, and then stops.
                        for (Object item : items) {
                           int nextIndex = index + 1;
                           if (index < 0) {
                              CollectionsKt.throwIndexOverflow();
                              throw null;
                           }
                           Diffable entry = (Diffable) item;
                           if (entry instanceof RecognitionAddPointsInfo) {
                              RecognitionAddPointsInfo info = (RecognitionAddPointsInfo) entry;
                              if (!info.isNotSelectable) {
                                 // set replaces an element without changing the list's size, so
                                 // the ongoing iteration over items is not disturbed.
                                 items.set(index, RecognitionAddPointsInfo.withSelected(info, true));
                                 RecognitionFlowData current = pointsFragment.getViewModel().getCurrentFlowData();
                                 if (current != null) {
                                    RecognitionContainerViewModel containerViewModel = pointsFragment.getViewModel();
                                    RecognitionFlowData updated = RecognitionFlowData.copy$default(current, null, null, null, false, false, null, 0,
                                          null, null, null, false, false, false, null, info, true, false,
                                          null, null, null, false, null, false, false, null, null,
                                          1072955391);
                                    containerViewModel.flowData.setValue(updated);
                                 }
                                 break;
                              }
                           }
                           index = nextIndex;
                        }
                     }
                  }
                  RecyclerView.Adapter listAdapter = pointsFragment.pointsListAdapter;
                  if (listAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("pointsListAdapter");
                     throw null;
                  }
                  // This second notify covers the entries appended after the first one.
                  listAdapter.notifyDataSetChanged();
               }
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Every throwable from the body, checked or unchecked, leaves invoke without being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked JSON exceptions unchanged
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked exception pass without a throws clause, and the
      // declared RuntimeException return lets the caller write throw.
      throw (T) thrown;
   }
}
