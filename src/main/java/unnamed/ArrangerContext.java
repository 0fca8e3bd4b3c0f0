package unnamed;

/**
 * The arranger shown on a surface of the document window, as the widgets and controller scripts
 * that work with it see it.
 */
public interface ArrangerContext {
    /** The panel of the arranger, whose timeline view shows the arrangement. */
    TrackRef getArrangerPanel();
}
