package unnamed;

import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;

public interface AudioLaneTimelineContract {
    void attachTo(AbstractCompositeView view);

    void detachFrom(AbstractCompositeView view);

    Target createTimelineWidget(ClipContentSource source, boolean selected);

    ThemeStyle getColors();

    boolean acceptsItem(PluginSlot item);

    InsertionPoint2 resolveInsertion(PluginSlot item, DragContext context);

    Provider2 createDragAction(PointerEvent event, double x, double y, PointerButton button, int modifiers);

    void setInsertion(InsertionContext context);

    boolean isDropTarget();

    void paint(GraphicsContext graphics);

    Object getModel();
}
