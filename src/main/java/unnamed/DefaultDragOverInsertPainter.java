/*
 * Paints the drag-over insert highlight across the whole widget, from (0, 0) to its width and
 * height, using the widget's colours; the insert info is not read.
 */
package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsContext;

class DefaultDragOverInsertPainter implements DragOverInsertPainter {

	@Override
	public void paintDragOverInsertAction(Target widget, GraphicsContext g, DragInsertInfo info) {
		widget.getColors().paintInsertHighlight(widget, g, new Rect(0, 0, widget.getWidth(), widget.getHeight()), null);
	}

}
