package unnamed;

/**
 * A cell of a TrackCellView: it shows one track, and is made in the context of the view's selection
 * with the view's settings. A managed cell is laid out by its view.
 */
public class AbstractCell implements Selectable {
    private final TrackRef track;
    private final Object context;
    private final Object settings;
    private final TrackCellView view;
    private boolean managed;

    public static AbstractCell create(final TrackRef track, final Object context, final Object settings, final TrackCellView view) {
        return new AbstractCell(track, context, settings, view);
    }

    protected AbstractCell(final TrackRef track, final Object context, final Object settings, final TrackCellView view) {
        this.track = track;
        this.context = context;
        this.settings = settings;
        this.view = view;
    }

    /** The track the cell shows. */
    public TrackRef getTrack() {
        return track;
    }

    /** The context of the view's selection the cell was made in. */
    public Object getContext() {
        return context;
    }

    public Object getSettings() {
        return settings;
    }

    /** The view the cell belongs to. */
    public TrackCellView getView() {
        return view;
    }

    public boolean isManaged() {
        return managed;
    }

    public void setManaged(final boolean managed) {
        this.managed = managed;
    }
}
