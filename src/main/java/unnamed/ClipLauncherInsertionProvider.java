/*
 * Turns clip launcher insertion requests into insertion points or settings page insertions,
 * reading the request's slot index as one-based.
 */
package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

public class ClipLauncherInsertionProvider extends AbstractInsertionProvider {

    public ClipLauncherInsertionProvider(ControlSurfaceDocumentObjectProxy proxy) {
        super(proxy);
    }

    @Override
    protected InsertionPoint2 createInsertionPoint(InsertionRequest request, LauncherClip target) {
        final int slotIndex = request.getSlotIndex();
        // Zero or less yields no point; slot 3 becomes index 2.
        if (slotIndex > 0) {
            final ClipLauncherTarget clipLauncherTarget = request.getTarget();
            return new ClipLauncherClipInsertionPoint(clipLauncherTarget, slotIndex - 1, target);
        }
        return null;
    }

    @Override
    protected TargetInsertion createTargetInsertion(InsertionRequest request) {
        // Only requests that are also settings page providers qualify; their target is cast to
        // Cursor2 and the page is looked up at slotIndex - 1.
        if( request instanceof SettingsPageProvider) {
            final int slotIndex = request.getSlotIndex();
            if (slotIndex > 0) {
                final Cursor2 cursor = (Cursor2)request.getTarget();
                final SettingsPageProvider page = cursor.getPages().getAt2(slotIndex - 1);
                return new SettingsPageInsertion(page);
            }
        }
        return null;
    }
}
