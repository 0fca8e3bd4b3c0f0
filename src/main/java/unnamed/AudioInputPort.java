package unnamed;

/**
 * Audio input port of a channel track, named after the track, with its channel layout.
 */
public class AudioInputPort {

    private final String name;
    private final ChannelLayout layout;

    public static AudioInputPort create(final String name, final ChannelLayout layout) {
        return new AudioInputPort(name, layout);
    }

    protected AudioInputPort(final String name, final ChannelLayout layout) {
        this.name = name;
        this.layout = layout;
    }

    public ChannelLayout getLayout() {
        return layout;
    }

    /** The track the port belongs to; null until the track takes it. */
    public Object getParent() {
        return parent;
    }

    public void setParent(final Object parent) {
        this.parent = parent;
    }

    private Object parent;
}
