package unnamed;

/**
 * A group of the clip editor's widgets (an icon with its controls, a title row, a section): the
 * children in the order they were added, with the spacing between them.
 */
public class LayoutGroup extends Target {
    private int spacing;

    public LayoutGroup() {
    }

    /**
     * A group with the given spacing between its children, holding the given children in order.
     */
    public static LayoutGroup create(final int spacing, final Target[] children) {
        final LayoutGroup group = new LayoutGroup();
        group.setSpacing(spacing);
        for (final Target child : children) {
            group.add(child);
        }
        return group;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(final int spacing) {
        if (this.spacing != spacing) {
            this.spacing = spacing;
            invalidate();
        }
    }
}
