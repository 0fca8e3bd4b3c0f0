package unnamed;

/**
 * The player a {@link SampleDeviceBuilder} builds for a sample device: it plays the sample its source
 * gives, in the track's colour, between the positions its start and end sources read, as its spec
 * says; the pending state and the markers are properties the builder binds to the device's state.
 * When it is told that it is ready, it runs the task set for that.
 */
public class PlayerDevice implements ItemRef {
    private final SampleSource source;
    private final ObservableHolder pendingState = new ObservableHolder();
    private final ObservableHolder markers = new ObservableHolder();
    private boolean autoStart;
    private boolean autoLoop;
    private boolean preload;
    private Color2 color;
    private TimeSource startSource;
    private TimeSource endSource;
    private SampleSpec spec;
    private Runnable onReady;

    public static PlayerDevice create(final SampleSource source) {
        return new PlayerDevice(source);
    }

    protected PlayerDevice(final SampleSource source) {
        this.source = source;
    }

    public SampleSource getSource() {
        return source;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public void setAutoStart(final boolean autoStart) {
        this.autoStart = autoStart;
    }

    public boolean isAutoLoop() {
        return autoLoop;
    }

    public void setAutoLoop(final boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(final boolean preload) {
        this.preload = preload;
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
    }

    public TimeSource getStartSource() {
        return startSource;
    }

    public void setStartSource(final TimeSource startSource) {
        this.startSource = startSource;
    }

    public TimeSource getEndSource() {
        return endSource;
    }

    public void setEndSource(final TimeSource endSource) {
        this.endSource = endSource;
    }

    /** The state the player is about to take, as a property a state can be bound to. */
    public KeyHandle getPendingState() {
        return pendingState;
    }

    /** The player's markers, as a property a state can be bound to. */
    public KeyHandle getMarkers() {
        return markers;
    }

    public SampleSpec getSpec() {
        return spec;
    }

    public void setSpec(final SampleSpec spec) {
        this.spec = spec;
    }

    public void setOnReady(final Runnable onReady) {
        this.onReady = onReady;
    }

    /** Tells the player that its sample is ready: the task set for that runs. */
    public void ready() {
        if (onReady != null) {
            onReady.run();
        }
    }
}
