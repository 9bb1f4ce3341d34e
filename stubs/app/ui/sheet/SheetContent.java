// Adapter: ViewBinding (androidx.viewbinding) under the name the generated bindings implement.
package app.ui.sheet;

import androidx.viewbinding.ViewBinding;

public interface SheetContent extends ViewBinding {
}
