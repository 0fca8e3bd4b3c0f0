package unnamed;

import com.drarovan.extension.controller.api.ClipLauncherSlotOrScene;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.clip.SceneInsertionPoint;

/**
 * Insertion point after the scene of a clip launcher slot or scene proxy: what is inserted becomes
 * a new scene right after it, in the track group that holds it.
 */
public class NextSceneInsertionPoint extends ClipboardInsertionPoint {
    public NextSceneInsertionPoint(final ControlSurfaceObject owner) {
        super(owner);
    }

    @Override
    protected InsertionPoint2 createDocumentInsertionPoint() {
        final TrackGroup2 group = getGroupOf(getParent());
        if (group == null) {
            return null;
        }

        return new SceneInsertionPoint(group, ((ClipLauncherSlotOrScene) getParent()).sceneIndex().get() + 1, null);
    }

    /** The track group holding the slot or scene that the proxy stands for, or null without one. */
    static TrackGroup2 getGroupOf(final ControlSurfaceObject proxy) {
        final Object target = proxy.getTargetOfType(Object.class);
        if (target instanceof SlotOrSceneTarget) {
            return ((SlotOrSceneTarget) target).getAncestor(TrackGroup2.class);
        }
        if (target instanceof CollectionListener) {
            return ((CollectionListener) target).getAncestor(TrackGroup2.class);
        }
        return null;
    }
}
