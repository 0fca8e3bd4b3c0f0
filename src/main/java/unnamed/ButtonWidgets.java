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

    /** The ids this level doesn't answer are kept in the item itself (ItemDescriptor), at each level below. */
    public ModelObject getSourceProperty(final Target target, final int id) {
        return (ModelObject) super.getObjectValue((Res) target, id);
    }

    protected void setTargetProperty(final Target target, final int id, final ModelObject value) {
        super.setObjectValue((Res) target, id, (Object) value);
    }

    protected void setResourceProperty(final Res res, final int id, final ModelObject value) {
        super.setObjectValue(res, id, (Object) value);
    }

    public ModelObject getResourceProperty(final Res res, final int id) {
        return (ModelObject) super.getObjectValue(res, id);
    }

    /** A new item of this kind, under the names the chooser types give it (ItemDescriptor's createInstance). */
    protected RoutingBase createRoutingBase() {
        return (RoutingBase) createInstance();
    }

    public void initDefaults() {
        super.initDefaults();
    }

    /**
     * The property step of the chooser, under the name some subclasses give it.
     */
    protected void addChildren(final List list) {
        super.addChildren(list);
    }

    /** A value this level doesn't hold is kept in the item (ItemDescriptor), as setValue keeps it. */
    public ModelObject getValue(final BaseState state, final int index) {
        return (ModelObject) super.getObjectValue((Res) state, index);
    }

    protected BaseState createStateBase() {
        return (BaseState) createInstance();
    }

    public ModelObject getContextValue(final ModelContext state, final int index) {
        return (ModelObject) super.getObjectValue((Res) state, index);
    }

    protected void setContextValue(final ModelContext state, final int index, final ModelObject fieldValue) {
        super.setObjectValue((Res) state, index, (Object) fieldValue);
    }

    protected void setResValue(final Res state, final int index, final ModelObject fieldValue) {
        super.setObjectValue(state, index, (Object) fieldValue);
    }

    public ModelObject getResValue(final Res state, final int index) {
        return (ModelObject) super.getObjectValue(state, index);
    }

    protected ModelObject createValueBase() {
        return createInstance();
    }

    protected void addWidgets(final List widgets) {
        addProperties(widgets);
    }

    /** The name the chooser kind is known by. */
    public String getWidgetName() {
        return getName();
    }

    /** The value of the field of the chooser's state; the kinds answer the ids of their own fields. */
    public com.drarovan.ramona.core.ModelObject getField(final ObjectState state, final int fieldId) {
        return (ModelObject) super.getObjectValue((Res) state, fieldId);
    }

    protected void setField(final ObjectState state, final int fieldId, final com.drarovan.ramona.core.ModelObject value) {
        super.setObjectValue((Res) state, fieldId, (Object) value);
    }

    /** A new state of this kind of chooser (ItemDescriptor's createInstance). */
    protected ObjectState createStateNode() {
        return (ObjectState) createInstance();
    }

    public com.drarovan.ramona.core.ModelObject getTargetField(final Target target, final int fieldId) {
        return (ModelObject) super.getObjectValue((Res) target, fieldId);
    }

    protected void setTargetField(final Target target, final int fieldId, final com.drarovan.ramona.core.ModelObject value) {
        super.setObjectValue((Res) target, fieldId, (Object) value);
    }

    protected void setResField(final com.drarovan.ramona.core.Res res, final int fieldId, final com.drarovan.ramona.core.ModelObject value) {
        super.setObjectValue(res, fieldId, (Object) value);
    }

    public com.drarovan.ramona.core.ModelObject getResField(final com.drarovan.ramona.core.Res res, final int fieldId) {
        return (ModelObject) super.getObjectValue(res, fieldId);
    }

    protected com.drarovan.ramona.core.ModelObject createValue() {
        return createInstance();
    }

    protected void setValue(final BaseState state, final int index, final ModelObject fieldValue) {
        super.setObjectValue((Res) state, index, fieldValue);
    }
}
