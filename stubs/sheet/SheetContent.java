package sheet;

/**
 * androidx.viewbinding.ViewBinding under the name the bindings implement: getRoot() gives the
 * binding's root view.
 */
public interface SheetContent extends androidx.viewbinding.ViewBinding {
}
