package unnamed;

/**
 * An expression lane of a note editor: the parameter whose values it shows, the scale from those
 * values to positions on the lane, and the widget's pixels-per-value reference. It is a model
 * object, the note group the lane's renderers are built with; its index and position are the place
 * it was given among the lanes.
 */
public class ExpressionLane extends com.drarovan.ramona.core.ModelObject implements ClipLaneInfo, NoteGroup {
    private final TransposeParameter parameter;
    private final ValueScale scale;
    private final Object pixelsPerValue;
    private int index;
    private double position;
    private boolean enabled = true;

    public ExpressionLane(final TransposeParameter parameter, final ValueScale scale, final Object pixelsPerValue) {
        this.parameter = parameter;
        this.scale = scale;
        this.pixelsPerValue = pixelsPerValue;
    }

    public TransposeParameter getParameter() {
        return parameter;
    }

    public ValueScale getScale() {
        return scale;
    }

    public Object getPixelsPerValue() {
        return pixelsPerValue;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(final double position) {
        this.position = position;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
