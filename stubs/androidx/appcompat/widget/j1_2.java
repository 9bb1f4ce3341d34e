package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * AppCompat's {@link PopupMenu} under its minified name, with the members the code reaches under
 * their minified names: {@code a()} getMenuInflater, {@code b} the menu, {@code b()} show, {@code c}
 * the popup helper (mPopup), and the listener fields {@code d} (item clicks) and {@code e}
 * (dismiss), which the code sets after showing; they are read when the event comes.
 */
public class j1_2 extends PopupMenu {
    public final Menu b;
    public final androidx.appcompat.view.menu.MenuPopupHelper c;
    public PopupMenu.OnMenuItemClickListener d;
    public PopupMenu.OnDismissListener e;

    public j1_2(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
        this.b = getMenu();
        this.c = mPopup;
        setOnMenuItemClickListener(item -> d != null && d.onMenuItemClick(item));
        setOnDismissListener(menu -> {
            if (e != null) {
                e.onDismiss(menu);
            }
        });
    }

    public MenuInflater a() {
        return getMenuInflater();
    }

    public void b() {
        show();
    }

    /** PopupMenu's {@code OnMenuItemClickListener} under its minified name. */
    public interface b_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
