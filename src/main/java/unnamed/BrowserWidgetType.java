package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;

/**
 * Descriptor of a kind of browser widget.
 */
public abstract class BrowserWidgetType extends ItemDescriptor {

    /** The shared list that the kinds of browser widgets fill with their members. */
    public static final List BROWSER_PROPERTIES = new ArrayList();

    protected BrowserWidgetType(final String name, final int id) {
        super(name, id);
    }

    protected abstract Sized2 createBaseState();

    protected abstract ModelObject createDataState();

    protected abstract BooleanTarget getModelState();

    protected abstract BooleanPropertyHost getViewState();

    public abstract boolean isDraggable();


    /** The last step of setting the kind up. */
    public void release() {
        postInitialize();
    }
}
