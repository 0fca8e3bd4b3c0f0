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
public abstract class PanelItemType<T> extends DevicePanel implements ItemType {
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
        super.collectProperties(list);
    }

    protected void populateProperties(final List list) {
        super.populateProperties(list);
    }

    @Override
    protected void collectParameters(final List list) {
        super.collectParameters(list);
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

    /** The view factories the panel item kinds register by default. */
    protected static final List VIEW_FACTORIES = new ArrayList();

    private final List viewFactories = new ArrayList();

    /** Registers the kind's view factories; kinds register theirs through addViewFactories. */
    public void registerViewFactories() {
        addViewFactories(VIEW_FACTORIES);
    }

    /** Adds the factories to the ones the kind's views are made by. */
    protected void addViewFactories(final List factories) {
        viewFactories.addAll(factories);
    }

    public List getViewFactories() {
        return viewFactories;
    }

    /** Whether the kind is exposed outside the program's own types: every kind that is not internal. */
    public boolean isExposed() {
        return !isInternal();
    }

    /** The path of the kind's sources; by default the panel path it is listed under. */
    public String getSourcePath() {
        return getPanelPath();
    }

    /** The kind's object parameter: the first of its relationships that is one, or null when none is. */
    public ObjectParameter getParameter() {
        for (final Object relationship : getRelationships()) {
            if (relationship instanceof ObjectParameter) {
                return (ObjectParameter) relationship;
            }
        }
        return null;
    }

    /** Registers the kind's parameters in the panel item types' list. */
    public void defineParameters() {
        collectParameters(PANEL_PROPERTIES);
    }

    /** Collects the kind's members, as the other set-up steps do. */
    public void initializeType() {
        initialize();
    }

    /** A kind that can be instantiated has a default item holding its default values. */
    public boolean hasDefaultInstance() {
        return isInstantiable();
    }

    /** Kinds that are not listed on the panel are hidden. */
    public boolean isHidden() {
        return !isShown();
    }

    /**
     * A new item of this kind; kinds with a shared default item give that one.
     */
    public ModelObject getDefaultResource() {
        return createItemStore();
    }

    protected ModelObject createItemStore() {
        return newModelObject();
    }

    /** A new item of this kind, made by the kind's own factory. */
    protected ModelObject newModelObject() {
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

    // The settings of a panel item: they are kept in the item's member values.

    public void writeItemObjectSetting(final PanelItemSettings item, final int id, final SettingHandle handle) {
        setObjectValue((Res) item, id, handle);
    }

    public void applyItemObjectSetting(final PanelItemSettings item, final int id, final SettingHandle handle) {
        setObjectValue((Res) item, id, handle);
    }

    public void applyItemBooleanSetting(final PanelItemSettings item, final int id, final boolean value) {
        setBooleanValue((Res) item, id, value);
    }

    public void writeItemSetting(final PanelItemSettings item, final int id, final boolean value) {
        setBooleanValue((Res) item, id, value);
    }

    public boolean readItemSetting(final PanelItemSettings item, final int id) {
        return getBooleanValue((Res) item, id);
    }

    protected void applyItemSetting(final PanelItemSettings item, final int id, final boolean value) {
        setBooleanValue((Res) item, id, value);
    }

    // The same for any resource: it is the settings of a panel item of this kind.

    public void writeResObjectSetting(final Res item, final int id, final SettingHandle handle) {
        writeItemObjectSetting((PanelItemSettings) item, id, handle);
    }

    public void applyResObjectSetting(final Res item, final int id, final SettingHandle handle) {
        applyItemObjectSetting((PanelItemSettings) item, id, handle);
    }

    public void writeResSetting(final Res item, final int id, final boolean value) {
        writeItemSetting((PanelItemSettings) item, id, value);
    }

    protected void applyResSetting(final Res item, final int id, final boolean value) {
        applyItemSetting((PanelItemSettings) item, id, value);
    }

    public boolean readResSetting(final Res item, final int id) {
        return readItemSetting((PanelItemSettings) item, id);
    }

    // The members of a panel item's state (MenuToggleItem routes the ids it knows to its own state
    // class): the others are kept in the state's member values.

    public void writeData(final PanelItemState state, final int id, final DataStream data) {
        setObjectValue((Res) state, id, data);
    }

    public void assignData(final PanelItemState state, final int id, final DataStream data) {
        setObjectValue((Res) state, id, data);
    }

    public void applyBoolean(final PanelItemState state, final int id, final boolean value) {
        setBooleanValue((Res) state, id, value);
    }

    public void writeBoolean(final PanelItemState state, final int id, final boolean value) {
        setBooleanValue((Res) state, id, value);
    }

    public boolean readBoolean(final PanelItemState state, final int id) {
        return getBooleanValue((Res) state, id);
    }

    protected void assignBoolean(final PanelItemState state, final int id, final boolean value) {
        setBooleanValue((Res) state, id, value);
    }

    // The same for any resource: it is the state of a panel item of this kind.

    public void writeResourceData(final Res item, final int id, final DataStream data) {
        writeData((PanelItemState) item, id, data);
    }

    public void assignResourceData(final Res item, final int id, final DataStream data) {
        assignData((PanelItemState) item, id, data);
    }

    public boolean readResourceBoolean(final Res item, final int id) {
        return readBoolean((PanelItemState) item, id);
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

    public void setBindingValue(final T item, final int id, final ParameterValue binding) {
        throw unknownProperty(id);
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void applyResDoubleValue(final Res item, final int id, final double value) {
        ((PanelItemType) superDescriptorFor(id, PanelItemType.class)).applyResDoubleValue(item, id, value);
    }

    public double getResDoubleValue(final Res item, final int id) {
        return ((PanelItemType) superDescriptorFor(id, PanelItemType.class)).getResDoubleValue(item, id);
    }

    public void setResBindingValue(final Res item, final int id, final ParameterValue setting) {
        ((PanelItemType) superDescriptorFor(id, PanelItemType.class)).setResBindingValue(item, id, setting);
    }

    public void setResDoubleValue(final Res item, final int id, final double value) {
        ((PanelItemType) superDescriptorFor(id, PanelItemType.class)).setResDoubleValue(item, id, value);
    }

    public void setResTargetValue(final Res item, final int id, final ParameterValue setting) {
        ((PanelItemType) superDescriptorFor(id, PanelItemType.class)).setResTargetValue(item, id, setting);
    }

    protected void storeResDoubleValue(final Res item, final int id, final double value) {
        ((PanelItemType) superDescriptorFor(id, PanelItemType.class)).storeResDoubleValue(item, id, value);
    }
}
