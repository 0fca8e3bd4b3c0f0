/*
 * Describes a kind of widget to the item framework: it gathers the kind's members, finishes
 * set-up, makes new instances, and routes reads, writes and listener changes of widget properties
 * by numeric id. Member gathering runs collectProperties, then applyItems, then the base
 * collection. Finishing runs finish, then postInit, then the base finish, so subclasses hook in by
 * overriding applyItems or postInit and calling super. The first group of dispatchers hands each
 * id to the descriptor that superDescriptorFor picks for it. The second group, overloaded by owner
 * type, casts the owner to Res and then stores the value or edits that id's listener list
 * directly. The instance factories each call createInstance and cast the result to the type their
 * caller wants.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of widget, with the properties it declares.
 */
public abstract class WidgetType<T> extends BaseItemType implements TaggedType, ViewPanelFactoryType {
    /** The list the widget kinds gather their members into, under the names they pass it by. */
    public static final List DEFAULT_PROPERTIES = new ArrayList();
    /**
     * This is the same list object, not a copy, so anything added through DEFAULT_ITEMS shows up
     * in DEFAULT_PROPERTIES and the reverse; being static, it is shared by every subclass.
     */
    public static final List DEFAULT_ITEMS = DEFAULT_PROPERTIES;

    /**
     * The name and numeric id go straight to BaseItemType; the only state this class keeps itself
     * is the topLevel flag.
     */
    protected WidgetType(final String name, final int id) {
        super(name, id);
    }

    /** Widget kinds read and write the boolean members of their widgets (Targets) by these names. */
    public boolean getTargetBoolean(final Target item, final int id) {
        // Reads storage directly through the inherited getBooleanValue, with no super-descriptor
        // routing, unlike getTargetBooleanProperty further down, which forwards the id.
        return getBooleanValue(item, id);
    }

    public void setTargetBoolean(final Target item, final int id, final boolean value) {
        // Writes through the inherited setBooleanValue at once; no super descriptor is consulted
        // for the id.
        setBooleanValue(item, id, value);
    }

    /**
     * Gives the same class as getInstanceClass, so a subclass that overrides getInstanceClass
     * changes this result too; getContentClass reads the same value.
     */
    public Class getWidgetClass() {
        return getInstanceClass();
    }

    /**
     * Returns the category BaseItemType holds; getModulePath returns the same string.
     */
    public String getPackagePath() {
        return getCategory();
    }

    public Class getContentClass() {
        return getInstanceClass();
    }

    /**
     * Returns false for every kind that does not override it.
     */
    public boolean isVisibleByDefault() {
        return false;
    }

    /**
     * Sends the base collection hook on to applyItems, so the full order is collectProperties,
     * then applyItems, then BaseItemType.collectProperties; subclasses override applyItems, not
     * this.
     */
    @Override
    protected void collectProperties(final List list) {
        applyItems(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addProperties(final List list) {
        // Separate from the applyItems chain: collectProperties in this class never calls
        // addProperties.
        super.addProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void applyItems(final List list) {
        // Must name super.collectProperties explicitly, because this.collectProperties calls
        // applyItems and would recurse without end; a subclass's applyItems should call
        // super.applyItems so the super descriptor's members come ahead of its own.
        super.collectProperties(list);
    }

    @Override
    public void finish() {
        // The framework's finish call goes on to postInit, so a subclass that overrides postInit
        // and calls super.postInit still ends in BaseItemType.finish; overriding finish without
        // calling super skips postInit.
        postInit();
    }

    /**
     * One step of finishing the set-up; each leads to the next and the last to the base one.
     */
    public void postInit() {
        // Calls super.finish, not this.finish, because finish here calls postInit and would loop;
        // if a subclass's postInit leaves out super.postInit, the base finish never runs.
        super.finish();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected void addListenerOf(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).addListenerOf(item, id, parameterValue);
    }

    /**
     * Like each forwarding dispatcher here, this asks superDescriptorFor for the descriptor that
     * owns the id and calls the same method on it; the cast needs that descriptor to be a
     * WidgetType at run time.
     */
    public void addResPropertyListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue l) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).addResPropertyListener(item, id, l);
    }

