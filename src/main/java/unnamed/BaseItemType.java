package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of item widget, with the properties it declares; it makes the items.
 */
public abstract class BaseItemType extends CellWidgetBase {
    /**
     * The list the item widget types collect their properties into in their set-up pass.
     */
    protected static final List DEFAULT_PROPERTIES = new ArrayList();

    /**
     * The same list, under the name some item widget types read it by.
     */
    protected static final List PARAMETERS = DEFAULT_PROPERTIES;

    /**
     * The descriptor of item widgets as such: the kinds of item widget register under it.
     */
    public static final BaseItemType ROOT = new BaseItemType("base_item", 0) {
    };

    protected BaseItemType(final String name, final int id) {
        super(name, id);
    }

    public String getModulePath() {
        return getCategory();
    }

    public boolean isEditable() {
        return false;
    }

    public boolean isTopLevel() {
        return false;
    }

    public String getEditorPath() {
        return getCategory();
    }

    public String getCategoryPath() {
        return getCategory();
    }

    public Class getElementClass() {
        return getInstanceClass();
    }

    public String getModuleName() {
        return getTypeName();
    }

    public boolean isSectionItem() {
        return false;
    }

    public boolean hasOwnProperties() {
        return false;
    }

    public Class getDeviceClass() {
        return getInstanceClass();
    }

    public Class getWidgetClass() {
        return getInstanceClass();
    }

    public String getPath() {
        return getCategory();
    }

    public boolean isShared() {
        return false;
    }

    public boolean isContainer() {
        return false;
    }

    public String getCodeName() {
        return getTypeName();
    }

    public Class getTargetClass() {
        return getInstanceClass();
    }

    public boolean isTestable() {
        return false;
    }

