package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;

/**
 * Descriptor of a kind of device widget: the widget kind its widgets report as base, layout,
 * render and paint type.
 */
public abstract class BaseDeviceWidgetType extends Described2 {

    /** The shared list that the kinds of device widgets fill with their members. */
    public static final List DEFAULT_ITEMS = new ArrayList();

    protected BaseDeviceWidgetType(final String name, final int id) {
        super(name, id);
    }

    public abstract void attach();

    protected void attachItems(final List items) {
        // The base kind declares no items of its own.
    }

    protected abstract BooleanTarget createComponent();

    protected abstract ModelObject createView();

    public void detach() {
        reset();
    }

    public abstract Class getWidgetClass();

    public abstract boolean isCollapsible();


    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
        attachItems(list);
    }
}
