/*
 * A ResourceLocation that keeps its own lowercased namespace and path, plus their joined form. It
 * reports these only while Config.ENABLED is true; otherwise the accessors and toString return
 * empty strings and equals returns false.
 */
package erx.kemonocraft;

import net.minecraft.util.ResourceLocation;

public final class ModResourceLocation extends ResourceLocation {

    public String namespace;
    public String kPath;
    public String kName;

    static {
        k2_4233.k1_4327(ModResourceLocation.class);
    }

    /**
     * ss needs at least two elements, with the namespace at index 0 and the path at index 1. For
     * example, {"Foo","Bar"} gives kName "foo:bar".
     */
    protected ModResourceLocation(String[] ss) {
        super(ss);
        this.namespace = ss[0].toLowerCase();
        this.kPath = ss[1].toLowerCase();
        this.kName = this.namespace + ":" + this.kPath;
    }

    public ModResourceLocation(String s) {
        // The string is split at ':' into the namespace-and-path array that the protected
        // constructor expects.
        this(ResourceLocation.func_195823_b(s, ':'));
    }

    public ModResourceLocation(String s1, String s2) {
        this(new String[]{ s1, s2 });
    }

    @Override
    public String func_110623_a() {
        if (!Config.ENABLED)
            return "";
        return this.kPath;
    }

    @Override
    public String func_110624_b() {
        if (!Config.ENABLED)
            return "";
        return this.namespace;
    }

    @Override
    public String toString() {
        if (!Config.ENABLED)
            return "";
        return this.kName;
    }

    @Override
    public boolean equals(Object obj) {
        // While disabled, even a comparison with itself is false, so hash-based lookups keyed on
        // these locations miss.
        if (!Config.ENABLED)
            return false;
        return super.equals(obj);
    }
}
