package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of resource (the display settings of a device and the like).
 */
public abstract class ResourceType<T> extends ItemDescriptor<T> {

    /** The shared list that the kinds of resources fill with their parameters. */
    public static final List PARAMETERS = new ArrayList();

    protected ResourceType(final String name, final int id) {
        super(name, id);
    }

    public abstract boolean isEnabledByDefault();

    /** Gives this kind an attribute ("not_engine": the engine does not hear of this kind). */
    protected void setTypeProperty(final String attribute, final boolean value) {
        addProperty(attribute, value);
    }

    // Members that the kinds' own dispatchers leave to this base: the value is kept in the item
    // under its id, and the listeners of that id are told of each change.

    protected void setEnumField(final Res item, final int id, final NamedBinding value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void updateObjectValue(final Res item, final int id, final ModelObject value) {
        if (getObjectValue(item, id) != value) {
            setObjectValue(item, id, value);
        }
    }

    protected void insertListElement(final Res item, final int id, final ModelObject element, final int index, final boolean flag) {
        insertListElementFlagged(item, id, element, index, flag);
    }

    protected void attachListValue(final Res item, final int id, final ActionRef actionRef) {
        addChildListListener(item, id, actionRef);
    }

    protected void detachListValue(final Res item, final int id, final ActionRef actionRef) {
        removeChildListListener(item, id, actionRef);
    }

    protected void attachIntValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void detachIntValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void attachStringValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void detachStringValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void attachEnumValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void detachEnumValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void attachObjectValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void detachObjectValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }
}
