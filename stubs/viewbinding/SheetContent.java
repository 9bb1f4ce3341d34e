// Adapter: ViewBinding (androidx.viewbinding) under the name the generated bindings implement.
package viewbinding;

import androidx.viewbinding.ViewBinding;

public interface SheetContent extends ViewBinding {
}
