/*
 * Describes the "properties" kind, id 848, whose instances are ClipTemplate objects, and routes
 * property access on them by numeric id. Its four properties are description 3834, items 4135,
 * has_multiple_items 4807 and selection 4783. They are built lazily into static fields, and
 * initProperties registers them after the inherited ones. Each Res-typed override casts its
 * argument to ClipTemplate and calls the typed overload, which serves its own id on the
 * ClipTemplate and passes any other id to the superclass's Res version. The later dispatchers
 * forward by id to the descriptor that superDescriptorFor returns, and the PropertiesData members
 * call the superclass directly.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class PropertiesDefinition extends ItemDescriptor {
  /**
   * The property getters pass this field as the owner of every property they build, so they must
   * not run before it is assigned. Static initializers run in textual order, so the four null
   * assignments below run after this constructor returns. A property built during construction
   * would be dropped and built again on its next access.
   */
  public static final PropertiesDefinition INSTANCE = new PropertiesDefinition();
  
  private static StringSetting descriptionProperty = null;
  private static ListSetting itemsProperty = null;
  private static BooleanParameter2 hasMultipleItemsProperty = null;
  private static ObjectParameter selectionProperty = null;

  /**
   * Builds the singleton under the name "properties" and id 848, the same text getTypeName
   * returns.
   */
  private PropertiesDefinition() {
    super("properties", 848);
  }
  
  /**
   * Lets a subclass register a kind with its own name and id while keeping the id dispatch below.
   */
  protected PropertiesDefinition(String val, int id) {
    super(val, id);
  }
  
  /** The schema the kind is set up in, under the name its property set-up reaches it by. */
  public DescriptorSchema getModel() {
    return getSchema();
  }

  @Override
  public void initialize() {
    // Takes the type list from the schema's type registry and passes it to initProperties, so
    // getModel must already return a schema with a registry at this point.
    initProperties(getModel().getTypeRegistry().getTypes());
  }
  
  @Override
  protected void initProperties(List types) {
    // Inherited properties are set up first, then the four of this kind. Each comes from its lazy
    // getter, so it is built here if nothing asked for it before.
    super.initProperties(types);
    initProperty(getDescriptionProperty(), types);
    initProperty(getItemsProperty(), types);
    initProperty(getHasMultipleItemsProperty(), types);
    initProperty(getSelectionProperty(), types);
    // Marks the kind itself as not_engine; the selection property gets the same attribute when it
    // is built.
    setAttribute("not_engine", Boolean.TRUE);
  }
  
  @Override
  public void finishInitialize() {
    // Only runs the inherited step.
    super.finishInitialize();
  }
  
  @Override
  public Class getInstanceClass() {
    // Every typed overload below casts to this class and reads or writes its fields.
    return ClipTemplate.class;
  }

  /** The class of the objects whose properties this kind describes: its instance class. */
  public Class getTargetClass() {
    return getInstanceClass();
  }
  
  @Override
  public String getTypeName() {
    return "properties";
  }

  /** The keyword of the kind: its type name. */
  public String getKeyword() {
    return getTypeName();
  }

  /** Whether the kind plays several voices at once: its "polyphonic" attribute (as ComponentType). */
  public boolean isPolyphonic() {
    // Reads the "polyphonic" attribute, which this class never sets itself.
    return isAttributeSet("polyphonic");
  }

  /** A new, empty properties object of the kind, as createInstance makes it. */
  protected ModelObject createDocument() {
    return createInstance();
  }
  
  public StringSetting getDescriptionProperty() {
    // Built on the first call and kept in a static field, so every caller gets the same setting.
    // It is owned by INSTANCE under the name properties_description and id 3834, the id the string
    // overloads switch on, with an empty-string default.
    if (descriptionProperty == null) {
      descriptionProperty = new StringSetting("properties_description", 3834, INSTANCE, "", null, 0, 2147483647, 392);
    }
    // Each assert in this class passes its condition through
    // FloatCoreEnumRegistry.isCodeGenEnabled and runs only when assertions are enabled.
    assert FloatCoreEnumRegistry.isCodeGenEnabled((descriptionProperty != null));
    return descriptionProperty;
  }
  
  public ListSetting getItemsProperty() {
    if (itemsProperty == null) {
      // Id 4135 is the one the list overloads serve. The list holds its elements with WEAK
      // reference strength and names them "item".
      itemsProperty = new ListSetting("items", 4135, INSTANCE, null, ReferenceStrength.WEAK, "item", 0, null, 392);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled((itemsProperty != null));
    return itemsProperty;
  }
  
  public BooleanParameter2 getHasMultipleItemsProperty() {
    if (hasMultipleItemsProperty == null) {
      // Id 4807 is the one the boolean overloads serve, and its default is false.
      hasMultipleItemsProperty = new BooleanParameter2("has_multiple_items", 4807, INSTANCE, false, 389);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled((hasMultipleItemsProperty != null));
    return hasMultipleItemsProperty;
  }
  
  public ObjectParameter getSelectionProperty() {
    if (selectionProperty == null) {
      // Id 4783 is the one the reference overloads serve. Its target type is
      // SelectionDefinition.selectionType, with SHARED reference strength.
      selectionProperty = new ObjectParameter("selection", 4783, INSTANCE, SelectionDefinition.selectionType, ReferenceStrength.SHARED, "selection", true, 264);
      // This runs inside the null check, so the attribute is added once, when the property is
      // built.
      selectionProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled((selectionProperty != null));
    return selectionProperty;
  }
  
  protected void storeString(ClipTemplate properties, int cDid, String message) {
    // With assertions off, a null object or a zero id is not rejected here, and the switch passes
    // a zero id on to the superclass.
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((cDid != 0));
    // Worked case: storeString(p, 3834, "a") writes p.description and returns, while
    // storeString(p, 4807, "a") matches no case and falls to the superclass.
    switch (cDid) {
      case 3834:
        // Assigns the field directly, unlike setString, which goes through setDescription.
        properties.description = message;
        return;
    } 
    // Calling through super reaches the superclass's Res version. Calling this class's Res
    // overload instead would cast back to ClipTemplate, land here again and recurse without end.
    super.storeString((com.drarovan.ramona.core.Res)properties, cDid, message);
  }
  
  public String getString(ClipTemplate properties, int cDid) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((cDid != 0));
    switch (cDid) {
      case 3834:
        // Read through the getter, so callers see whatever getDescription returns, including for a
        // description never set.
        return properties.getDescription();
    } 
    return super.getString((com.drarovan.ramona.core.Res)properties, cDid);
  }
  
  public void setString(ClipTemplate properties, int cDid, String message) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((cDid != 0));
    switch (cDid) {
      case 3834:
        // Goes through the setter rather than the field; that is the difference between the set
        // and store methods in this class.
        properties.setDescription(message);
        return;
    } 
    super.setString((com.drarovan.ramona.core.Res)properties, cDid, message);
  }
  
  public void readStringValue(ClipTemplate properties, int cDid, ParameterValue p) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((cDid != 0));
    switch (cDid) {
      case 3834:
        // Reads the description from the ParameterValue into the object; writeStringValue does the
        // reverse for the same id.
        properties.readDescriptionValue(p);
        return;
    } 
    super.readStringValue((com.drarovan.ramona.core.Res)properties, cDid, p);
  }
  
  public void writeStringValue(ClipTemplate properties, int pDid, ParameterValue p) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((pDid != 0));
    // The parameter is named pDid, but it is matched against the same 3834 id as the other string
    // overloads.
    switch (pDid) {
      case 3834:
        properties.writeDescriptionValue(p);
        return;
    } 
    super.writeStringValue((com.drarovan.ramona.core.Res)properties, pDid, p);
  }
  
  protected void storeBoolean(ClipTemplate properties, int cDid, boolean message) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((cDid != 0));
    switch (cDid) {
      case 4807:
        // A direct field write for id 4807; setBoolean uses setHasMultipleItems instead.
        properties.hasMultipleItems = message;
        return;
    } 
    super.storeBoolean((com.drarovan.ramona.core.Res)properties, cDid, message);
  }
  
  public boolean getBoolean(ClipTemplate properties, int cDid) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((cDid != 0));
    switch (cDid) {
      case 4807:
        // The superclass answers any id other than 4807.
        return properties.getHasMultipleItems();
    } 
    return super.getBoolean((com.drarovan.ramona.core.Res)properties, cDid);
  }
  
  public void setBoolean(ClipTemplate properties, int cDid, boolean message) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((cDid != 0));
    switch (cDid) {
      case 4807:
        properties.setHasMultipleItems(message);
        return;
    } 
    super.setBoolean((com.drarovan.ramona.core.Res)properties, cDid, message);
  }
  
  public void readBooleanValue(ClipTemplate properties, int pDid, ParameterValue p) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((pDid != 0));
    switch (pDid) {
      case 4807:
        // Reads has_multiple_items from the ParameterValue; writeBooleanValue writes it out for
        // the same id.
        properties.readHasMultipleItemsValue(p);
        return;
    } 
    super.readBooleanValue((com.drarovan.ramona.core.Res)properties, pDid, p);
  }
  
  public void writeBooleanValue(ClipTemplate properties, int pDid, ParameterValue p) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((pDid != 0));
    switch (pDid) {
      case 4807:
        properties.writeHasMultipleItemsValue(p);
        return;
    } 
    super.writeBooleanValue((com.drarovan.ramona.core.Res)properties, pDid, p);
  }
  
  protected void storeReference(ClipTemplate properties, int rDid, com.drarovan.ramona.core.ModelObject res) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rDid != 0));
    switch (rDid) {
      case 4783:
        // The cast to SelectionTarget throws ClassCastException for a model object of another
        // type, and null passes the cast and is stored as null.
        properties.selection = (SelectionTarget)res;
        return;
    } 
    super.storeReference((com.drarovan.ramona.core.Res)properties, rDid, res);
  }
  
  public com.drarovan.ramona.core.ModelObject getReference(ClipTemplate properties, int rDid) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rDid != 0));
    switch (rDid) {
      case 4783:
        // Returned as a plain ModelObject, whatever getSelection holds.
        return properties.getSelection();
    } 
    return super.getReference((com.drarovan.ramona.core.Res)properties, rDid);
  }
  
  protected void storeList(ClipTemplate properties, int rsDid, List res) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rsDid != 0));
    switch (rsDid) {
      case 4135:
        // Stores the list object it is given, not a copy, so later changes the caller makes to
        // that list show up in properties.items.
        properties.items = res;
        return;
    } 
    super.storeList((com.drarovan.ramona.core.Res)properties, rsDid, res);
  }
  
  public List getList(ClipTemplate properties, int rsDid) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rsDid != 0));
    switch (rsDid) {
      case 4135:
        return properties.getItems();
    } 
    return super.getList((com.drarovan.ramona.core.Res)properties, rsDid);
  }
  
  public int getListSize(ClipTemplate properties, int lenDid) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((lenDid != 0));
    switch (lenDid) {
      case 4135:
        // The size comes from getItemCount, not from the list that getItems returns.
        return properties.getItemCount();
    } 
    return super.getListSize((com.drarovan.ramona.core.Res)properties, lenDid);
  }
  
  public com.drarovan.ramona.core.ModelObject getListItem(ClipTemplate properties, int rsDid, int i) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rsDid != 0));
    // An index below zero fails only the assert; with assertions off it reaches getItem without a
    // check here.
    assert FloatCoreEnumRegistry.isCodeGenEnabled((i >= 0));
    switch (rsDid) {
      case 4135:
        return properties.getItem(i);
    } 
    return super.getListItem((com.drarovan.ramona.core.Res)properties, rsDid, i);
  }
  
  public int indexOfListItem(ClipTemplate properties, int rsDid, com.drarovan.ramona.core.ModelObject res) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rsDid != 0));
    // The searched object must be non-null, and again only the assert enforces this.
    assert FloatCoreEnumRegistry.isCodeGenEnabled((res != null));
    switch (rsDid) {
      case 4135:
        return properties.indexOfItem(res);
    } 
    return super.indexOfListItem((com.drarovan.ramona.core.Res)properties, rsDid, res);
  }
  
  protected void moveListItem(ClipTemplate properties, int rsDid, com.drarovan.ramona.core.ModelObject res, int to) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rsDid != 0));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((res != null));
    // The target index must be non-negative. moveItem receives the object and its target index,
    // not a source index.
    assert FloatCoreEnumRegistry.isCodeGenEnabled((to >= 0));
    switch (rsDid) {
      case 4135:
        properties.moveItem(res, to);
        return;
    } 
    super.moveListItem((com.drarovan.ramona.core.Res)properties, rsDid, res, to);
  }
  
  protected void insertListItem(ClipTemplate properties, int rsDid, com.drarovan.ramona.core.ModelObject res, int pos, boolean after) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rsDid != 0));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((res != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((pos >= 0));
    switch (rsDid) {
      case 4135:
        // Puts res at position pos through insertItem.
        properties.insertItem(res, pos);
        return;
    } 
    super.insertListItem((com.drarovan.ramona.core.Res)properties, rsDid, res, pos, after);
  }
  
  protected void clearList(ClipTemplate properties, int rsDid) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rsDid != 0));
    switch (rsDid) {
      case 4135:
        // Goes through clearItems rather than storing an empty list in the field.
        properties.clearItems();
        return;
    } 
    super.clearList((com.drarovan.ramona.core.Res)properties, rsDid);
  }
  
  protected void registerListAction(ClipTemplate properties, int rsDid, ActionRef component) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rsDid != 0));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((component != null));
    switch (rsDid) {
      case 4135:
        // Registers the action on the items list; unregisterListAction removes it the same way.
        properties.registerItemsAction(component);
        return;
    } 
    super.registerListAction((com.drarovan.ramona.core.Res)properties, rsDid, component);
  }
  
  protected void unregisterListAction(ClipTemplate properties, int rsDid, ActionRef component) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled((properties != null));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((rsDid != 0));
    assert FloatCoreEnumRegistry.isCodeGenEnabled((component != null));
    switch (rsDid) {
      case 4135:
        properties.unregisterItemsAction(component);
        return;
    } 
    super.unregisterListAction((com.drarovan.ramona.core.Res)properties, rsDid, component);
  }
  
  @Override
  protected void unregisterListAction(Res properties, int rsDid, ActionRef component) {
    // Each Res override from here on casts to ClipTemplate before looking at the id. A Res of
    // another class therefore throws ClassCastException, even for an id the superclass would
    // serve.
    unregisterListAction((ClipTemplate)properties, rsDid, component);
  }
  
  @Override
  protected void registerListAction(Res properties, int rsDid, ActionRef component) {
    registerListAction((ClipTemplate)properties, rsDid, component);
  }
  
  @Override
  protected void clearList(Res properties, int rsDid) {
    clearList((ClipTemplate)properties, rsDid);
  }
  
  @Override
  protected void insertListItem(Res properties, int rsDid, ModelObject res, int pos, boolean after) {
    insertListItem((ClipTemplate)properties, rsDid, res, pos, after);
  }
  
  @Override
  protected void moveListItem(Res properties, int rsDid, ModelObject res, int to) {
    moveListItem((ClipTemplate)properties, rsDid, res, to);
  }
  
  @Override
  public int indexOfListItem(Res properties, int rsDid, ModelObject res) {
    return indexOfListItem((ClipTemplate)properties, rsDid, res);
  }
  
  @Override
  public ModelObject getListItem(Res properties, int rsDid, int i) {
    return getListItem((ClipTemplate)properties, rsDid, i);
  }
  
  @Override
  public int getListSize(Res properties, int rsDid) {
    // The id arrives as lenDid in the typed overload; both name the same list id, 4135.
    return getListSize((ClipTemplate)properties, rsDid);
  }
  
  @Override
  public List getList(Res properties, int rsDid) {
    return getList((ClipTemplate)properties, rsDid);
  }
  
  @Override
  protected void storeList(Res properties, int rsDid, List res) {
    storeList((ClipTemplate)properties, rsDid, res);
  }
  
  @Override
  protected void storeReference(Res properties, int rDid, ModelObject res) {
    // Routes to the typed storeReference, which for id 4783 then casts the object to
    // SelectionTarget.
    storeReference((ClipTemplate)properties, rDid, res);
  }
  
  @Override
  public ModelObject getReference(Res properties, int rDid) {
    return getReference((ClipTemplate)properties, rDid);
  }
  
  @Override
  public void writeStringValue(Res properties, int pDid, ParameterValue p) {
    writeStringValue((ClipTemplate)properties, pDid, p);
  }
  
  @Override
  public void readStringValue(Res properties, int pDid, ParameterValue p) {
    readStringValue((ClipTemplate)properties, pDid, p);
  }
  
  @Override
  public void setString(Res properties, int pDid, String message) {
    setString((ClipTemplate)properties, pDid, message);
  }
  
  @Override
  protected void storeString(Res properties, int cDid, String message) {
    storeString((ClipTemplate)properties, cDid, message);
  }
  
  @Override
  public String getString(Res properties, int cDid) {
    return getString((ClipTemplate)properties, cDid);
  }
  
  /**
   * The ParameterValue is named value here and p in the typed overload, and it is passed through
   * unchanged.
   */
  @Override
  public void writeBooleanValue(Res properties, int cDid, ParameterValue value) {
    writeBooleanValue((ClipTemplate)properties, cDid, value);
  }
  
  @Override
  public void readBooleanValue(Res properties, int cDid, ParameterValue value) {
    readBooleanValue((ClipTemplate)properties, cDid, value);
  }
  
  @Override
  public void setBoolean(Res properties, int cDid, boolean message) {
    setBoolean((ClipTemplate)properties, cDid, message);
  }
  
  @Override
  protected void storeBoolean(Res properties, int cDid, boolean message) {
    storeBoolean((ClipTemplate)properties, cDid, message);
  }
  
  @Override
  public boolean getBoolean(Res properties, int cDid) {
    // Last of the Res overrides; like the others, it casts, calls the typed overload and lets that
    // fall back to super.
    return getBoolean((ClipTemplate)properties, cDid);
  }

  // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

  public ModelObject getParam(final ClipTemplate item, final int id) {
    // Asks superDescriptorFor which descriptor serves this id, casts it to PropertiesDefinition
    // and calls the same method on it. A descriptor of another class makes the cast throw
    // ClassCastException.
    return ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).getParam(item, id);
  }

  /**
   * Forwards the same way as getParam: the id picks the descriptor, and the item and value pass on
   * unchanged.
   */
  protected void setParamBase(final ClipTemplate item, final int id, final ModelObject value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setParamBase(item, id, value);
  }

  public void setValueBase(final ClipTemplate item, final int id, final ParameterValue value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setValueBase(item, id, value);
  }

  public void setValueBaseAlt(final ClipTemplate item, final int id, final ParameterValue value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setValueBaseAlt(item, id, value);
  }

  public void setBooleanBase(final ClipTemplate item, final int id, final boolean value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setBooleanBase(item, id, value);
  }

  /**
   * Returns whatever the chosen descriptor returns; nothing is checked or cached here.
   */
  public boolean getBooleanBase(final ClipTemplate item, final int id) {
    return ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).getBooleanBase(item, id);
  }

  protected void setBooleanBaseAlt(final ClipTemplate item, final int id, final boolean value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setBooleanBaseAlt(item, id, value);
  }

  public void setValueBaseRef(final ClipTemplate item, final int id, final ParameterValue value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setValueBaseRef(item, id, value);
  }

  public void setValueBaseRefAlt(final ClipTemplate item, final int id, final ParameterValue value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setValueBaseRefAlt(item, id, value);
  }

  public void setStringBase(final ClipTemplate item, final int id, final String value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setStringBase(item, id, value);
  }

  public String getStringBase(final ClipTemplate item, final int id) {
    return ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).getStringBase(item, id);
  }

  protected void setStringBaseAlt(final ClipTemplate item, final int id, final String value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setStringBaseAlt(item, id, value);
  }

  /**
   * These ResourceHandle overloads forward the same way. The compiler chooses them over the Res
   * and ClipTemplate ones by the static type of the first argument.
   */
  public void setBooleanModulationValue(final ResourceHandle item, final int id, final ModulationSource value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setBooleanModulationValue(item, id, value);
  }

  public void setBooleanModulation(final ResourceHandle item, final int id, final ModulationSource value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setBooleanModulation(item, id, value);
  }

  /**
   * The ResourceHandle type of the first argument selects this overload at compile time, and the
   * id still picks the descriptor.
   */
  public void setBoolean(final ResourceHandle item, final int id, final boolean value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setBoolean(item, id, value);
  }

  public boolean getBoolean(final ResourceHandle item, final int id) {
    return ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).getBoolean(item, id);
  }

  protected void setBooleanDirect(final ResourceHandle item, final int id, final boolean value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setBooleanDirect(item, id, value);
  }

  public void setStringModulationValue(final ResourceHandle item, final int id, final ModulationSource value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setStringModulationValue(item, id, value);
  }

  public void setStringModulation(final ResourceHandle item, final int id, final ModulationSource value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setStringModulation(item, id, value);
  }

  public void setStringValue(final ResourceHandle item, final int id, final String value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setStringValue(item, id, value);
  }

  public String getString(final ResourceHandle item, final int id) {
    return ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).getString(item, id);
  }

  protected void setStringDirect(final ResourceHandle item, final int id, final String value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setStringDirect(item, id, value);
  }

  /**
   * Takes any ModelObject rather than a ClipTemplate, with the same forwarding.
   */
  protected void setIntDirect(final ModelObject item, final int id, final int value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setIntDirect(item, id, value);
  }

  /**
   * Returns the chosen descriptor's colour for the item, with the id as the only selector.
   */
  public Color2 getColorValue(final com.drarovan.ramona.core.Res item, final int id) {
    return ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).getColorValue(item, id);
  }

  public void setBooleanFlag(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setBooleanFlag(item, id, value);
  }

  /**
   * Takes a PropertiesModel, and the id chooses the descriptor.
   */
  public ModelObject getProperty(final PropertiesModel item, final int id) {
    return ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).getProperty(item, id);
  }

  /**
   * This overload takes an item, an id and a value and forwards them. It is separate from the
   * initProperties(List) used at set-up.
   */
  protected void initProperties(final PropertiesModel item, final int id, final ModelObject value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).initProperties(item, id, value);
  }

  public void setValue(final Res item, final int id, final ModelObject value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setValue(item, id, value);
  }

  public void setProperty(final Res item, final int id, final ModelObject value) {
    ((PropertiesDefinition) superDescriptorFor(id, PropertiesDefinition.class)).setProperty(item, id, value);
  }

  // The members of a properties data object (MultisampleZoneGroupProperties routes the ids it knows
  // to its own data class): the others go to the item descriptor's resource members, called through
  // super so that a subclass's resource overloads, routed back to the typed ones, are not called again.

  public ModelObject getNodeValue(final PropertiesData data, final int id) {
    // Passes the data object on unchanged; only its static type is widened to Res.
    return super.getNodeValue((Res) data, id);
  }

  protected void setNodeValue(final PropertiesData data, final int id, final ModelObject value) {
    super.setNodeValue((Res) data, id, value);
  }

  public void setTertiaryObjectValue(final PropertiesData data, final int id, final ParameterValue value) {
    super.setTertiaryObjectValue((Res) data, id, value);
  }

  public void setSecondaryObjectValue(final PropertiesData data, final int id, final ParameterValue value) {
    super.setSecondaryObjectValue((Res) data, id, value);
  }

  public void setBooleanFlag(final PropertiesData data, final int id, final boolean value) {
    // The one member here without an explicit cast; the call still resolves among the superclass's
    // members because it goes through super.
    super.setBooleanFlag(data, id, value);
  }

  public boolean getBooleanValue(final PropertiesData data, final int id) {
    // The boolean read comes straight from the superclass for any id.
    return super.getBooleanValue((Res) data, id);
  }

  protected void setBooleanValue(final PropertiesData data, final int id, final boolean value) {
    super.setBooleanValue((Res) data, id, value);
  }

  public void setObjectValueAlt(final PropertiesData data, final int id, final ParameterValue value) {
    super.setObjectValueAlt((Res) data, id, value);
  }

  public void setObjectValue(final PropertiesData data, final int id, final ParameterValue value) {
    super.setObjectValue((Res) data, id, value);
  }

  /**
   * Strings are read and written through the superclass's Res members, so this class's description
   * handling for id 3834 is not involved.
   */
  public void setStringValueOrName(final PropertiesData data, final int id, final String value) {
    super.setStringValueOrName((Res) data, id, value);
  }

  public String getStringValue(final PropertiesData data, final int id) {
    return super.getStringValue((Res) data, id);
  }

  /**
   * Same route as setStringValueOrName: the data object is widened to Res and handled by the
   * superclass.
   */
  protected void setStringValue(final PropertiesData data, final int id, final String value) {
    super.setStringValue((Res) data, id, value);
  }
}
