package unnamed;

/**
 * A row laid out in three parts (a timeline header's top row): a section at the left, one at the
 * right and the widget in the center between them, at the preferred width its key names.
 */
public class GridLayout extends Target {
    private Target left;
    private Target center;
    private LayoutNode right;
    private ParameterKey preferredWidth;

    public GridLayout() {
    }

    public static GridLayout create() {
        return new GridLayout();
    }

    public ParameterKey getPreferredWidthKey() {
        return preferredWidth;
    }

    public void setPreferredWidth(final ParameterKey preferredWidth) {
        this.preferredWidth = preferredWidth;
        changed("preferredWidth");
    }

    public Target getLeft() {
        return left;
    }

    /** Shows the section at the left, in place of the one shown there before. */
    public void setLeft(final Target section) {
        replaceChild(left, section);
        this.left = section;
    }

    public Target getCenter() {
        return center;
    }

    /** Shows the widget in the center, in place of the one shown there before. */
    public void setCenter(final Target widget) {
        replaceChild(center, widget);
        this.center = widget;
    }

    public LayoutNode getRight() {
        return right;
    }

    /** Shows the section at the right, in place of the one shown there before. */
    public void setRight(final LayoutNode section) {
        replaceChild(right, section);
        this.right = section;
    }

    private void replaceChild(final Object old, final Object child) {
        if (old instanceof Target) {
            removeChildWidget((Target) old);
        }
        if (child instanceof Target) {
            addChildWidget((Target) child);
        }
        invalidateLayout();
    }
}