    public void applyResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).applyResBooleanProperty(item, id, value);
    }

    protected Object createEventOf(final com.drarovan.ramona.core.Res item, final int id, final Object[] objArr) {
        // Returns whatever event object the owning descriptor builds from the id and arguments;
        // nothing is added at this level.
        return ((WidgetType) superDescriptorFor(id, WidgetType.class)).createEventOf(item, id, objArr);
    }

    public boolean getResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id) {
        return ((WidgetType) superDescriptorFor(id, WidgetType.class)).getResBooleanProperty(item, id);
    }

    public String getStringOfRes(final com.drarovan.ramona.core.Res item, final int id) {
        return ((WidgetType) superDescriptorFor(id, WidgetType.class)).getStringOfRes(item, id);
    }

    public Object getValueOf(final com.drarovan.ramona.core.Res item, final int id) {
        // Reads pass back the owning descriptor's value unchanged; no default is supplied here.
        return ((WidgetType) superDescriptorFor(id, WidgetType.class)).getValueOf(item, id);
    }

    protected void removeListenerOf(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).removeListenerOf(item, id, parameterValue);
    }

    public void removeResPropertyListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue l) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).removeResPropertyListener(item, id, l);
    }

    protected void setObjectOf(final com.drarovan.ramona.core.Res item, final int id, final Object obj) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).setObjectOf(item, id, obj);
    }

    public void setResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).setResBooleanProperty(item, id, value);
    }

    protected void setStringOfRes(final com.drarovan.ramona.core.Res item, final int id, final String str) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).setStringOfRes(item, id, str);
    }

    public String getStringOf(final Target item, final int id) {
        // The Target overload forwards by the same path as the Res one; which overload runs is
        // chosen from the argument's static type at compile time.
        return ((WidgetType) superDescriptorFor(id, WidgetType.class)).getStringOf(item, id);
    }

    protected void setStringOf(final Target item, final int id, final String str) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).setStringOf(item, id, str);
    }

    /** A new item of this kind, as a property host, as a template cell and as a model object. */
    protected BooleanPropertyHost newPeer() {
        // The createInstance result is cast, so this throws ClassCastException when the kind's
        // instances are not BooleanPropertyHosts; newTemplate and createContentSpec cast to their
        // own types the same way.
        return (BooleanPropertyHost) createInstance();
    }

    protected BooleanTarget newTemplate() {
        return (BooleanTarget) createInstance();
    }

    protected com.drarovan.ramona.core.ModelObject newCopy() {
        // No cast is needed here, because createInstance already yields something assignable to
        // ModelObject.
        return createInstance();
    }

    /** A new item of this kind, as the content a widget of the kind shows and as its model object. */
    protected BaseItem createContentSpec() {
        return (BaseItem) createInstance();
    }

    protected com.drarovan.ramona.core.ModelObject createDescriptorSpec() {
        return createInstance();
    }

    /** The kind's member named "timeline" (the timeline its widgets show), or null where it has none. */
    public ObjectParameter getWidgetInfo() {
        // Looks the member up by the fixed name timeline; a null result passes through the cast,
        // but a found member that is not an ObjectParameter throws.
        return (ObjectParameter) findProperty("timeline");
    }

    protected void setValueOf(final com.drarovan.ramona.core.Res item, final int id, final Object obj) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).setValueOf(item, id, obj);
    }

    protected void storeResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).storeResBooleanProperty(item, id, value);
    }

    // The same dispatchers for the widgets (Targets), under the names the mixer chain's io section type routes to its typed ones.

    public void addTargetPropertyListener(final Target item, final int id, final ParameterValue l) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).addTargetPropertyListener(item, id, l);
    }

    public void removeTargetPropertyListener(final Target item, final int id, final ParameterValue l) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).removeTargetPropertyListener(item, id, l);
    }

    public void applyTargetBooleanProperty(final Target item, final int id, final boolean value) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).applyTargetBooleanProperty(item, id, value);
    }

    public void setTargetBooleanProperty(final Target item, final int id, final boolean value) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).setTargetBooleanProperty(item, id, value);
    }

    public boolean getTargetBooleanProperty(final Target item, final int id) {
        // Unlike getTargetBoolean, which reads storage directly, this forwards the id up the
        // descriptor chain, so the two can answer differently for an id that a subclass handles.
        return ((WidgetType) superDescriptorFor(id, WidgetType.class)).getTargetBooleanProperty(item, id);
    }

    protected void storeTargetBooleanProperty(final Target item, final int id, final boolean value) {
        ((WidgetType) superDescriptorFor(id, WidgetType.class)).storeTargetBooleanProperty(item, id, value);
    }

    /** Finishing the set-up, under the name the mixer chain's io section type uses. */
    public void completeSetup() {
        // Same as calling finish directly: it goes on to postInit and then BaseItemType.finish.
        finish();
    }

    public boolean isAbstractType() {
        return isAbstract();
    }

    /** The module path of the type, as BaseItemType gives it. */
    public String getModulePath() {
        // Same category string that getPackagePath returns.
        return getCategory();
    }

    /** A new widget of the type, as createInstance makes it. */
    protected BaseItem createBaseItem() {
        // Throws ClassCastException if createInstance makes something other than a BaseItem; the
        // result is the same as createContentSpec's.
        return (BaseItem) createInstance();
    }

    /** Whether widgets of this type are the roots of a window (the top-level widget type says so). */
    private boolean topLevel;

    public boolean isTopLevel() {
        // False until setTopLevel(true) is called, because the field has no initializer.
        return topLevel;
    }

    protected void setTopLevel(final boolean topLevel) {
        // Protected, so only subclasses and classes in this package can change the flag.
        this.topLevel = topLevel;
    }

    // Dispatchers for each level of widget state, answered by subclasses for the ids they know; an id
    // that reaches this class is kept in the item, and its listeners hear of each change.

    public void changeBoolean(final Res owner, final int id, final boolean value) {
        // Stores through the inherited setBooleanValue; unlike the forwarding group above, these
        // dispatchers never consult a super descriptor, so any id that reaches them ends here.
        setBooleanValue(owner, id, value);
    }

    public void changeInt(final Res owner, final int id, final int value) {
        setIntValue(owner, id, value);
    }

    public void unbindInt(final Res owner, final int id, final ParameterValue value) {
        // Edits the listener list for the id on owner.getObject() directly; no stored value
        // changes.
        owner.getObject().getValueListeners(id).remove(value);
    }

    public void changeObject(final Res owner, final int id, final ModelObject value) {
        // For each owner type, the change, set and store methods all end in the same setter call;
        // they differ only in name and visibility.
        setObjectValue(owner, id, value);
    }

    protected void storeObject(final Res owner, final int id, final ModelObject value) {
        setObjectValue(owner, id, value);
    }

    protected void unbindObject(final Res owner, final int id, final ParameterValue value) {
        owner.getObject().getValueListeners(id).remove(value);
    }

    protected void bindSignal(final Res owner, final int id, final ParameterValue value) {
        // Adds to the same per-id list that the unbind methods remove from, so unbinding with the
        // same listener object undoes the bind.
        owner.getObject().getValueListeners(id).add(value);
    }

    protected void storeSignal(final Res owner, final int id, final Object value) {
        // Takes any Object, not only a ModelObject, and writes it with setObjectValue as the
        // object setters do.
        setObjectValue(owner, id, value);
    }

    protected void unbindSignal(final Res owner, final int id, final ParameterValue value) {
        owner.getObject().getValueListeners(id).remove(value);
    }

    protected void storeInt(final ModelObject owner, final int id, final int value) {
        // Takes a plain ModelObject and casts it to Res, so a ModelObject that is not a Res throws
        // ClassCastException.
        setIntValue((Res) owner, id, value);
    }

