/*
 * Zero-argument lambda that builds a single ProcessorAction.Request, the type ProcessorFactory
 * requires among its parameters. It returns ResourceUtils.listOf over a one-element array holding
 * that Request.
 */
package app.inject;

import app.action.ProcessorAction;
import app.experience.Experience;
import app.util.ResourceUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayloadBuilder extends Lambda implements Function0 {
    public final Experience.Step.Reference request;
    public final String eventName;
    public final CartItem provider;

    @Override
    public final Object invoke() {
        Object[] parameters = new Object[1];
        String secondaryValue = "";
        CartItem cartItem = provider;
        String primaryValue;
        // Category becomes the third Request argument and type the fourth. Each falls back to ""
        // when the cart item or that value is null, so a null cartItem gives "" and "".
        if (cartItem == null || (primaryValue = cartItem.getCategory()) == null) {
            primaryValue = "";
        }
        if (cartItem != null) {
            String value = cartItem.getType();
            if (value != null) {
                secondaryValue = value;
            }
        }
        Experience.Step.Reference openStep = request;
        String str = eventName;
        parameters[0] = new ProcessorAction.Request(openStep, str, primaryValue, secondaryValue);
        return ResourceUtils.listOf(parameters);
    }

    public PayloadBuilder(Experience.Step.Reference request, String str, CartItem cartItem) {
        super(0);
        this.request = request;
        this.eventName = str;
        this.provider = cartItem;
    }
}
