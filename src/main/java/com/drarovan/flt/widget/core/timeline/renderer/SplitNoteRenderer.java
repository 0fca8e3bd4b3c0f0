/*
 * Renders notes whose fill and outline colours are chosen independently. drawEvent first lets the
 * base class draw. It then looks the event's source up in items twice and, depending on each
 * result, picks either a selection colour or a plain colour for the fill and for the outline.
 * drawFill and drawStroke apply those colours when they end each layer. Line widths follow the
 * graphics scale.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.Color2;
import unnamed.ModelSource;
import unnamed.StretchableEvent;
import unnamed.Target;

public class SplitNoteRenderer extends NoteRendererBase {


    public SplitNoteRenderer(GraphicsContext graphics, Target target, double onTime, double offTime,
                             Color2 color, boolean selected, boolean outlineOnly, boolean selectedTimes, boolean muted,
                             List items, ValueQuantizer quantizer, boolean snapEnabled) {
        super(graphics, target, onTime, offTime, color, selected, outlineOnly, selectedTimes, muted, items, quantizer,
                snapEnabled,
                true);

    }

    @Override
    public void drawEvent(double top, double height, StretchableEvent linesEvent) {
        super.drawEvent(top, height, linesEvent);
        final ModelSource sourceEvent = linesEvent.getSourceEvent();
        // An event derived from another one is matched through its source event; otherwise the
        // event itself is used.
        final StretchableEvent source = sourceEvent != null ? (StretchableEvent) sourceEvent : linesEvent;

        // The two lookups differ only in their boolean flag, and each decides a different colour,
        // so the fill and the outline can be highlighted separately.
        final boolean selectionHighlight = ClipFilterUtils.hasMatchingEntry(source, true, items);
        final boolean outlineHighlight = ClipFilterUtils.hasMatchingEntry(source, false, items);

        // The plain colour is built with the dimmed argument fixed to true and the next flag
        // false. The selection colour uses the renderer's own dimmed value with that flag true.
        final Color2 localColor = TimelineColors.selectionColor(linesEvent, target, true, false, selected,
                hovered, focused);
        final Color2 selectionColor = TimelineColors
                .selectionColor(linesEvent, target, dimmed, true, selected,
                        hovered, focused);

        fillColor = selectionHighlight ? selectionColor : localColor;
        outlineColor = outlineHighlight ? selectionColor : localColor;

    }

    @Override
    public void drawLine(double left, double top) {
        super.drawLine(left, top);
        // Closes the path back to the point where it started.
        graphics.lineTo(startX, startY);
    }

    @Override
    public void applyLineWidth() {
        graphics.setLineWidth(currentPosition());
    }

    @Override
    public void drawFill() {
        graphics.setColor(fillColor);
        graphics.endLayer();
    }


    @Override
    public void drawOutline() {
        graphics.save();
        // currentX is reset to startX so the outline starts from the same point as the fill.
        currentX = startX;
        graphics.setLineWidth(currentPosition());
    }

    private double currentPosition() {
        return graphics.getScale() * 1.0;
    }

    @Override
    public void drawStroke() {
        graphics.setColor(outlineColor);
        graphics.endLayer();
    }
}
