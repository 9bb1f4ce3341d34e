package d;

import androidx.activity.result.ActivityResultCallback;

/** Adapter: androidx.activity's ActivityResultCallback under its minified name (c is onActivityResult). */
public interface b_2<O> extends ActivityResultCallback<O> {
    void c(O result);

    @Override
    default void onActivityResult(O result) {
        c(result);
    }
}
