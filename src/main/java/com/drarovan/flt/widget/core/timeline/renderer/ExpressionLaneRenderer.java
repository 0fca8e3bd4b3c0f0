package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.EditMode;
import unnamed.ExpressionLane;
import unnamed.NoteExpressionModel;
import unnamed.NoteFilter;
import unnamed.TimelineContext;
import unnamed.TransposeParameter;

/**
 * Draws the points of a note expression lane as handles. A lane is drawn in two layers: the main
 * layer, and the curve layer, whose handles can be dragged while an edit mode is set. It keeps the
 * pixels one unit of the lane's value spans, as its widget gives them.
 */
public class ExpressionLaneRenderer extends AbstractTimelineRenderer {

    private final TransposeParameter lane;
    private final boolean mainLayer;
    private final ExpressionLane expressionLane;
    private final NoteExpressionModel model;
    private double pixelsPerValue;
    private EditMode editMode;

    public ExpressionLaneRenderer(final GraphicsContext g, final TransposeParameter lane,
                                  final AbstractTimelineWidget parent,
                                  final HorizontalQuantizer horizontalQuantizer,
                                  final ClipSource clipSource,
                                  final TimelineContext context,
                                  final Bounds bounds,
                                  final boolean isSelected,
                                  final boolean mainLayer,
                                  final ExpressionLane expressionLane,
                                  final long offset,
                                  final int length,
                                  final NoteExpressionModel model) {
        // The widget's context is the note filter the renderer reads its notes through.
        super(g, parent, horizontalQuantizer, clipSource, (NoteFilter) context, bounds, isSelected, null, offset, length);
        this.lane = lane;
        this.mainLayer = mainLayer;
        this.expressionLane = expressionLane;
        this.model = model;
    }

    public TransposeParameter getLane() {
        return lane;
    }

    public boolean isMainLayer() {
        return mainLayer;
    }

    public ExpressionLane getExpressionLane() {
        return expressionLane;
    }

    /** The model of the expressions the lane shows. */
    public NoteExpressionModel getExpressionModel() {
        return model;
    }

    public double getPixelsPerValue() {
        return pixelsPerValue;
    }

    public void setPixelsPerValue(final double pixelsPerValue) {
        this.pixelsPerValue = pixelsPerValue;
    }

    public EditMode getEditMode() {
        return editMode;
    }

    public void setEditMode(final EditMode editMode) {
        this.editMode = editMode;
    }

    /** The curve layer's handles are dragged while an edit mode is set; the main layer's never. */
    @Override
    protected boolean isDraggable() {
        return !mainLayer && editMode != null;
    }
}
