// Adapter: Volley's com.android.volley.Response listeners under their minified names
// (tf.q.a_2 = Response.ErrorListener with a(), tf.q.b_2 = Response.Listener with d()).
package tf;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class q {
    private q() {
    }

    /** Response.ErrorListener; a() is onErrorResponse(). */
    public interface a_2 extends Response.ErrorListener {
        void a(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(error);
        }
    }

    /** Response.Listener; d() is onResponse(). */
    public interface b_2<T> extends Response.Listener<T> {
        void d(T response);

        @Override
        default void onResponse(T response) {
            d(response);
        }
    }
}
