// Stand-in: a dialog button listener under its minified name (g: the click, as DialogInterface.OnClickListener.onClick); only TinkKeyRegistrar implements it.
package ae;

import android.content.DialogInterface;

public interface l_2 {
    void g(DialogInterface dialog, int which);
}
