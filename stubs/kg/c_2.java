// Stand-in: the in-app guide SDK's entry class under its minified name (a is identify).
package kg;

import java.util.Map;

public class c_2 extends com.seldevel.Seldevel {
    public final void a(String userId, Map<String, Object> properties) {
        identify(userId, properties);
    }
}
