/*
 * Moves the experience to another step. The constructor reads index, offset (default 1) and a
 * string stepID from its properties. getStepIdentifier chooses by index first, then by id, and
 * otherwise by offset. execute sends a StartStep transition with that reference to the state
 * machine. The category is always "internal", and the type is the reference's description.
 */
package seldevel.action;

import androidx.activity.AppHelpers;

import app.inject.CartAdapter;
import app.inject.CartItem;

import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sdk.Appcues;

import statemachine.FeatureFlags;
import statemachine.StepReference;
import statemachine.Transition;

public final class StepAction implements CartAdapter, CartItem {
    public final Map<String, Object> properties;
    public final Integer index;
    public final int offset;
    public final String stepId;
    public final FeatureFlags stateMachine;
    public final String category;
    public final String type;

    public StepAction(Map<String, ? extends Object> mapProperties, FeatureFlags stateMachine) {
        this.properties = (Map<String, Object>) mapProperties;
        this.stateMachine = stateMachine;
        this.index = AppHelpers.getIntValue("index", mapProperties);
        Integer offset = AppHelpers.getIntValue("offset", mapProperties);
        // A missing offset defaults to 1, which targets the next step by offset.
        this.offset = offset != null ? offset.intValue() : 1;
        Object value = null;
        if (mapProperties != null) {
            Object raw = mapProperties.get("stepID");
            // A non-string stepID is ignored, as if it were absent.
            if (raw != null && (raw instanceof String)) {
                value = raw;
            }
        }
        this.stepId = (String) value;
        this.category = "internal";
        // Computed in the constructor, so with no index set, a malformed stepID throws here.
        this.type = getStepIdentifier().describe();
    }

    public final StepReference getStepIdentifier() {
        Integer index = this.index;
        // Precedence: index beats stepID, and stepID beats offset. For example, index 2 with a
        // stepID gives ByIndex(2), and an empty map gives ByOffset(1).
        if (index != null) {
            return new StepReference.ByIndex(index.intValue());
        }
        String id = this.stepId;
        if (id != null) {
            // UUID.fromString throws IllegalArgumentException for a malformed string.
            UUID uuid = UUID.fromString(id);
            return new StepReference.ById(uuid);
        }
        return new StepReference.ByOffset(this.offset);
    }

    @Override // app.inject.CartAdapter
    public final Object execute(Appcues seldevel, Continuation<? super Unit> continuation) {
        // A fresh reference is built on every call.
        Object result = this.stateMachine.handle(new Transition.StartStep(getStepIdentifier()), continuation);
        // The suspended marker is passed up; otherwise the result is Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // app.inject.CartItem
    public final String getCategory() {
        return this.category;
    }

    @Override // app.inject.CartItem
    public final String getType() {
        return this.type;
    }
}
