// Adapter: ViewBinding (androidx.viewbinding) under the name the generated bindings implement.
package core;

import androidx.viewbinding.ViewBinding;

public interface HasRootView extends ViewBinding {
}
