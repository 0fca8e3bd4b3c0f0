package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import java.util.Collection;

/**
 * The note expression owner type its users pass around; none of its members is called yet.
 */
public interface NoteExpressionOwner {
    DragResult hitTest(double x, double y, DragPoint point, DoubleRectangle hitArea, int flags);

    Runnable onDoubleClick(double x, double y, DragPoint point);

    Collection getItemsIn(DoubleRectangle rect);

    LaneContent createLaneContent();
}