/**
 * From here on, each overload casts its owner to Res before reading, storing or editing listeners;
 * the declared owner type only picks the overload, and the owner must also be a Res at run time.
 */
protected void bindObject(final ItemAccess owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).add(value);
    }

    public void changeObject(final ItemAccess owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    public ModelObject getObject(final ItemAccess owner, final int id) {
        // Casts the stored value to ModelObject on read, so a non-ModelObject written under the
        // same id by storeSignal makes this getter throw.
        return (ModelObject) getObjectValue((Res) owner, id);
    }

    public void setObject(final ItemAccess owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    protected void storeObject(final ItemAccess owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    protected void unbindObject(final ItemAccess owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).remove(value);
    }

    public ModelObject getObject(final WidgetState owner, final int id) {
        // Only get and store are declared for WidgetState owners.
        return (ModelObject) getObjectValue((Res) owner, id);
    }

    protected void storeObject(final WidgetState owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    public void bindBoolean(final Target owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).add(value);
    }

    public void changeBoolean(final Target owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    public boolean getBoolean(final Target owner, final int id) {
        // Returns the raw stored boolean for the id; getTargetBooleanProperty forwards up the
        // descriptor chain instead.
        return getBooleanValue((Res) owner, id);
    }

    public void setBoolean(final Target owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    protected void storeBoolean(final Target owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    public void unbindBoolean(final Target owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).remove(value);
    }

    public void bindDouble(final Target owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).add(value);
    }

    public void changeDouble(final Target owner, final int id, final double value) {
        setDoubleValue((Res) owner, id, value);
    }

    public double getDouble(final Target owner, final int id) {
        // Reads through getDoubleValue from the same per-id storage the other types use; nothing
        // here converts between value types.
        return getDoubleValue((Res) owner, id);
    }

    public void setDouble(final Target owner, final int id, final double value) {
        setDoubleValue((Res) owner, id, value);
    }

    protected void storeDouble(final Target owner, final int id, final double value) {
        setDoubleValue((Res) owner, id, value);
    }

    public void unbindDouble(final Target owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).remove(value);
    }

    protected void bindObject(final Target owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).add(value);
    }

    public void changeObject(final Target owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    public ModelObject getObject(final Target owner, final int id) {
        return (ModelObject) getObjectValue((Res) owner, id);
    }

    public void setObject(final Target owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    protected void storeObject(final Target owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    protected void unbindObject(final Target owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).remove(value);
    }

    public void bindBoolean(final BooleanPropertyHost owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).add(value);
    }

    public void changeBoolean(final BooleanPropertyHost owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    public boolean getBoolean(final BooleanPropertyHost owner, final int id) {
        return getBooleanValue((Res) owner, id);
    }

    public void setBoolean(final BooleanPropertyHost owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    protected void storeBoolean(final BooleanPropertyHost owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    public void unbindBoolean(final BooleanPropertyHost owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).remove(value);
    }

    public void bindInt(final BooleanPropertyHost owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).add(value);
    }

    public void changeInt(final BooleanPropertyHost owner, final int id, final int value) {
        setIntValue((Res) owner, id, value);
    }

    public int getInt(final BooleanPropertyHost owner, final int id) {
        // Int accessors exist for BooleanPropertyHost owners; Target owners have none here.
        return getIntValue((Res) owner, id);
    }

    public void setInt(final BooleanPropertyHost owner, final int id, final int value) {
        setIntValue((Res) owner, id, value);
    }

    protected void storeInt(final BooleanPropertyHost owner, final int id, final int value) {
        setIntValue((Res) owner, id, value);
    }

    public void unbindInt(final BooleanPropertyHost owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).remove(value);
    }

    public void bindBoolean(final BooleanTarget owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).add(value);
    }

    public void changeBoolean(final BooleanTarget owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    public boolean getBoolean(final BooleanTarget owner, final int id) {
        return getBooleanValue((Res) owner, id);
    }

    public void setBoolean(final BooleanTarget owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    protected void storeBoolean(final BooleanTarget owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    public void unbindBoolean(final BooleanTarget owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).remove(value);
    }

    public void bindBoolean(final Sized2 owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).add(value);
    }

    public void changeBoolean(final Sized2 owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    public boolean getBoolean(final Sized2 owner, final int id) {
        // Sized2 owners get the same boolean and object accessors as Target, but no double ones.
        return getBooleanValue((Res) owner, id);
    }

    public void setBoolean(final Sized2 owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    protected void storeBoolean(final Sized2 owner, final int id, final boolean value) {
        setBooleanValue((Res) owner, id, value);
    }

    public void unbindBoolean(final Sized2 owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).remove(value);
    }

    protected void bindObject(final Sized2 owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).add(value);
    }

    public void changeObject(final Sized2 owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    public ModelObject getObject(final Sized2 owner, final int id) {
        return (ModelObject) getObjectValue((Res) owner, id);
    }

    public void setObject(final Sized2 owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    protected void storeObject(final Sized2 owner, final int id, final ModelObject value) {
        setObjectValue((Res) owner, id, value);
    }

    protected void unbindObject(final Sized2 owner, final int id, final ParameterValue value) {
        ((Res) owner).getObject().getValueListeners(id).remove(value);
    }

    /** A new view of this widget type: a new instance, as {@link #createModel()} makes one. */
    protected Object createView() {
        // Returns whatever the inherited createModel returns, so overriding createModel changes
        // this result as well.
        return createModel();
    }
}
