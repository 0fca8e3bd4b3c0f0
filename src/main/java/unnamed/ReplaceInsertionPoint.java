package unnamed;

import com.drarovan.extension.controller.api.ClipLauncherSlotOrScene;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.SceneInsertionPoint;

/**
 * Insertion point onto a clip launcher slot or scene proxy itself: what is inserted takes the place
 * of the slot's clip (in the slot's track or group) or goes into the scene's own row.
 */
public class ReplaceInsertionPoint extends ClipboardInsertionPoint {
    public ReplaceInsertionPoint(final ControlSurfaceObject owner) {
        super(owner);
    }

    @Override
    protected InsertionPoint2 createDocumentInsertionPoint() {
        final int sceneIndex = ((ClipLauncherSlotOrScene) getParent()).sceneIndex().get();

        final SlotOrSceneTarget slot = getParent().getTargetOfType(SlotOrSceneTarget.class);
        if (slot != null && slot.getTrackOrTrackGroup() != null) {
            return new ClipLauncherClipInsertionPoint(slot.getTrackOrTrackGroup(), slot.getSceneIndex(), null);
        }

        final TrackGroup2 group = NextSceneInsertionPoint.getGroupOf(getParent());
        if (group == null) {
            return null;
        }

        return new SceneInsertionPoint(group, sceneIndex, null);
    }
}
