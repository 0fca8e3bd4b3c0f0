package unnamed;

/**
 * A group of preference controls shown one under the other, with the spacing between them and an
 * icon beside the group.
 */
public class GroupBuilder extends Target {
    private final int spacing;
    private Icon icon;

    public GroupBuilder(final int spacing) {
        this.spacing = spacing;
    }

    public static GroupBuilder create(final int spacing) {
        return new GroupBuilder(spacing);
    }

    public int getSpacing() {
        return spacing;
    }

    public void addChild(final Target child) {
        addChildWidget(child);
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(final Icon icon) {
        this.icon = icon;
        invalidate();
    }
}
