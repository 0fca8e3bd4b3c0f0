package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of item placed on a device panel. Like every descriptor it reads, writes
 * and binds the properties of its items by id: each kind handles the ids it declares and hands
 * the others here, where they belong to no property. An entry given a plain resource takes it as
 * panel item data and goes to the entry its kind answers.
 */
public abstract class PanelItemType<T> extends AbstractSpec<T> {
    /**
     * The parameters the panel item types register in their set-up pass; kinds name it either way.
     */
    public static final List PANEL_PROPERTIES = new ArrayList();
    public static final List PARAMETERS = PANEL_PROPERTIES;

    protected PanelItemType(final String name, final int id) {
        super(name, id);
    }

    // Collecting the members: each step leads to the next, the last to the base one.

    @Override
    protected void collectProperties(final List list) {
        populateProperties(list);
    }

    protected void populateProperties(final List list) {
        collectParameters(list);
    }

    @Override
    protected void collectParameters(final List list) {
        super.collectProperties(list);
    }

    /**
     * True when items of this kind are listed on the panel; kinds that are say so.
     */
    public boolean isShown() {
        return false;
    }

    /**
     * True when the user can create items of this kind; kinds that allow it say so.
     */
    public boolean isCreatable() {
        return false;
    }

    /**
     * True when the list of items of this kind can be filtered; kinds that cannot say so.
     */
    public boolean supportsFiltering() {
        return true;
    }

    /**
     * Where the kind is listed among the panel items.
     */
    public String getCategoryPath() {
        return getCategory();
    }

    public String getPanelPath() {
        return getCategoryPath();
    }

    /**
     * A new item of this kind; kinds with a shared default item give that one.
     */
    public ModelObject getDefaultResource() {
        return createItemStore();
    }

    protected ModelObject createItemStore() {
        return createObject();
    }

    private IllegalArgumentException unknownProperty(final int id) {
        return new IllegalArgumentException("No property " + id + " in " + getName());
    }

    // Boolean and binding properties of panel item data.

    protected void applyBooleanSetting(final PanelItemData item, final int id, final boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBooleanValue(final PanelItemData item, final int id) {
        throw unknownProperty(id);
    }

    public void setBooleanValue(final PanelItemData item, final int id, final boolean value) {
        throw unknownProperty(id);
    }

    public void setBooleanOption(final PanelItemData item, final int id, final boolean value) {
        throw unknownProperty(id);
    }

    public void setObjectValue(final PanelItemData item, final int id, final ParameterValue value) {
        throw unknownProperty(id);
    }

    public void setObjectSetting(final PanelItemData item, final int id, final ParameterValue value) {
        throw unknownProperty(id);
    }

    // The same for any resource: it is panel item data of this kind.

    protected void applyResBooleanSetting(final Res item, final int id, final boolean value) {
        applyBooleanSetting((PanelItemData) item, id, value);
    }

    public boolean getResBooleanValue(final Res item, final int id) {
        return getBooleanValue((PanelItemData) item, id);
    }

    public void setResBooleanProperty(final Res item, final int id, final boolean value) {
        setBooleanValue((PanelItemData) item, id, value);
    }

    public void setResBooleanField(final Res item, final int id, final boolean value) {
        setBooleanOption((PanelItemData) item, id, value);
    }

    public void setResObjectProperty(final Res item, final int id, final ParameterValue value) {
        setObjectSetting((PanelItemData) item, id, value);
    }

    public void setResObjectField(final Res item, final int id, final ParameterValue value) {
        setObjectValue((PanelItemData) item, id, value);
    }

    // Text, number and choice properties of an item of this kind.

    protected void setStringField(final T item, final int id, final String value) {
        throw unknownProperty(id);
    }

    public void updateStringProperty(final T item, final int id, final String value) {
        throw unknownProperty(id);
    }

    public void readString(final T item, final int id, final ParameterValue binding) {
        throw unknownProperty(id);
    }

    public void writeString(final T item, final int id, final ParameterValue binding) {
        throw unknownProperty(id);
    }

    protected void setDoubleField(final T item, final int id, final double value) {
        throw unknownProperty(id);
    }

    public void updateDoubleProperty(final T item, final int id, final double value) {
        throw unknownProperty(id);
    }

    public void readDouble(final T item, final int id, final ParameterValue binding) {
        throw unknownProperty(id);
    }

    public void writeDouble(final T item, final int id, final ParameterValue binding) {
        throw unknownProperty(id);
    }

    protected void setBindingField(final T item, final int id, final NamedBinding value) {
        throw unknownProperty(id);
    }

    public NamedBinding getBindingProperty(final T item, final int id) {
        throw unknownProperty(id);
    }

    public void setBindingProperty(final T item, final int id, final NamedBinding value) {
        throw unknownProperty(id);
    }

    public void updateBindingProperty(final T item, final int id, final NamedBinding value) {
        throw unknownProperty(id);
    }

    public void readBinding(final T item, final int id, final ParameterValue binding) {
        throw unknownProperty(id);
    }

    public void writeBinding(final T item, final int id, final ParameterValue binding) {
        throw unknownProperty(id);
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void applyResDoubleValue(final Res item, final int id, final double value) {
        superDescriptorFor(id, PanelItemType.class).applyResDoubleValue(item, id, value);
    }

    public double getResDoubleValue(final Res item, final int id) {
        return superDescriptorFor(id, PanelItemType.class).getResDoubleValue(item, id);
    }

    public void setResBindingValue(final Res item, final int id, final ParameterValue setting) {
        superDescriptorFor(id, PanelItemType.class).setResBindingValue(item, id, setting);
    }

    public void setResDoubleValue(final Res item, final int id, final double value) {
        superDescriptorFor(id, PanelItemType.class).setResDoubleValue(item, id, value);
    }

    public void setResTargetValue(final Res item, final int id, final ParameterValue setting) {
        superDescriptorFor(id, PanelItemType.class).setResTargetValue(item, id, setting);
    }

    protected void storeResDoubleValue(final Res item, final int id, final double value) {
        superDescriptorFor(id, PanelItemType.class).storeResDoubleValue(item, id, value);
    }
}
