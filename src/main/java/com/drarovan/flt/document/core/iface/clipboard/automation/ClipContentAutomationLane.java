/*
 * Offers a span of one clip content's automation as a drag source. A drop on clip content yields a
 * ClipContentAutomationAction, and a drop on an arranger lane yields an ArrangerAutomationAction;
 * both are owned by this lane. Both clip launcher targets are refused with null. Each accepted
 * visit shifts the target's from-time back by offset minus startTime, which are inherited from
 * AutomationLaneInsertion, clamps the result at zero and may snap it. The actions call
 * apply(Envelope) here once their change is made.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

import java.util.Collection;
import java.util.List;

import unnamed.AutomationTypeRef;
import unnamed.Assertions3;
import unnamed.ClipContent;
import unnamed.Envelope;
import unnamed.InsertModifier;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.NotifyEvent;
import unnamed.NumericValue;
import unnamed.PathConnector;
import unnamed.Quantizer;
import unnamed.ClipboardTypes;
import unnamed.TimeGrid;
import unnamed.TimePosition;

public class ClipContentAutomationLane extends AutomationLaneInsertion {

    final ClipContent clipContent;

    public ClipContentAutomationLane(final ClipContent clip, final double sourceFrom, final double sourceTo, final double targetLength) {
        super(sourceFrom, sourceTo, targetLength);
        // This check runs only when Java assertions are enabled, and later calls dereference
        // clipContent.
        assert Assertions3.strictCheck(clip != null);
        this.clipContent = clip;
    }

    @Override
    public NotifyEvent getFactory() {
        return ClipboardTypes.instance().getNotifyEvent();
    }

    @Override
    public Collection getItems() {
        // Returns an immutable one-element list; List.of would also reject a null clip.
        return List.of(clipContent);
    }

    @Override
    public ValueHolder getLane() {
        return clipContent.getHolder();
    }

    @Override
    public InsertionOperation visitClipContent(final ClipContentAutomationInsertionPoint clipTarget, final ModifierState modifiers) {
        final ValueHolder targetLane = clipTarget.getLane();
        final ValueHolder ourLane = getLane();
        final NumericValue ourValue = ourLane.getValue();
        final NumericValue targetValue = targetLane.getValue();

        if (ourValue == null || targetValue == null || !ourValue.isCompatibleWith(targetValue)) {
            return null;
        }

        // This is a reference comparison: any target other than this exact clip content forces a
        // copy, as does the copy modifier. Dropping back onto itself without the modifier leaves
        // copy false.
        boolean copy = clipTarget.createInsertion() != clipContent || modifiers.isCopy();

        PathConnector connector = clipTarget.getClip();
        AutomationTypeRef content = clipTarget.getContent();
        TimeGrid grid = clipTarget.getGrid();
        boolean quant = modifiers.has(ClipboardKeys.quantizeTimeKey) && grid != null;

        final double noTimeTolerance = 0.0;

        // Shifts the drop time back by offset minus startTime and clamps it at zero. With from 10,
        // offset 4 and startTime 1, the start is 7; with from 2, the result would be -1, so it
        // becomes 0.
        final double start = Math.max(noTimeTolerance, clipTarget.getFromTime() - (offset - startTime));
        assert Assertions3.strictCheck(ourLane.getValue().isCompatibleWith(targetLane.getValue()));

        final double relativeStart;
        final double relativeEnd;
        // A snapped drop gets a zero-length span, with end equal to start.
        if (quant) {
            relativeStart = grid.quantize(start);
            relativeEnd = relativeStart;
        } else {
            relativeStart = start;
            // An unsnapped drop keeps the target's length: from 10, to 14 and start 7 give end 11.
            // A clamped start shifts the span rather than shortening it.
            relativeEnd = relativeStart + (clipTarget.getToTime() - clipTarget.getFromTime());
        }
        TimePosition options = clipTarget.getCopyOptions();
        // The modifier carries both the COPY and quantize bits, and each is set only when its flag
        // is true.
        return new ClipContentAutomationAction(this, this, clipTarget,
            InsertModifier.COPY.bitIf(copy) | ClipboardKeys.quantizeTimeKey.bitIf(quant),
            connector, targetLane,
            content, relativeStart, relativeEnd, options, copy);
    }

    /**
     * No value compatibility is checked for arranger drops. canInsert decides insertable, which
     * also sets the COPY bit and is handed to the action.
     */
    @Override
    public InsertionOperation visitArranger(final ArrangerAutomationInsertionPoint arrangerTarget, final ModifierState modifiers) {
        final ValueHolder targetLane = arrangerTarget.getLane();
        final TimelineEditor targetTrack = arrangerTarget.getTrack();

        final boolean insertable = canInsert((InsertionPoint2) arrangerTarget, modifiers);
        Quantizer quantize = arrangerTarget.getQuantize();
        boolean quant = modifiers.has(ClipboardKeys.quantizeTimeKey) && quantize != null;

        final double noTimeTolerance = 0.0;
        // Uses the same shift and zero clamp as visitClipContent, so the worked numbers there
        // apply here too.
        final double start = Math.max(noTimeTolerance , arrangerTarget.getFromTime() - (offset - startTime));

        final double relativeStart;
        final double relativeEnd;
        if (quant) {
            relativeStart = quantize.quantize(start);
            relativeEnd = relativeStart;
        } else {
            relativeStart = start;
            relativeEnd = relativeStart + (arrangerTarget.getToTime() - arrangerTarget.getFromTime());
        }
        TimePosition options = arrangerTarget.getCopyOptions();
        return new ArrangerAutomationAction(this, this, arrangerTarget,
            ClipboardKeys.quantizeTimeKey.bitIf(quant) | InsertModifier.COPY.bitIf(insertable),
            targetTrack, targetLane, relativeStart, relativeEnd, insertable, options);
    }

    /**
     * Clip launcher targets are refused, both slots here and clips below.
     */
    @Override
    public InsertionOperation visitClipLauncherSlot(final ClipLauncherAutomationSlotInsertionPoint clip, final ModifierState modifiers) {
        return null;
    }

    @Override
    public InsertionOperation visitClipLauncherClip(final ClipLauncherClipInsertionPoint clip, final ModifierState modifiers) {
        return null;
    }

    @Override
    public TimelineEditor getTrack() {
        // The track is found from the clip content itself, not through a connector.
        return (TimelineEditor) clipContent.find(TimelineEditor.class);
    }

    /**
     * Called by the insertion actions once their change is made: reports the insertion done to
     * the envelope. A null envelope is skipped.
     */
    public void apply(final Envelope envelope) {
        if (envelope != null) {
            envelope.finish();
        }
    }
}
