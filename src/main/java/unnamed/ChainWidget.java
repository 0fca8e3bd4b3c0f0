package unnamed;

/**
 * Chain widget; its track info comes from the DeviceChainModel and its current track info from the
 * track.
 */
public final class ChainWidget extends TrackItemWidget {

    public ChainWidget(final AbstractTrackController abstractTrackController, final DeviceChainModel model) {
        super(abstractTrackController, model);
    }

    @Override
    public TrackInfo getTrackInfo() {
        // The model must be a DeviceChainModel or the cast fails.
        return ((DeviceChainModel)this.getModel()).getTrackInfo();
    }

    @Override
    public TrackInfo getCurrentTrackInfo() {
        return this.getTrack().getTrackInfo();
    }
}
