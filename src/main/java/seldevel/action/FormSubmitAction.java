/*
 * Handles form submission for the current step. The constructor reads skipValidation from its
 * properties, defaulting to false. Unless validation is skipped, transformQueue finds the current
 * step's form; if any item is invalid, it turns on error display and truncates the action queue at
 * position. execute builds a map of each form item's value, keyed by a slug of its label and also
 * by its attribute name when set. It identifies the user with that map and then tracks a
 * form-submitted step interaction.
 */
package seldevel.action;

import collections.CollectionDefaults;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.inject.CartAdapter;
import app.inject.QueueTransformer;

import kotlin.collections.CollectionsKt;

import experience.Experience;
import experience.FormItem;
import experience.FormState;
import experience.Step;

import insights.AnalyticsTracker;
import insights.TrackingEvents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sdk.Appcues;

import statemachine.FeatureFlags;

import kotlin.text.StringsKt;

public final class FormSubmitAction implements QueueTransformer {
    public final AnalyticsTracker analyticsTracker;
    public final FeatureFlags stateMachine;
    public final Map<String, Object> properties;

    public final boolean skipValidation;

    public FormSubmitAction(Map<String, ? extends Object> mapProperties, FeatureFlags stateMachine, AnalyticsTracker analyticsTracker) {
        this.properties = (Map<String, Object>) mapProperties;
        this.stateMachine = stateMachine;
        this.analyticsTracker = analyticsTracker;
        // Only a real Boolean counts. A missing key, the string "true" or null properties all
        // leave skipValidation false.
        Object fallback = Boolean.FALSE;
        if (mapProperties != null) {
            Object raw = mapProperties.get("skipValidation");
            Boolean candidate = null;
            if (raw != null) {
                candidate = !(raw instanceof Boolean) ? null : (Boolean) raw;
            }
            if (candidate != null) {
                fallback = candidate;
            }
        }
        skipValidation = (Boolean) fallback;
    }

    @Override // app.inject.QueueTransformer
    public final List<CartAdapter> transformQueue(List<? extends CartAdapter> actions, int position, Appcues seldevel) {
        // With validation skipped, the queue passes through untouched.
        if (this.skipValidation) {
            return (List<CartAdapter>) actions;
        }
        FeatureFlags featureFlags = this.stateMachine;
        Experience experience = featureFlags.state.getExperience();
        Integer stepIndex = featureFlags.state.getStepIndex();
        // With no current experience or no step index there is nothing to check, and the queue is
        // returned as it is.
        if (experience != null && stepIndex != null) {
            // stepIndex must be within steps, or get throws.
            FormState form = ((Step) experience.steps.get(stepIndex.intValue())).formState;
            Collection<FormItem> formItems = form._formItems.values();
            boolean hasInvalid = false;
            // The loop stops at the first invalid item. An empty form counts as valid.
            if (!formItems.isEmpty()) {
                Iterator<FormItem> it = formItems.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (!it.next().isValid()) {
                            hasInvalid = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Invalid input: show the errors and cut the remaining queue short.
            if (hasInvalid) {
                form.showValidationErrors.setValue(Boolean.TRUE);
                List mutableActions = CollectionsKt.toMutableList(actions);
                // dropLast(size - position) keeps only the first position entries. For example,
                // with 5 actions and position 2, it drops 3 and keeps indices 0 and 1.
                return CollectionsKt.dropLast(mutableActions, actions.size() - position);
            }
        }
        return (List<CartAdapter>) actions;
    }

    @Override // app.inject.CartAdapter
    public final Object execute(Appcues seldevel, Continuation<? super Unit> continuation) {
        FeatureFlags featureFlags = this.stateMachine;
        Experience experience = featureFlags.state.getExperience();
        Integer stepIndex = featureFlags.state.getStepIndex();
        // Without an experience and a step index, nothing is identified or tracked.
        if (experience != null && stepIndex != null) {
            FormState trackingData = ((Step) experience.steps.get(stepIndex.intValue())).formState;
            HashMap values = new HashMap();
            List<FormItem> items = trackingData.getFormItems();
            Iterator<FormItem> it = items.iterator();
            while (it.hasNext()) {
                FormItem next = it.next();
                String label = next.label;
                Locale locale = Locale.getDefault();
                // Lowercasing uses the default locale, so the same label can give different keys
                // on devices set to different locales.
                String lowercase = label.toLowerCase(locale);
                String singleLine = StringsKt.replace(lowercase, "\n", " ", false);
                Pattern symbolPattern = Pattern.compile("[^a-z\\d\\s]");
                // Any character other than a-z, a digit or whitespace becomes a space. Both
                // patterns are compiled again for every item.
                String stripped = symbolPattern.matcher(singleLine).replaceAll(" ");
                List<String> words = StringsKt.split(stripped, new String[]{" "}, false, 0);
                // Trace for "First Name?": it becomes "first name?", then "first name ", which
                // splits to [first, name, ""] and joins to "first-name-". Trimming then gives
                // "first-name".
                String key = CollectionDefaults.joinToString(words, "-", null, null, null, 62);
                Pattern dashPattern = Pattern.compile("-+");
                // Runs of spaces become runs of dashes, which collapse to one: "a  b" becomes
                // "a--b" and then "a-b".
                String collapsed = dashPattern.matcher(key).replaceAll("-");
                String key2 = StringsKt.trim(collapsed, '-');
                // Two labels with the same slug overwrite each other, and the later item wins.
                values.put("_seldevelForm_" + key2, next.getValue());
                String attributeName = next.attributeName;
                if (attributeName != null) {
                    // The same value is also stored under the attribute name, so both keys carry
                    // it.
                    values.put(attributeName, next.getValue());
                }
            }
            AnalyticsTracker tracker = this.analyticsTracker;
            // The user is identified before the interaction is tracked.
            tracker.identify(values, false);
            tracker.track("seldevel:v2:step_interaction",
                    new TrackingEvents.StepInteraction(experience, stepIndex, TrackingEvents.StepInteraction.InteractionType.FORM_SUBMITTED, new HashMap()).toProperties(), false, true);
        }
        return Unit.INSTANCE;
    }
}
