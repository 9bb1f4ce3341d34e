// Stand-in: a view-scoped owner under an invented name (the view a bound value belongs to).
package binding;

import android.view.View;

public final class ViewOwner {
    public final View view;

    public ViewOwner(View view) {
        this.view = view;
    }
}
