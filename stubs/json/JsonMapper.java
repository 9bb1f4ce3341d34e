// Adapter: com.squareup.moshi.Moshi under an invented name (adapterForType is adapter(Type)).
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

public final class JsonMapper {
    private final Moshi moshi;

    public JsonMapper(Moshi moshi) {
        this.moshi = moshi;
    }

    public <T> JsonAdapter<T> adapter(Class<T> type) {
        return moshi.adapter(type);
    }

    public <T> JsonAdapter<T> adapterForType(Type type) {
        return moshi.adapter(type);
    }
}