    @Override
    protected void collectProperties(final List list) {
        collectFields(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectFields(final List list) {
        addProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addProperties(final List list) {
        collectPropertyPaths(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectPropertyPaths(final List list) {
        addFields(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addFields(final List list) {
        collectParams(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectParams(final List list) {
        collectMembers(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectMembers(final List list) {
        addChildren(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addChildren(final List list) {
        declareProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void declareProperties(final List list) {
        super.collectProperties(list);
    }

    @Override
    public void initialize() {
        populateProperties();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void populateProperties() {
        defineSuperTypes();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void defineSuperTypes() {
        registerFields();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void registerFields() {
        registerDefaults();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void registerDefaults() {
        loadDefaults();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void loadDefaults() {
        declareAllProperties();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void declareAllProperties() {
        super.initialize();
    }

    @Override
    public void finish() {
        finishRegistration();
    }

    /**
     * One step of finishing the set-up; each leads to the next and the last to the base one.
     */
    public void finishRegistration() {
        complete();
    }

    /**
     * One step of finishing the set-up; each leads to the next and the last to the base one.
     */
    public void complete() {
        super.finish();
    }

    @Override
    public void reset() {
        clearState();
    }

    /**
     * One step of resetting the descriptor; each leads to the next and the last to the base one.
     */
    public void clearState() {
        super.reset();
    }

    /**
     * Makes a new item. The steps below lead one to the next, so a subclass may give the item
     * under any of their names; the last one makes it from the instance class.
     */
    @Override
    protected ModelObject createInstance() {
        return createModelObject();
    }

    protected ModelObject createModelObject() {
        return createResourceStateBase();
    }

    protected ModelObject createResourceStateBase() {
        return createDataState();
    }

    protected ModelObject createDataState() {
        return createModel();
    }

    protected ModelObject createModel() {
        return newModelObject();
    }

    protected ModelObject newModelObject() {
        return createModelObjectPrototype();
    }

    public ModelObject createModelObjectPrototype() {
        return createStateBase();
    }

    protected BaseItem createStateBase() {
        return createItem();
    }

    protected BaseItem createItem() {
        return createBaseItem();
    }

    protected BaseItem createBaseItem() {
        return newBaseItem();
    }

    protected BaseItem newBaseItem() {
        return createBaseState();
    }

    protected BaseItem createBaseState() {
        return (BaseItem) newItem();
    }

    protected com.drarovan.ramona.core.ModelObject newItem() {
        return createBaseItemPrototype();
    }

    public BaseItem createBaseItemPrototype() {
        return (BaseItem) super.createInstance();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void addResListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).addResListener(item, id, listener);
    }

    public void addTargetListener(final Target target, final int id, final ParameterValue listener) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).addTargetListener(target, id, listener);
    }

    public void removeTargetListener(final Target target, final int id, final ParameterValue listener) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).removeTargetListener(target, id, listener);
    }

    public boolean getTargetBoolean(final Target target, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getTargetBoolean(target, id);
    }

    public void setTargetBoolean(final Target target, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTargetBoolean(target, id, value);
    }

    public void applyTargetBoolean(final Target target, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyTargetBoolean(target, id, value);
    }

    protected void storeTargetBoolean(final Target target, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).storeTargetBoolean(target, id, value);
    }

    protected void applyBooleanFieldAlt(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanFieldAlt(item, id, value);
    }

    public void applyBooleanPropertyAlt(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanPropertyAlt(item, id, value);
    }

    public void applyBooleanSetter(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanSetter(item, id, value);
    }

    protected void applyField(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyField(item, id, value);
    }

    protected void applyIntFieldAlt(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyIntFieldAlt(item, id, value);
    }

    public void applyIntValueAlt(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyIntValueAlt(item, id, value);
    }

    public void applyObjectAlt(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectAlt(item, id, value);
    }

    public void applyObjectAltRaw(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectAltRaw(item, id, value);
    }

    protected void applyObjectSetter(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectSetter(item, id, value);
    }

    protected void applyReference(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyReference(item, id, value);
    }

    protected void applyResBooleanState(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResBooleanState(item, id, value);
    }

    public void applyResParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResParameter(item, id, parameterValue);
    }

    public void applyResourceFlag(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResourceFlag(item, id, value);
    }

    public void applyResourcePayload(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResourcePayload(item, id, value);
    }

    public void applyResourceValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResourceValue(item, id, value);
    }

    protected void applyStringSetter(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyStringSetter(item, id, value);
    }

    public void applyValueChange(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue aParameterValue) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValueChange(item, id, aParameterValue);
    }

    public void applyValueSetter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValueSetter(item, id, value);
    }

    public void applyValueUpdate(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue aParameterValue) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValueUpdate(item, id, aParameterValue);
    }

    protected void assignColor(final com.drarovan.ramona.core.Res item, final int id, final Color2 value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignColor(item, id, value);
    }

    public void assignPayload(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignPayload(item, id, value);
    }

    public void bindResourceValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).bindResourceValue(item, id, value);
    }

    public Color2 getColor(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getColor(item, id);
    }

    public ModelObject getField(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getField(item, id);
    }

    public boolean getResBoolean(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getResBoolean(item, id);
    }

    public boolean getResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getResBooleanProperty(item, id);
    }

    public String getResourceString(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getResourceString(item, id);
    }

    public boolean isResBooleanSet(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).isResBooleanSet(item, id);
    }

    public void removeResListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).removeResListener(item, id, listener);
    }

    public void setAccountState(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setAccountState(item, id, value);
    }

    protected void setColor(final com.drarovan.ramona.core.Res item, final int id, final Color2 value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setColor(item, id, value);
    }

    public void setResBindingTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResBindingTarget(item, id, value);
    }

    public void setResBindingValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResBindingValue(item, id, value);
    }

    public void setResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResBooleanProperty(item, id, value);
    }

    protected void setResBooleanState(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResBooleanState(item, id, value);
    }

    public void setResParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResParameter(item, id, parameterValue);
    }

    protected void setResValue(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResValue(item, id, value);
    }

    public void setResourcePayload(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResourcePayload(item, id, value);
    }

    protected void setResourceProperty(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.DataObject val) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResourceProperty(item, id, val);
    }

    protected void setResourceProperty(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResourceProperty(item, id, value);
    }

    protected void storeResBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).storeResBoolean(item, id, value);
    }

    public void updateBooleanField(final com.drarovan.ramona.core.Res item, final int id, final boolean z) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).updateBooleanField(item, id, z);
    }

    public void updatePayload(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).updatePayload(item, id, value);
    }

    protected void writeProperty(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeProperty(item, id, value);
    }

    public void writeValueField(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeValueField(item, id, value);
    }

    public void writeValueSetter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeValueSetter(item, id, value);
    }
}
