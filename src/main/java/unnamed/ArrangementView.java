package unnamed;

/**
 * The arrangement of a track group, as the DAWproject importer sees it: it adds the project's cue
 * markers to the arrangement's marker list.
 */
public interface ArrangementView {
    /**
     * The cue markers of the arrangement.
     */
    MarkerList getMarkers();
}
