package unnamed;

/**
 * Callback set for changes to the two flags and to the track target.
 */
public interface TrackSendTargetListener
extends ListenerBase {
    public void onForCurrentTrackChanged();

    public void onTracksAreColumnsChanged();

    public void onTrackTargetChanged();
}
