package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * Insertion point of a drum pad proxy: what is inserted goes onto the pad that the proxy stands
 * for, or nowhere while the proxy has no pad.
 */
public class DrumPadInsertionPoint extends ClipboardInsertionPoint {
    public DrumPadInsertionPoint(final ControlSurfaceObject owner) {
        super(owner);
    }

    @Override
    protected InsertionPoint2 createDocumentInsertionPoint() {
        final ItemProvider pad = getParent().getTargetOfType(ItemProvider.class);
        if (pad == null) {
            return null;
        }

        return new com.drarovan.flt.document.core.iface.clipboard.device.DrumPadInsertionPoint(pad);
    }
}
