package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

/**
 * Insertion point before the track of a track proxy: what is inserted lands among the tracks of
 * the track's group, at the track's own index.
 */
public class BeforeInsertionPoint extends ClipboardInsertionPoint {
    public BeforeInsertionPoint(final ControlSurfaceObject owner) {
        super(owner);
    }

    @Override
    protected InsertionPoint2 createDocumentInsertionPoint() {
        return createTrackInsertionPoint(getParent(), 0);
    }

    /**
     * A point in the track header list of the proxy's track's group, offset from the track's index
     * (0 before it, 1 after it); null while the proxy has no track.
     */
    static InsertionPoint2 createTrackInsertionPoint(final ControlSurfaceObject proxy, final int offset) {
        final AbstractTrack track = proxy.getTargetOfType(AbstractTrack.class);
        if (track == null) {
            return null;
        }

        final TrackKind kind = track.isEffectTrack() ? TrackKind.EFFECT_TRACK : TrackKind.MAIN_TRACK;
        return new TrackHeaderInsertionPoint(track.getParentGroup(), kind, track.getIndex() + offset);
    }
}
