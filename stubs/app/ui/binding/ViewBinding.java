package app.ui.binding;

/**
 * androidx.viewbinding.ViewBinding under the name the bindings implement: getRoot() gives the
 * binding's root view.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
