package unnamed;

/**
 * The widget that shows one part of a device slot's chain; selectable, it takes the selection
 * when pressed.
 */
public class PartTarget extends Target implements DisplayTarget {
    private final Part part;
    private boolean selectable;

    public static PartTarget create(final Part part) {
        return new PartTarget(part);
    }

    /** Adds the part's own entries to the menu: a section whose source is the part. */
    public static void populate(final com.drarovan.ramona.core.MenuBuilder menu, final Part part) {
        menu.addSource(part);
    }

    protected PartTarget(final Part part) {
        this.part = part;
    }

    public Part getPart() {
        return part;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
    }
}
