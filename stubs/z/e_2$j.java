package z;

/** Adapter: Arrangement.Vertical under its minified name (the type of Top). */
public interface e_2$j extends foundationlayout.Arrangement.Vertical {
}
