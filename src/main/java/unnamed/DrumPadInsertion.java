package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.DrumPadInsertionPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Insertion of the clipboard's clips onto a drum pad: the pad's items load the clips, as they load
 * the clips of a paste.
 */
class DrumPadInsertion extends AbstractInsertionCommand {
    final ClipboardInsertionFactory factory;
    final DrumPadInsertionPoint point;

    DrumPadInsertion(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int flags,
                     final DrumPadInsertionPoint point) {
        super(slot, insertionPoint, flags);
        this.factory = factory;
        this.point = point;
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    protected void perform() throws InsertionException {
        final ItemProvider items = point.getItems();
        if (items == null) {
            throw new InsertionException("The pad holds no items");
        }
        items.load(new ArrayList<>(factory.getBinding()));
    }

    /** The insertion is not asynchronous: it is performed at once within the action. */
    @Override
    protected void execute(Action action) {
        try {
            perform();
        } catch (final InsertionException e) {
            throw new IllegalStateException(e);
        }
    }
}
