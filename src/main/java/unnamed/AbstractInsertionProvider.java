package unnamed;

import com.drarovan.extension.controller.api.ClipLauncherSlotOrScene;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

/**
 * Insertion point of a clip launcher slot or scene proxy that turns each insertion into a request
 * (the clip launcher that holds the proxy and the proxy's scene index) and lets a subclass make the
 * document insertion point or the target insertion for it.
 */
public abstract class AbstractInsertionProvider extends ClipboardInsertionPoint {

    public AbstractInsertionProvider(final ControlSurfaceDocumentObjectProxy proxy) {
        super(proxy);
    }

    @Override
    protected InsertionPoint2 createDocumentInsertionPoint() {
        return createInsertionPoint(createRequest(), null);
    }

    /** The target insertion for the proxy's current request, or null when there is none. */
    public TargetInsertion getTargetInsertion() {
        return createTargetInsertion(createRequest());
    }

    /** May return null when the request leaves nowhere to insert. */
    protected abstract InsertionPoint2 createInsertionPoint(InsertionRequest request, LauncherClip target);

    /** May return null when the request gives no target insertion. */
    protected abstract TargetInsertion createTargetInsertion(InsertionRequest request);

    /** The scene index of the proxy and the nearest clip launcher among the targets of it and its ancestors. */
    private InsertionRequest createRequest() {
        final ControlSurfaceObject owner = getParent();
        ClipLauncherTarget launcher = null;
        for (ControlSurfaceObject object = owner; object != null && launcher == null; object = object.getParent()) {
            launcher = object.getTargetOfType(ClipLauncherTarget.class);
        }
        final ClipLauncherTarget target = launcher;
        final int sceneIndex = ((ClipLauncherSlotOrScene) owner).sceneIndex().get();
        return new InsertionRequest() {
            @Override
            public int getSlotIndex() {
                return sceneIndex;
            }

            @Override
            public ClipLauncherTarget getTarget() {
                return target;
            }
        };
    }
}
