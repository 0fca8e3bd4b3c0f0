package unnamed;

/**
 * A named position handed on by a device binding: the setting's name and the index it points at.
 */
public class PositionTarget {
    private final String name;
    private int index;
    private int sourceId;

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

    /** Points the position at another index, as a binding that converts values does. */
    public void setValue(final int index) {
        this.index = index;
    }

    /** The id of the object this position was copied for. */
    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(final int sourceId) {
        this.sourceId = sourceId;
    }
}
