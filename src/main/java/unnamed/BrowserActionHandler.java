/*
 * Slot action handler that forwards each received Envelope, paired with the host item's file, to
 * the application-wide ActionDispatcher; slot, insertion point and index pass unchanged to the
 * superclass.
 */
package unnamed;

import com.drarovan.flt.app.ActionDispatcher;

class BrowserActionHandler extends SlotActionHandler<Envelope> implements InsertionResult {
    final FileClipboardItem host;

    BrowserActionHandler(
        FileClipboardItem host,
        final PluginSlot slot, final InsertionPoint2 insertionPoint, final int index
    ) {
        super(slot, insertionPoint, index);
        this.host = host;
    }

    @Override
    protected void handle(final Envelope envelope) {
        ActionDispatcher.getInstance().dispatch(host.file, envelope);
    }
}
