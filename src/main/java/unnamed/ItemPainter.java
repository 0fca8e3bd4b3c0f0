/*
 * A callback that NoteEditor2 runs on each overlay paint, drawing into the given graphics context.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

public interface ItemPainter {

    void paint(GraphicsContext graphicsContext);
}
