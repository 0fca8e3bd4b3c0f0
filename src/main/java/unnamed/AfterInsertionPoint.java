package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * Insertion point after the track of a track proxy: what is inserted lands among the tracks of
 * the track's group, right after the track.
 */
public class AfterInsertionPoint extends ClipboardInsertionPoint {
    public AfterInsertionPoint(final ControlSurfaceObject owner) {
        super(owner);
    }

    @Override
    protected InsertionPoint2 createDocumentInsertionPoint() {
        return BeforeInsertionPoint.createTrackInsertionPoint(getParent(), 1);
    }
}
