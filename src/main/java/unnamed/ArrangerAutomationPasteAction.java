package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.automation.ArrangerAutomationInsertionPoint;

/**
 * The paste of automation content into an arranger automation lane (AutomationPasteContent's
 * visit of an arranger insertion point): the content, where and with which flags it goes, the
 * editor and lane it lands in, the time range it covers, whether it replaces what is there and
 * the copy options.
 */
public class ArrangerAutomationPasteAction implements PasteAction {
    protected final AutomationPasteContent content;

    protected final AutomationPasteContent source;

    protected final ArrangerAutomationInsertionPoint insertionPoint;

    protected final int flags;

    protected final TimelineEditor timelineEditor;

    protected final AutomationLane lane;

    protected final double fromTime;

    protected final double toTime;

    protected final boolean replacing;

    protected final CopyOptions copyOptions;

    public ArrangerAutomationPasteAction(final AutomationPasteContent content, final AutomationPasteContent source,
            final ArrangerAutomationInsertionPoint insertionPoint, final int flags, final TimelineEditor timelineEditor,
            final AutomationLane lane, final double fromTime, final double toTime, final boolean replacing,
            final CopyOptions copyOptions) {
        this.content = content;
        this.source = source;
        this.insertionPoint = insertionPoint;
        this.flags = flags;
        this.timelineEditor = timelineEditor;
        this.lane = lane;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.replacing = replacing;
        this.copyOptions = copyOptions;
    }
}
