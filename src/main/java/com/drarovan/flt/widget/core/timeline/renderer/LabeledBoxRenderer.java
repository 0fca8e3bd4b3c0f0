/*
 * Paints a clip as a light body under a colored caption strip, with a faint bottom separator and
 * pixel-aligned left and right border lines. It then adds a label box naming the project's mixer.
 * Colors follow the item and its state. Highlight or grid selection lightens the caption, and
 * muting darkens it. Selection darkens the body, and disabled rendering lightens it. A failed
 * canDrawAt check lightens the caption. computeExtent gives zero, and offsetOf returns that same
 * zero.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.io.FileNames;
import com.drarovan.flt.document.core.iface.ProjectRoot;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.Grid;
import unnamed.ModelSource;
import unnamed.PathConnector;
import unnamed.RenderSettings;
import unnamed.TimelineEvent;
import unnamed.TrackModel;
import com.drarovan.base.geom.Transform;
import com.drarovan.base.geom.Rectangle;

public class LabeledBoxRenderer extends Res {
    public LabeledBoxRenderer(final GraphicsContext g, final AbstractTimelineWidget abstractTimelineWidget, final ValueQuantizer timeAxis, final RenderSettings borderProvider, final Rectangle deviceColumn, final long startKey, final int nameTextWidth) {
        super(g, abstractTimelineWidget, timeAxis, borderProvider, deviceColumn, startKey, nameTextWidth);
    }

    @Override
    protected void drawClipBody(final GraphicsContext g, final TrackModel atomicTrack, final Grid grid, final TimelineEvent item, final Cursor2 cursor, final int playingChance, final double time, final double origin, final double length, final double labelStart, final double labelEnd, final double level, final boolean muted, final boolean selected, final boolean hovered, final boolean pressed, final boolean highlighted, final DoubleRectangle clip) {
        final AbstractTimelineWidget c = (AbstractTimelineWidget) this.getPanel();
        // Without a grid nothing is drawn at all, not even the border.
        if (grid == null) {
            return;
        }
        final double startLeft = clip.getX();
        final double startTop = clip.getY();
        final double width = clip.getWidth();
        final double height = clip.getHeight();
        final double endRight = startLeft + width;
        // xLeft is the item's time relative to origin; the label's start and end are offset from
        // it further down.
        final double xLeft = time - origin;
        // Despite the name, this is just the clip width, used as the width of both the body and
        // the caption.
        final double xRight = endRight - startLeft;
        final boolean hasAutoEnv = highlighted || (grid != null && grid.isSelected(item));
        // The caption strip is 4 scaled time units tall and the body takes the rest: height 30
        // with a caption of 4 leaves a body 26 high.
        final long captionHeight = this.scaleTime(4L);
        final DoubleRectangle body = new DoubleRectangle(startLeft, startTop + captionHeight, xRight, height - captionHeight);
        final DoubleRectangle caption = new DoubleRectangle(startLeft, startTop, xRight, captionHeight);
        caption.setHeight(captionHeight);
        final Color2 white = Color2.LIGHT_GRAY;
        // The base caption color is the item color shifted in HSV by (0, -0.2, -0.05).
        Color2 captionColor = item.getColor().adjustHsv(0.0f, -0.2f, -0.05f);
        if (hasAutoEnv) {
            captionColor = captionColor.interpolate(white, 0.5f);
        }
        if (muted) {
            captionColor = captionColor.interpolate(Color2.BLACK, 0.3f);
        }
        Color2 bodyColor = white;
        if (selected) {
            // A selected body goes dark grey, 0.35 when it is also highlighted or grid-selected
            // and 0.25 otherwise.
            bodyColor = hasAutoEnv ? new Color2(0.35, 0.35, 0.35) : new Color2(0.25, 0.25, 0.25);
        }
        // The steps are cumulative: a muted caption that also fails canDrawAt is first darkened
        // and then lightened.
        if (this.isDisabled()) {
            bodyColor = bodyColor.interpolate(white, 0.25f);
        }
        if (!canDrawAt(grid, (PathConnector) item, playingChance)) {
            captionColor = captionColor.interpolate(white, 0.5f);
        }
        g.setColor(bodyColor);
        g.appendRectangle(body);
        g.fill();
        g.appendRectangle(caption);
        g.setColor(captionColor);
        g.fill();
        // Separator line along the bottom of the body
        g.moveTo(body.getX(), body.getMaxY() - 0.5);
        g.lineTo(body.getMaxX(), body.getMaxY() - 0.5);
        g.setLineWidth(1.0);
        g.setColor(Color2.DARK_GRAY.scaleAlpha(0.5f));
        g.stroke();
        // The border rectangle is one pixel narrower, with its x and y snapped to pixel centers so
        // the 1-pixel strokes land on whole pixels.
        final DoubleRectangle edgelessClip = new DoubleRectangle(TimelineUtils.snapToPixelCenter(startLeft), TimelineUtils.snapToPixelCenter(startTop), width - 1.0, height);
        g.setLineWidth(1.0);
        g.setColor(c.getTheme().getBorderColor().resolve(c));
        // Only the two vertical sides are stroked; the top and bottom get no border line.
        g.moveTo(edgelessClip.getX(), edgelessClip.getMaxY());
        g.lineTo(edgelessClip.getX(), edgelessClip.getY());
        g.moveTo(edgelessClip.getMaxX(), edgelessClip.getY());
        g.lineTo(edgelessClip.getMaxX(), edgelessClip.getMaxY());
        g.stroke();
        final ProjectRoot root = atomicTrack.getProject();
        // A track with no project gives an empty label.
        final String label = (root != null) ? FileNames.toDisplayName(root.getMixer().getName()) : "";
        // Label bounds map the time offsets to x, and the box starts just below the caption strip.
        final double left = this.timeToX(xLeft + labelStart);
        final double right = this.timeToX(xLeft + labelEnd);
        // The clip height is truncated to a long for the label's size argument.
        this.drawLabelBox(g, grid, label, (long) height, selected, false, false, new DoubleRectangle(left, startTop + captionHeight, right - left, height - captionHeight), 1.0f, bodyColor);
    }

    @Override
    protected double computeExtent(final CursorControl target) {
        return 0.0;
    }

    @Override
    protected double offsetOf(final ModelSource source) {
        // Relies on the source also being an CursorControl; the offset is always 0 either way.
        return this.computeExtent((CursorControl) source);
    }
}
