/*
 * Offers a clip's automation lane, reached through a path connector, as a drag source for arranger
 * lanes and clip launcher slots, but not for clip content. Each visit method either returns an
 * insertion action that carries this slot as both owner and caller, or returns null to refuse the
 * drop. Arranger drops become DragPayload actions, and launcher slot drops become
 * AutomationInsertionAction.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;
import com.drarovan.flt.document.core.iface.clipboard.InsertionTargetGuard;

import unnamed.Assertions3;
import unnamed.AutomationTypeRef;
import unnamed.BooleanFlagBase;
import unnamed.Formatter;
import unnamed.InsertModifier;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.NamedFormatter;
import unnamed.NumericValue;
import unnamed.PathConnector;
import unnamed.Quantizer;
import unnamed.TimePosition;

public class ClipAutomationSlot extends BooleanFlagBase implements BackBuffer, InsertionTargetGuard {

    /**
     * Links this slot to the clip. It is used to find the owning track and the lane's absolute
     * path, and DragPayload reads it.
     */
    final PathConnector connector;

    /**
     * The local lane whose value and path decide whether an arranger drop is accepted.
     */
    final ValueHolder lane;

    public ClipAutomationSlot(final PathConnector connector, final ValueHolder localLane) {
        this.connector = connector;

        this.lane = localLane;
    }

    @Override
    public Formatter getFormatter() {
        return new NamedFormatter(Assertions3.DEFAULT_KIND, "clip_automation_slot");
    }

    @Override
    public TimelineEditor getTrack() {
        return (TimelineEditor) connector.getAncestor(TimelineEditor.class);
    }

    /**
     * Always refuses, because this slot cannot be dropped onto clip content.
     */
    @Override
    public InsertionOperation visitClipContent(final ClipContentAutomationInsertionPoint clipTarget, final ModifierState modifiers) {
        return null;
    }

    @Override
    public InsertionOperation visitArranger(final ArrangerAutomationInsertionPoint arrangerTarget, final ModifierState modifiers) {
        // without an absolute path for the lane there is nothing to place in the arranger
        if (connector.findPath(lane, AutomationTypeRef.ABSOLUTE, true) == null) {
            return null;
        }

        final ValueHolder targetLane = arrangerTarget.getLane();

        // Both lanes need a value and the two values must be compatible; if not, the drop is
        // refused.
        NumericValue localValue = this.lane.getValue();
        NumericValue value = targetLane.getValue();

        if (localValue == null || value == null || !localValue.isCompatibleWith(value)) {
            return null;
        }

        TimelineEditor targetTrack = arrangerTarget.getTrack();

        double start = arrangerTarget.getFromTime();
        Quantizer q = arrangerTarget.getQuantize();
        // Snapping applies only when the quantize key is held and the target supplies a quantizer;
        // otherwise the raw drop time is used unchanged.
        boolean quant = modifiers.has(ClipboardKeys.quantizeTimeKey) && q != null;
        double when = quant? q.quantize(start) : start;
        TimePosition p = arrangerTarget.getCopyOptions();
        // Only a start time is passed, with no end. The quantize bit in the modifier mirrors
        // whether snapping happened.
        return new DragPayload(this, this, arrangerTarget,
                ClipboardKeys.quantizeTimeKey.bitIf(quant), targetTrack, targetLane,
                when, p);
    }

    @Override
    public InsertionOperation visitClipLauncherSlot(final ClipLauncherAutomationSlotInsertionPoint clip, final ModifierState modifiers) {
        final PathConnector targetConnector = clip.getClip();
        final ValueHolder targetLane = clip.getLane();

        // canInsert alone decides insertable, and that value sets both the COPY bit and the
        // action's flag.
        final boolean insertable = canInsert((InsertionPoint2) clip, modifiers);
        return new AutomationInsertionAction(this, this, clip, InsertModifier.COPY.bitIf(insertable), targetConnector, targetLane, insertable);
    }
}
