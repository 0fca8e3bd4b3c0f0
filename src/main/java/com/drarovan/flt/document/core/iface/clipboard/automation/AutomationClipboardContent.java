package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import java.util.Collection;

import unnamed.AutomationLane;
import unnamed.ClipboardEventType;
import unnamed.InsertionPoint2;
import unnamed.PasteAction;
import unnamed.PasteOptions;

/**
 * Copied automation over a time range: the copied range and the offset the copy was taken at, and
 * the paste action each kind of point takes the content as (null where it takes none).
 */
public abstract class AutomationClipboardContent
{
    protected final double startTime;
    protected final double endTime;
    public final double offset;

    protected AutomationClipboardContent(final double startTime, final double endTime, final double offset)
    {
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
    }

    public abstract ClipboardEventType notifyEvent();

    public abstract Collection getItems();

    public abstract AutomationLane getTarget();

    public abstract TimelineEditor getTimelineEditor();

    /** The point a paste at the given point goes to; without a redirect, the point itself. */
    public InsertionPoint2 resolveInsertionPoint(final InsertionPoint2 insertionPoint)
    {
        return insertionPoint;
    }

    public abstract PasteAction visit(ClipContentAutomationInsertionPoint insertionPoint, PasteOptions options);

    public abstract PasteAction visit(ArrangerAutomationInsertionPoint insertionPoint, PasteOptions options);

    public abstract PasteAction visit(ClipLauncherAutomationSlotInsertionPoint insertionPoint, PasteOptions options);

    public abstract PasteAction visit(TrackHeaderInsertionPoint insertionPoint, PasteOptions options);

    public abstract PasteAction visit(ClipLauncherTrackInsertionPoint insertionPoint, PasteOptions options);

    public abstract PasteAction visit(ArrangerTrackInsertionPoint insertionPoint, PasteOptions options);

    public abstract PasteAction visit(ClipLauncherClipInsertionPoint insertionPoint, PasteOptions options);
}
