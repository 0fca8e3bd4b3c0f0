package unnamed;

/**
 * Marker interface that adds nothing to TrackListenerBase.
 */
public interface TrackListener2
    extends TrackListenerBase
{
}
