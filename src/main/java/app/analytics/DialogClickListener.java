/*
 * Callback that receives the dialog and the identifier of the clicked button.
 */
package app.analytics;

import android.content.DialogInterface;

public interface DialogClickListener {
    void onClick(DialogInterface dialog, int button);
}
