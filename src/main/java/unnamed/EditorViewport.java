package unnamed;

/**
 * The viewport of a note editor: the transport whose position it follows, the timeline it shows,
 * and the source locator (which maps positions to rows and columns) the editor attaches it to.
 */
public class EditorViewport implements Viewport {
    private final Transport transport;
    private final Object timeline;
    private SourceLocator locator;

    public EditorViewport(final Transport transport, final Object timeline) {
        this.transport = transport;
        this.timeline = timeline;
    }

    /** Attaches the viewport to the source locator; a later one replaces it. */
    public void attach(final SourceLocator locator) {
        this.locator = locator;
    }

    public SourceLocator getLocator() {
        return locator;
    }

    public boolean isAttached() {
        return locator != null;
    }

    public Transport getTransport() {
        return transport;
    }

    public Object getTimeline() {
        return timeline;
    }
}
