package unnamed;

/**
 * Output routing of a channel track, made by ChannelTrack.createOutputRouting: the destination
 * the track's output goes to (another track's input routing, say), or none.
 */
public class OutputRouting {

    public static OutputRouting create() {
        return new OutputRouting();
    }

    protected OutputRouting() {
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }

    /** The destination the output goes to, or null when it goes nowhere. */
    public OutputDestination getDestination() {
        return (OutputDestination) value;
    }

    public boolean hasValue() {
        return value != null;
    }

    /** Routes the output nowhere. */
    public void clear() {
        value = null;
    }

    /** Where the output goes when nothing else is chosen (the project's master, say); null until set. */
    public OutputDestination getDefaultDestination() {
        return defaultDestination;
    }

    public void setDefaultDestination(final OutputDestination destination) {
        this.defaultDestination = destination;
    }

    private Object value;

    private OutputDestination defaultDestination;
}
