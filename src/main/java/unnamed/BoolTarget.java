package unnamed;

/**
 * A named on/off value handed on by a device binding, such as a mixer's mute state (a model object
 * its owner refers to). A binding that converts values may replace the value after it was made.
 */
public class BoolTarget extends com.drarovan.ramona.core.ModelObject {
    private final String name;
    private boolean value;
    private int sourceId;

    public static BoolTarget create(final String name, final boolean value) {
        final BoolTarget target = new BoolTarget(name);
        target.setValue(value);
        return target;
    }

    protected BoolTarget(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(final boolean value) {
        this.value = value;
    }

    /** The id of the object this value was copied for. */
    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(final int sourceId) {
        this.sourceId = sourceId;
    }
}
