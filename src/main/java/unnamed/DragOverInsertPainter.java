/*
 * Strategy for painting a drag-over insert marker on a widget; DEFAULT highlights the whole
 * widget.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

public interface DragOverInsertPainter {
	public void paintDragOverInsertAction(Target widget, GraphicsContext context, DragInsertInfo info);

	public static DragOverInsertPainter DEFAULT = new DefaultDragOverInsertPainter();
}
