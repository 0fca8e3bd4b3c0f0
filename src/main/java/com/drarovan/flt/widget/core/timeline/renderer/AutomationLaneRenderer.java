/*
 * Draws the points of a note timeline lane on top of AutomationRampRenderer, and draws notes only
 * for ExpressionLane slots. A note's value goes through NoteExpressions.normalizeFor and then
 * TimelineUtils.gridPosition, using the lane's height, min and max, to become a vertical position.
 * The muted constructor flag, stored as readOnly, swaps fill and line styling for a fixed
 * translucent dark gray. Otherwise fills come from TimelineColors under the view's clip highlight
 * mode, or from the superclass when no color item is given. The track context is the superclass's,
 * cast to NoteTimelineWidget.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractCompositeView;
import unnamed.Breakpoint;
import unnamed.Color;
import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.Envelope5;
import unnamed.EvaluatorMarkerF;
import unnamed.ExpressionLane;
import unnamed.NoteColorMode;
import unnamed.ModelSource;
import unnamed.MuteableItem;
import unnamed.NoteExpressions;
import unnamed.NumericValue;
import unnamed.ParameterResult;
import unnamed.PathConnector;
import unnamed.RenderOptions;
import unnamed.Target;
import unnamed.ValueSource;
import unnamed.TimelineFormatter;
import unnamed.ItemClickHandler;
import unnamed.NoteFilter;

public class AutomationLaneRenderer extends AutomationRampRenderer {

    /**
     * Set once from the constructor's muted argument; when true, getFillColor and applyLineStyle
     * ignore selection and slot and use fixed gray.
     */
    private boolean readOnly = false;

    public AutomationLaneRenderer(GraphicsContext t, NumericValue dm, NoteTimelineWidget timeline, ValueQuantizer a,
                                  ClipSource v, NoteFilter inputX, Bounds g, boolean muted, ItemClickHandler modulatedX) {
        // The vertical range handed to the superclass runs from 0 to the full timeline height.
        super(t, timeline, a, v, inputX, g, false, modulatedX, 0, timeline.getHeight());
        this.readOnly = muted;
    }

    @Override
    protected boolean isReadOnly() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean canDropOn(final ParameterResult r, final PathConnector targetModel) {
        // Only the target's active state decides; the parameter result is not consulted.
        return targetModel.isActive();
    }

    @Override
    protected void paintNote(final GraphicsContext g, final Breakpoint note, final double widthMod,
                             final CursorControl clipSlot, final MuteableItem noteColor, final int modulatable, final double startX, final double endX,
                             final boolean selected, final boolean isSelected, final double w, final double h, final double opacity, final double y,
                             final boolean activePoly) {

        // Slots of any other type paint nothing at all, not even the superclass's default note.
        if (clipSlot instanceof ExpressionLane) {
            super.paintNote(g, note, widthMod, clipSlot, noteColor, modulatable, startX, endX, selected,
                isSelected, w, h, opacity, y, activePoly);
        }
    }

   @Override
   public Color2 getFillColor(
         final boolean selected, final boolean multiSelected, final CursorControl clipSlot, final MuteableItem noteColor, final boolean modulatable) {
      // Checked before everything else, so a read-only lane stays gray even when selected.
      if (readOnly) {
         return new Color2(0.2f, 0.2f, 0.2f, 0.4f);
      }
      if (noteColor != null) {
         // Assumes any slot that comes with a color item is an ExpressionLane; another type would
         // throw ClassCastException here.
         final ExpressionLane fx = (ExpressionLane) clipSlot;
         final NoteColorMode highlight =
            (NoteColorMode) ((AbstractCompositeView) getView().getLayoutSpec()).getClipHighlight().getValue();
         // The base color is built at full alpha 1 and then dimmed according to the selected and
         // modulatable flags.
         return TimelineColors
            .dimmedColor(
               TimelineColors.colorFor(noteColor.getColor(), fx.getType(), clipSlot.getIndex(),
                  fx.getPosition(), 1, highlight),
               selected, modulatable);
      }
      return super.getFillColor(selected, multiSelected, clipSlot, noteColor, modulatable);
   }

    @Override
    protected void applyLineStyle(final GraphicsContext g, final CursorControl clipSlot, final MuteableItem node,
                                  final boolean used) {
        if (readOnly) {
            // Line width follows the context's scale; at scale 2 the stroke is 3 units wide.
            g.setLineWidth(1.5 * g.getScale());
            g.setColor(new Color(0.2f, 0.2f, 0.2f, 0.4f));
        } else {
            super.applyLineStyle(g, clipSlot, node, used);
        }
    }

    @Override
    protected double zeroOffset(final Object note, final double clipX, final CursorControl clipSlot, final MuteableItem noteColor) {
        if (clipSlot instanceof ExpressionLane) {
            final EvaluatorMarkerF norm = (EvaluatorMarkerF) note;
            final ExpressionLane fx = (ExpressionLane) clipSlot;
            // The marker is evaluated at the renderer's current time context, and the result is
            // normalized for this lane before mapping.
            final double normalizeFor = NoteExpressions.normalizeFor(norm.evaluate(getTimeContext()), fx);
            final NoteTimelineWidget lane = getTrackLane();
            // The grid position is snapped to a pixel center so horizontal lines at this offset
            // render sharp.
            return
                    TimelineUtils.snapToPixelCenter(TimelineUtils.gridPosition(normalizeFor, lane.getHeight(),
                        lane.getMinValue(), lane.getMaxValue(), getScaleFactor()));
        }
        return super.zeroOffset(note, clipX, clipSlot, noteColor);
    }

    @Override
    public double computeNoteOffset(final double clipX, final Envelope5 clip, final ModelSource t, final NumericValue track) {
        final ExpressionLane fx = (ExpressionLane) t;
        // With no lane the value maps as 0; otherwise clipX itself is the value that gets
        // normalized.
        final double val = fx != null ? NoteExpressions.normalizeFor(clipX, fx) : 0;
        final NoteTimelineWidget lane = getTrackLane();
        return TimelineUtils.gridPosition(val, lane.getHeight(), lane.getMinValue(), lane.getMaxValue(), getScaleFactor());
    }

    @Override
    public final NumericValue findContent(final Envelope5 clip) {
        // The clip is ignored; every clip resolves to the application-wide default value.
        return AppServices.get().getDefaultValue();
    }

    public NoteTimelineWidget getTrackLane() {
        // Calls the superclass directly; going through this.getTrackContext would recurse back
        // here forever.
        return (NoteTimelineWidget) super.getTrackContext();
    }

    @Override
    public Target getTrackContext() {
        return getTrackLane();
    }

}
