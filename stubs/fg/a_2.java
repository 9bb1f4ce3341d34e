// Stand-in for a static int that app.http.HttpNetworkTransport's copied response step reads and drops (library member not identified).
package fg;

public final class a_2 {
    public static int a_5;

    private a_2() {
    }
}
