package unnamed;

/**
 * A track's header as the model holds it: its selection, which is the track's own selected flag
 * ({@link AbstractTrack#setSelectedTrack(boolean)}), apart from the selection of its channel track.
 */
public class TrackHeaderSelection {
    private final AbstractTrack track;

    public TrackHeaderSelection(final AbstractTrack track) {
        this.track = track;
    }

    public boolean isSelected() {
        return track.isSelectedTrack();
    }

    public void setSelected(final boolean selected) {
        track.setSelectedTrack(selected);
    }
}
