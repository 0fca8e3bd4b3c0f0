package unnamed;

/**
 * A binding to a note source's setting that is resolved when it is bound: it names the source by
 * its id and the mode the setting serves.
 */
public class DeferredBinding extends ObservableHolder {
    private final int sourceId;
    private final CompingMode mode;

    public DeferredBinding(final int sourceId, final CompingMode mode) {
        this.sourceId = sourceId;
        this.mode = mode;
    }
}
