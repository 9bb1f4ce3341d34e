package androidx.fragment.app;

/** Fragment's {@link FragmentStatePagerAdapter} under its minified name. */
@SuppressWarnings("deprecation")
public abstract class l0_2 extends FragmentStatePagerAdapter {
    public l0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
