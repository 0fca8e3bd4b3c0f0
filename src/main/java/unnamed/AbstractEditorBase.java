package unnamed;

import com.drarovan.ramona.core.MenuBuilder;
import java.util.List;

public abstract class AbstractEditorBase {
    public abstract void collectTypes(List list);

    protected abstract void handleChange(ChangeEvent event);

    protected abstract void onRefresh();

    protected abstract void bindSession(ResourceSource4 source);

    protected abstract void unbindSession(ResourceSource4 source);

    protected abstract ActionBase2 createTool(MouseButton button, double x, double y, DragPoint dragPoint, int modifiers);

    public abstract boolean isPinnable();

    protected abstract void onVisibilityChanged(boolean visible);

    protected abstract boolean isGroupable();

    protected abstract void populateMenu(MenuBuilder menu, DragPoint dragPoint);

    public abstract TimeSource getTimeSource();

    public abstract ClipSlotRef resolveSlotRef();

    public abstract ModuleView getStyle();

    public abstract Object getSelectionValue();

    public abstract boolean isEditable();
}
