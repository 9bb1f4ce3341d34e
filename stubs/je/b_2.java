// Adapter: Dagger's SetBuilder (dagger.internal.SetBuilder) as R8 left it: the generated code
// adds with a and reads the gathered list a itself.
package je;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList<String> a;

    public b_2(int expectedSize) {
        a = new ArrayList<>(expectedSize);
    }

    public void a(String contribution) {
        a.add(contribution);
    }
}
