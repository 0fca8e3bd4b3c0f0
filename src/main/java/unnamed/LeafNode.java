package unnamed;

/**
 * A leaf of the test tree a test connection reads from its client (TestConnection.readLeafNode):
 * its name, display name, path and icon data, then the value, hidden flag, width and
 * content-request flag the client sends with it.
 */
public class LeafNode implements TestTreeNode {
    private final String name;
    private final String displayName;
    private final String path;
    private final String iconData;
    private final double value;
    private final boolean hidden;
    private final int width;
    private final boolean contentRequest;

    public LeafNode(final String name, final String displayName, final String path, final String iconData,
            final double value, final boolean hidden, final int width, final boolean contentRequest) {
        this.name = name;
        this.displayName = displayName;
        this.path = path;
        this.iconData = iconData;
        this.value = value;
        this.hidden = hidden;
        this.width = width;
        this.contentRequest = contentRequest;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPath() {
        return path;
    }

    public double getValue() {
        return value;
    }
}
