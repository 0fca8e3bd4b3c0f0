package unnamed;

/**
 * Callback set for changes to the two flags and to the track target.
 */
public interface TrackSendTargetListener
extends ListenerBase {
    public void onForCurrentTrackChanged();

    public void onTracksAreColumnsChanged();

    public void onTrackTargetChanged();

    /** A routing menu starts adding its entries for this target. */
    public void beginBuild();

    /** The routing menu has added all its entries. */
    public void endBuild();
}
