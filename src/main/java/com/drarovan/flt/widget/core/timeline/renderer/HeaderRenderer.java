/*
 * Draws each header as a single vertical line at the header's time position, spanning from the
 * renderer's top to top plus height and colored by its flags, selection, grid membership and
 * level. The rectangle from computeHeaderRect is 300 wide and starts half a pixel left of the
 * line, and drawing is skipped when it misses visibleArea.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.Grid;
import unnamed.HeaderModel;
import unnamed.InputState;
import unnamed.Lane;
import unnamed.PathConnector;

public class HeaderRenderer extends AbstractHeaderRenderer {

    public HeaderRenderer(GraphicsContext renderer, AbstractNoteTimelineWidget timeline, ValueQuantizer laneSpec,
            InputState laneState, Bounds bounds, int y, double height, double stickWidth) {
        super(renderer, timeline, laneSpec, laneState, bounds, y, height, stickWidth);
    }

    public HeaderRenderer(GraphicsContext renderer, AbstractNoteTimelineWidget timeline, ValueQuantizer laneSpec,
            InputState laneState, Rectangle bounds, int y, double height, double stickWidth) {
        // A plain Rectangle is wrapped with Bounds.of and passed to the Bounds constructor.
        this(renderer, timeline, laneSpec, laneState, Bounds.of(bounds), y, height, stickWidth);
    }

    @Override
    public void drawHeader(HeaderModel head, Lane shape, Grid bounds, PathConnector index, double originX,
        double noteHeight, double noteY, int event, boolean selected, boolean muted, boolean component) {
        DoubleRectangle dims = computeHeaderRect(head, shape, index, originX, noteHeight, noteY, event);
        double centeredX = TimelineUtils.snapToPixelCenter(toX(originX));
        // A null grid counts as containing the header, so the header is colored as in the grid.
        boolean inGrid = bounds == null || bounds.contains(index);
        if (!dims.intersects(visibleArea)) {
            return;
        }
        // isSelected comes from the selection model, apart from the selected flag passed in; both
        // go to headerColor together with the header's level.
        boolean isSelected = getSelectionModel().contains(head);
        GraphicsContext renderer = getGraphics();
        double stickWidth = head.getLevel();
        Color2 color = TimelineColors.headerColor(getTimeline(), selected, muted, component, isSelected, inGrid, stickWidth);
        double top = this.top;
        double bottom = this.top + height;
        // save and restore keep the color change from reaching later drawing.
        renderer.save();
        renderer.setColor(color);
        renderer.moveTo(centeredX, top);
        renderer.lineTo(centeredX, bottom);
        renderer.endLayer();
        renderer.restore();
    }

    @Override
    public DoubleRectangle computeHeaderRect(HeaderModel note, Lane clip, PathConnector index, double scrollX,
        double originY, double worldWidth, long iterationCountLimit) {
        double worldWidth1 = 300.0;
        double dimX = TimelineUtils.snapToPixelCenter(toX(scrollX)) - 0.5;
        return new DoubleRectangle(dimX, top, 300.0, height);
    }

    @Override
    protected double measureWidth(Object note, double dimension) {
        // The measured width is the renderer's height, whatever note is given.
        return height;
    }
}
