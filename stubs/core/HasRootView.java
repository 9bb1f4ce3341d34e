package core;

/**
 * androidx.viewbinding.ViewBinding under the name the bindings implement: getRoot() gives the
 * binding's root view.
 */
public interface HasRootView extends androidx.viewbinding.ViewBinding {
}
