package unnamed;

/**
 * A named position handed on by a device binding: the setting's name and the index it points at.
 */
public class PositionTarget {
    private final String name;
    private final int index;

    public static PositionTarget create(final String name, final int index) {
        return new PositionTarget(name, index);
    }

    protected PositionTarget(final String name, final int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
