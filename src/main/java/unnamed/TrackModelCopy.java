package unnamed;

/**
 * A named selection handed on by a device binding: the setting's name and the index of the entry
 * it selects. A binding that converts values may point it at another entry after it was made.
 */
public class TrackModelCopy {
    private final String name;
    private int index;
    private int sourceId;

    public static TrackModelCopy create(final String name, final int index) {
        return new TrackModelCopy(name, index);
    }

    protected TrackModelCopy(final String name, final int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public void setValue(final int index) {
        this.index = index;
    }

    /** The id of the object this selection was copied for. */
    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(final int sourceId) {
        this.sourceId = sourceId;
    }
}
