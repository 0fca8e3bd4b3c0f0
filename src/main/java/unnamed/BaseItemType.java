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
        return newItem();
    }

    public BaseItem newItem() {
        return createBaseItemPrototype();
    }

    public BaseItem createBaseItemPrototype() {
        return (BaseItem) super.createInstance();
    }
}
