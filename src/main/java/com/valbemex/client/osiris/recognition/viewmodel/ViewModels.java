/*
 * Declares an abstract type whose one shown subtype, Default, is a shared singleton.
 */
package com.valbemex.client.osiris.recognition.viewmodel;

public abstract class ViewModels {

    public static final class Default extends ViewModels {
        public static final Default INSTANCE = new Default();
    }
}
