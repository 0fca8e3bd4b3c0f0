/*
 * Clipboard content for a list of devices, which takes as its chain the owner of the first device.
 * Every insertion point type except ChainListInsertionPoint yields null. Devices can therefore be
 * pasted only into a chain list, and only into that same chain. The target chain, cast to a
 * TimelineEditor, serves as both the clipboard target and the track.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardItemsSource;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.ChainListInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceClipboardContent;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumMixerChannelInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumPadInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.master.device.ChainListOwner;
import com.drarovan.flt.document.core.master.device.DeviceItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class DeviceClipboardTarget extends ClipboardItemsSource implements DeviceClipboardContent {
    /**
     * Owner of the first device at construction; insertion points owned by any other chain are
     * refused.
     */
    final ChainListOwner chain;

    final List items;

    public DeviceClipboardTarget(List list) {
        assert AssertUtil.check(list != null);
        assert AssertUtil.check(!list.isEmpty());
        // Copied, so later changes to the caller's list do not alter the clipboard content.
        this.items = new ArrayList(list);
        // Requires a non-empty list whose first element is a DeviceItem owned by a ChainListOwner,
        // or the casts fail.
        this.chain = (ChainListOwner) ((DeviceItem) list.get(0)).getOwner();
    }

    public Project2 getTargetChain() {
        return this.chain.getTargetObject();
    }

    @Override
    public NotifyEvent getFactory() {
        return ClipboardTypes.deviceListType();
    }

    @Override
    public Collection getItems() {
        return this.items;
    }

    @Override
    public InsertionAction createInsertion(TrackHeaderInsertionPoint point, ModifierState modifiers) {
        // Null means no insertion is offered for this point; every overload except the chain-list
        // one returns it.
        return null;
    }

    @Override
    public InsertionAction createInsertion(ClipLauncherTrackInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    @Override
    public InsertionAction createInsertion(ArrangerTrackInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    @Override
    public InsertionAction createInsertion(ClipLauncherClipInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    @Override
    public InsertionAction createInsertion(ArrangerClipInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    @Override
    public InsertionAction createInsertion(DeviceChainInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    @Override
    public InsertionAction createInsertion(DrumPadInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    @Override
    public InsertionAction createInsertion(DrumMixerChannelInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    @Override
    public InsertionAction createInsertion(ChainListInsertionPoint point, ModifierState modifiers) {
        // Points in a different chain are refused, so devices paste only back into their own
        // chain.
        if (point.getOwner() != this.chain) {
            return null;
        }
        ChainListInsertionPoint newPoint = point;
        // Item-relative points become absolute positions: index 2 after the item gives position 3,
        // and index 2 before it stays 2.
        if (point.isRelativeToItem()) {
            int position = point.getIndex();
            // insert behind the referenced item unless placed before it
            if (!point.isBefore()) {
                position++;
            }
            newPoint = new ChainListInsertionPoint(this.chain, position, point.getSlot());
        }
        // The adjusted point is passed together with the caller's original point.
        return new ChainListInsertionAction(this, this, newPoint, 0, point);
    }

    @Override
    public TimelineEditor getClipboardTarget() {
        // The target object must be a TimelineEditor, or this cast throws ClassCastException.
        return (TimelineEditor) this.getTargetChain();
    }

    @Override
    public TimelineEditor getTrack() {
        return this.getClipboardTarget();
    }
}
