package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Edge;
import com.drarovan.graphics.GraphicsContext;

import java.util.Set;

/**
 * Paints a controller's feedback frame over the clip launcher: the outline of the slots it covers,
 * in the controller's frame colour, leaving out the edges the launcher hides where the frame runs on
 * past the tracks drawn.
 */
public final class FeedbackPainter {

  private FeedbackPainter() {
  }

  /** Strokes each edge of the bounds that is not among hideEdges, in the colour, with the context's pen. */
  public static void draw(final ClipLauncherMatrixView view, final GraphicsContext g, final DoubleRectangle bounds,
      final Color2 color, final Set hideEdges) {
    final double left = bounds.getLeft();
    final double top = bounds.getTop();
    final double right = bounds.getRight();
    final double bottom = bounds.getBottom();
    g.setColor(color);
    if (!hideEdges.contains(Edge.LEFT)) {
      g.moveTo(left, top);
      g.lineTo(left, bottom);
    }
    if (!hideEdges.contains(Edge.TOP)) {
      g.moveTo(left, top);
      g.lineTo(right, top);
    }
    if (!hideEdges.contains(Edge.RIGHT)) {
      g.moveTo(right, top);
      g.lineTo(right, bottom);
    }
    if (!hideEdges.contains(Edge.BOTTOM)) {
      g.moveTo(left, bottom);
      g.lineTo(right, bottom);
    }
    g.stroke();
  }
}
