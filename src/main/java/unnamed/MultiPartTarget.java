package unnamed;

public interface MultiPartTarget {
    void setSelectable(boolean flag);

    /** A target over the given parts, shown and selectable as the flags say. */
    static MultiPartTarget create(final java.util.List parts, final boolean visible, final boolean selectable) {
        return new PartListTarget(parts, visible, selectable);
    }
}
