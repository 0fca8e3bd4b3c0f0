package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level between {@link ChooserWidget} and the selector and chooser descriptors
 * ({@link SelectorWidget}, {@link BouncePointChooser}, {@link PackageManagerSourceChooser}).
 */
public abstract class ButtonWidgets extends ChooserWidget {
    /** The list the chooser descriptors gather their children into (BouncePointChooser). */
    public static final List defaults = new ArrayList();

    /** The same list under the name PackageManagerSourceChooser reads. */
    public static final List DEFAULT_WIDGETS = defaults;

    /** The same list under the name SelectorWidget reads. */
    public static final List DEFAULT_PROPERTIES = defaults;

    protected ButtonWidgets(String name, int id)
    {
        super(name, id);
    }

    /**
     * A routing node is a chooser widget: ids that its descriptor does not answer are the chooser's.
     */
    public ModelObject getSourceProperty(final RoutingBase base, final int id) {
        return (ModelObject) getObjectProperty(base, id);
    }

    protected void setSourceProperty(final RoutingBase base, final int id, final ModelObject value) {
        setObjectProperty((ChooserWidgetImpl) base, id, (Object) value);
    }

    public abstract ModelObject getSourceProperty(Target target, int id);

    protected abstract void setTargetProperty(Target target, int id, ModelObject value);

    protected abstract void setResourceProperty(Res res, int id, ModelObject value);

    public abstract ModelObject getResourceProperty(Res res, int id);

    protected abstract RoutingBase createRoutingBase();

    protected abstract ModelObject createModelObject();

    public abstract void initDefaults();

    /**
     * The property step of the chooser, under the name some subclasses give it.
     */
    protected void addChildren(final List list) {
        addProperties(list);
    }

    /** A value this level doesn't hold is kept in the item (ItemDescriptor), as setValue keeps it. */
    public ModelObject getValue(final BaseState state, final int index) {
        return (ModelObject) super.getObjectValue((Res) state, index);
    }

    protected abstract BaseState createStateBase();

    public abstract ModelObject getContextValue(ModelContext state, int index);

    protected abstract void setContextValue(ModelContext state, int index, ModelObject fieldValue);

    protected abstract void setResValue(Res state, int index, ModelObject fieldValue);

    public abstract ModelObject getResValue(Res state, int index);

    protected abstract ModelObject createValueBase();

    protected void addWidgets(final List widgets) {
        addProperties(widgets);
    }

    public abstract String getWidgetName();

    public abstract com.drarovan.ramona.core.ModelObject getField(ObjectState state, int fieldId);

    protected abstract void setField(ObjectState state, int fieldId, com.drarovan.ramona.core.ModelObject value);

    protected abstract ObjectState createStateNode();

    public abstract com.drarovan.ramona.core.ModelObject getTargetField(Target target, int fieldId);

    protected abstract void setTargetField(Target target, int fieldId, com.drarovan.ramona.core.ModelObject value);

    protected abstract void setResField(com.drarovan.ramona.core.Res res, int fieldId, com.drarovan.ramona.core.ModelObject value);

    public abstract com.drarovan.ramona.core.ModelObject getResField(com.drarovan.ramona.core.Res res, int fieldId);

    protected abstract com.drarovan.ramona.core.ModelObject createValue();

    protected void setValue(final BaseState state, final int index, final ModelObject fieldValue) {
        super.setObjectValue((Res) state, index, fieldValue);
    }
}
