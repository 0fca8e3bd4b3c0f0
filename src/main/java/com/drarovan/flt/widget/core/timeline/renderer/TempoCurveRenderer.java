/*
 * Renders value points on a note timeline. Values are normalized for their point, then scaled into
 * the timeline's height between its minimum and maximum at the current zoom. zeroOffset does this
 * for ValuePoint controls and lifts the result by half the measured width. computeNoteOffset does
 * the same scaling without that lift. colorFor combines the item colour with the point's enabled,
 * selected and highlighted flags and the layout's highlight colours. findContent ignores the
 * envelope and returns a default value from AppServices.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractCompositeView;
import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.Envelope5;
import unnamed.EvaluatorMarkerF;
import unnamed.EventSource4;
import unnamed.ModelSource;
import unnamed.MuteableItem;
import unnamed.NoteExpressions;
import unnamed.NumericValue;
import unnamed.Target;
import unnamed.TimeRange;
import unnamed.TransparentColors;
import unnamed.ValuePoint;
import unnamed.TimelineHost;
import unnamed.ClipModel;
import unnamed.ViewContext;
import com.drarovan.base.geom.Transform;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public class TempoCurveRenderer extends AbstractFilledRenderer {
	public TempoCurveRenderer(GraphicsContext graphicsContext, AbstractTimelineWidget tempoTimeline2,
							  ValueQuantizer quantizer, ClipSource tempoClipSource, NoteFilter timeRange, Bounds rectProvide, boolean valueIsFilled, NoteGroup eventSource, long borderV, int scrollHeightOffset) {
		super(graphicsContext, tempoTimeline2, quantizer, tempoClipSource, timeRange, rectProvide, valueIsFilled, eventSource, borderV, scrollHeightOffset);
	}

	@Override
	public final NumericValue findContent(Envelope5 envelope) {
		// final, so every subclass and every envelope gets the same default value.
		return AppServices.get().getDefaultValue();
	}

	@Override
	protected double zeroOffset(Object item, double position, CursorControl control, MuteableItem data) {
		// Controls that are not ValuePoints fall back to the superclass. For a ValuePoint, the
		// item must be an EvaluatorMarkerF, or the cast throws.
		if (control instanceof ValuePoint) {
			EvaluatorMarkerF marker = (EvaluatorMarkerF) item;
			ValuePoint point = (ValuePoint) control;
			double value = marker.evaluateAt(this.getOffsetValue());

			value = NoteExpressions.normalizeFor(value, point);
			NoteTimelineWidget tempoTimeline4 = this.getNoteTimeline();
			// Half the measured width, rounded up and negated: a width of 9 gives -5.
			double veryImportantYPixelValue = -Math.ceil(this.measureWidth(item, position) * 0.5);
			double convertedValue = TimelineUtils.scaleValue(value, tempoTimeline4.getHeight(),
					tempoTimeline4.getMinValue(), tempoTimeline4.getMaxValue(), this.getZoom());
			// A scaled value of 40 with a width of 9 gives 35 before snapping.
			double result = convertedValue + veryImportantYPixelValue;

			return TimelineUtils.snapToPixelCenter(result);
		} else {
			return super.zeroOffset(item, position, control, data);
		}
	}

	@Override
	protected double toPixels(double value) {
		// Pixel conversion goes to the note timeline rather than the superclass.
		return this.getNoteTimeline().toPixels(value);
	}

	public NoteTimelineWidget getNoteTimeline() {
		// Throws ClassCastException if the model is not a NoteTimelineWidget. getModel calls this,
		// and super.getModel keeps that override from being re-entered.
		return (NoteTimelineWidget) super.getModel();
	}

	@Override
	public double computeNoteOffset(double value, Envelope5 envelope, ModelSource source, NumericValue numeric) {
		// source must be a ValuePoint for the cast. Unlike zeroOffset, no half-width shift is
		// applied.
		value = NoteExpressions.normalizeFor(value, (ValuePoint) source);
		NoteTimelineWidget tempoTimeline3 = this.getNoteTimeline();
		return TimelineUtils.scaleValue(value, tempoTimeline3.getHeight(), tempoTimeline3.getMinValue(),
				tempoTimeline3.getMaxValue(), this.getZoom());
	}

	@Override
	public Color2 colorFor(boolean active, boolean hovered, CursorControl control, MuteableItem data) {
		ValuePoint noteTransformTempoOrTimeSignature = (ValuePoint) control;
		// The layout spec must be an AbstractCompositeView and its clip highlight value a
		// TransparentColors, or these casts throw.
		TransparentColors colors = (TransparentColors) ((AbstractCompositeView) this.getLayout().getLayoutSpec())
				.getClipHighlight().getValue();
		// The opacity argument is fixed at 1.
		return TimelineColors.colorFor(data.getColor(), noteTransformTempoOrTimeSignature.isEnabled(),
				control.isSelected(), noteTransformTempoOrTimeSignature.isHighlighted(), 1.0F, colors);
	}

	@Override
	public Target getModel() {
		return this.getNoteTimeline();
	}

}
