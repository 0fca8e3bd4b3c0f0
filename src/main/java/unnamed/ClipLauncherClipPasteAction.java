package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherLane;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

/**
 * The paste of automation content as a clip into a clip launcher slot (AutomationPasteContent's
 * visit of a launcher clip insertion point): the content, where and with which flags it goes, the
 * slot and index it lands at, whether clips are inserted rather than replaced, and the point the
 * paste resolves to.
 */
public class ClipLauncherClipPasteAction implements PasteAction {
    protected final AutomationPasteContent content;

    protected final AutomationPasteContent source;

    protected final ClipLauncherClipInsertionPoint insertionPoint;

    protected final int flags;

    protected final ClipLauncherLane slot;

    protected final int index;

    protected final boolean insertClips;

    protected final ClipLauncherClipInsertionPoint target;

    public ClipLauncherClipPasteAction(final AutomationPasteContent content, final AutomationPasteContent source,
            final ClipLauncherClipInsertionPoint insertionPoint, final int flags, final ClipLauncherLane slot,
            final int index, final boolean insertClips, final ClipLauncherClipInsertionPoint target) {
        this.content = content;
        this.source = source;
        this.insertionPoint = insertionPoint;
        this.flags = flags;
        this.slot = slot;
        this.index = index;
        this.insertClips = insertClips;
        this.target = target;
    }
}
