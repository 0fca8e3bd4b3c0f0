/*
 * Describes one kind of properties object through a single shared instance, INSTANCE31. It builds
 * its property descriptors on first request, adds them in addProperties, creates
 * MultisampleZoneGroupData objects, and reads and writes their fields by numeric property id. Each
 * typed accessor switches on the id, acts on the data object for the ids it handles, and passes
 * every other id to the superclass. The overrides that take PropertiesData or Res cast to
 * MultisampleZoneGroupData and call the typed accessor, so calls made through the base types reach
 * the same switches. The descriptors sit in static fields that all callers share.
 */
package unnamed;

import java.util.List;

/**
 * The constructor is private, so INSTANCE31 is the only instance, and every descriptor built below
 * names it as owner.
 */
public class MultisampleZoneGroupProperties extends PropertiesDefinition {
   
   public final static MultisampleZoneGroupProperties INSTANCE31 = new MultisampleZoneGroupProperties();
   
   /**
    * Static initializers run in textual order, so these explicit null assignments run after
    * INSTANCE31 has been constructed. A descriptor built through a getter during that construction
    * would be cleared here and built again on the next request.
    */
   private static ObjectParameter multisampleProperty = null;
   private static ListSetting itemsProperty2 = null;
   private static ObjectParameter zoneProperties = null;
   private static StringSetting titleProperty = null;
   private static ColorParameter colorProperty = null;
   private static BooleanParameter2 isColorMixedProperty = null;
   
   private MultisampleZoneGroupProperties() {
      // Passes this definition's own name and id to the superclass. The ids in the switches below
      // are the ones given to the property descriptors in the getters, not this one.
      super("multisample_zone_group_properties", 3321);
   }
   
   @Override
   public void addDefaults() {
      setParent(PropertiesDefinition.INSTANCE);
   }
   
   @Override
   protected void addProperties(List list) {
      // The inherited properties go into the list first, then this class's five in the order
      // written. Each getter builds its descriptor on this call if none exists yet. The items
      // setting is not added here by name; callers reach it through the getItemsProperty override.
      super.addProperties(list);
      addProperty(getMultisampleProperty(), list);
      addProperty(getZoneProperties(), list);
      addProperty(getTitleProperty(), list);
      addProperty(getColorProperty(), list);
      addProperty(getIsColorMixedProperty(), list);
      // This marks the definition itself, after its properties are listed. The items,
      // zone_properties and color descriptors set the same attribute on themselves when they are
      // built.
      setAttribute("not_engine", Boolean.TRUE);
   }
   
   @Override
   public void reset() {
      super.reset();
   }
   
   @Override
   public Class getDataClass() {
      return MultisampleZoneGroupData.class;
   }
   
   /**
    * The object type here matches getDataClass, and createResource at the end returns this same
    * kind of object, so the three must stay in step if the data class changes.
    */
   protected MultisampleZoneGroupData createData() {
      return new MultisampleZoneGroupData();
   }
   
   @Override
   public boolean isSingleInstance() {
      return false;
   }
   
   @Override
   public String getTypeName() {
      return "properties";
   }
   
   public ObjectParameter getMultisampleProperty() {
      // The descriptor is built once and cached in the static field, so every later call returns
      // the same object. Its id, 9764, is the case that setNodeValue and getNodeValue use for the
      // multisample field.
      if (multisampleProperty == null) {
         multisampleProperty = new ObjectParameter("multisample", 9764, INSTANCE31, MultisampleType.INSTANCE, ReferenceStrength.SHARED, "multisample", false, 264);
      }
      
      // Like every check of this form below, this runs only when Java assertions are enabled, and
      // passes the result of the null test to FloatCoreEnumRegistry.isCodeGenEnabled. With
      // assertions off, the getter just returns the field.
      assert FloatCoreEnumRegistry.isCodeGenEnabled((multisampleProperty != null));
      return multisampleProperty;
   }
   
   /**
    * Overrides the superclass accessor, so code asking the base type for its items setting gets
    * this one, typed with ItemType.INSTANCE and marked not_engine.
    */
   @Override
   public ListSetting getItemsProperty() {
      if (itemsProperty2 == null) {
         itemsProperty2 = new ListSetting("items", 4135, INSTANCE31, ItemType.INSTANCE, ReferenceStrength.WEAK, "item", 0, null, 392);
         itemsProperty2.setAttribute("not_engine", Boolean.TRUE);
      }
      
      assert FloatCoreEnumRegistry.isCodeGenEnabled((itemsProperty2 != null));
      return itemsProperty2;
   }
   
   public ObjectParameter getZoneProperties() {
      // This is the only descriptor here built with ReferenceStrength.STRONG and a true flag. Its
      // id, 9766, is the case that setNodeValue casts to ZoneProperties and that setNodeReference,
      // setNodeObject and setNodeResource handle.
      if (zoneProperties == null) {
         zoneProperties = new ObjectParameter("zone_properties", 9766, INSTANCE31, ZoneType.INSTANCE, ReferenceStrength.STRONG, "zone_properties", true, 389);
         zoneProperties.setAttribute("not_engine", Boolean.TRUE);
      }
      
      assert FloatCoreEnumRegistry.isCodeGenEnabled((zoneProperties != null));
      return zoneProperties;
   }
   
   public StringSetting getTitleProperty() {
      // Id 9767 is the case that the string accessors below route to the data's title.
      if (titleProperty == null) {
         titleProperty = new StringSetting("title", 9767, INSTANCE31, "", null, 0, Integer.MAX_VALUE, 394);
      }
      
      assert FloatCoreEnumRegistry.isCodeGenEnabled((titleProperty != null));
      return titleProperty;
   }
   
   public ColorParameter getColorProperty() {
      // Id 9768 is the only id the color accessors handle themselves; they pass any other id to
      // the superclass.
      if (colorProperty == null) {
         colorProperty = new ColorParameter("color", 9768, INSTANCE31, new Color2(0.0f, 0.0f, 0.0f, 0.0f), 394);
         colorProperty.setAttribute("not_engine", Boolean.TRUE);
      }
      
      assert FloatCoreEnumRegistry.isCodeGenEnabled((colorProperty != null));
      return colorProperty;
   }
   
   public BooleanParameter2 getIsColorMixedProperty() {
      // Id 9769 is the case that the boolean accessors route to the data's colorMixed value.
      if (isColorMixedProperty == null) {
         isColorMixedProperty = new BooleanParameter2("is_color_mixed", 9769, INSTANCE31, false, 394);
      }
      
      assert FloatCoreEnumRegistry.isCodeGenEnabled((isColorMixedProperty != null));
      return isColorMixedProperty;
   }
   
   // Each accessor dispatches on the property id; ids not handled here go to the superclass.
   protected void setStringValue(MultisampleZoneGroupData data, int id, String value) {
      // The checks run only with assertions enabled. With them off, a null data object on a
      // handled id throws NullPointerException at the field write, and id 0 falls through to the
      // superclass.
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // This writes the fields directly, while setTitleText and setStringValueOrName go through
      // the data's methods. For example, (data, 9767, "A") stores "A" in title, and (data, 3834,
      // "A") stores it in name. Id 3834 has no descriptor in this class.
      switch(id) {
      case 9767:
         data.title = value;
         break;
      case 3834:
         data.name = value;
         break;
      default:
         super.setStringValue(data, id, value);
         break;
      }
   }
   
   public String getStringValue(MultisampleZoneGroupData data, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Handles the same two ids as setStringValue, but reads through the data's getters instead
      // of the fields.
      switch(id) {
      case 9767:
         return data.getTitle();
      case 3834:
         return data.getName();
      default:
         return super.getStringValue(data, id);
      }
   }
   
   public void setTitleText(MultisampleZoneGroupData data, int id, String value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Only the title id is handled here. Name id 3834 goes to the superclass, unlike in the
      // other string accessors.
      switch(id) {
      case 9767:
         data.setTitle(value);
         break;
      default:
         // The cast to Res selects the superclass overload that takes Res. A super call is
         // non-virtual, so it does not come back into this class's Res override.
         super.setTitleText((com.drarovan.ramona.core.Res)data, id, value);
         break;
      }
   }
   
   public void setStringValueOrName(MultisampleZoneGroupData data, int id, String value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // For title and name this uses the data's update methods, while setStringValue assigns the
      // fields and setTitleText calls setTitle.
      switch(id) {
      case 9767:
         data.updateTitle(value);
         break;
      case 3834:
         data.updateName(value);
         break;
      default:
         super.setStringValueOrName(data, id, value);
         break;
      }
   }
   
   public void setObjectValue(MultisampleZoneGroupData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // For 9767 and 3834 the ParameterValue goes to the data's bind methods. setObjectValueAlt
      // below sends the same ids to the matching unbind methods.
      switch(id) {
      case 9767:
         data.bindTitle(value);
         break;
      case 3834:
         data.bindName(value);
         break;
      default:
         super.setObjectValue(data, id, value);
         break;
      }
   }
   
   public void setObjectValueAlt(MultisampleZoneGroupData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // This is the unbind counterpart of setObjectValue, covering exactly the same two ids.
      switch(id) {
      case 9767:
         data.unbindTitle(value);
         break;
      case 3834:
         data.unbindName(value);
         break;
      default:
         super.setObjectValueAlt(data, id, value);
         break;
      }
   }
   
   protected void setBooleanValue(MultisampleZoneGroupData data, int id, boolean value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Id 4807 writes the data's enabled field and, like 3834 and 4783, has no descriptor in this
      // class. For example, (data, 9769, true) sets colorMixed to true and leaves enabled as it
      // was.
      switch(id) {
      case 9769:
         data.colorMixed = value;
         break;
      case 4807:
         data.enabled = value;
         break;
      default:
         super.setBooleanValue(data, id, value);
         break;
      }
   }
   
   public boolean getBooleanValue(MultisampleZoneGroupData data, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Reads the same two ids as setBooleanValue, through isColorMixed and isEnabled.
      switch(id) {
      case 9769:
         return data.isColorMixed();
      case 4807:
         return data.isEnabled();
      default:
         return super.getBooleanValue(data, id);
      }
   }
   
   public void setBooleanValueAlt(MultisampleZoneGroupData data, int id, boolean value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Only colorMixed is handled here. Enabled id 4807 goes to the superclass's Res overload, as
      // in setTitleText.
      switch(id) {
      case 9769:
         data.setColorMixed(value);
         break;
      default:
         super.setBooleanValueAlt((com.drarovan.ramona.core.Res)data, id, value);
         break;
      }
   }
   
   public void setBooleanFlag(MultisampleZoneGroupData data, int id, boolean value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // This is the update-method path for both flags, matching setStringValueOrName for the
      // string fields.
      switch(id) {
      case 9769:
         data.updateColorMixed(value);
         break;
      case 4807:
         data.updateEnabled(value);
         break;
      default:
         super.setBooleanFlag(data, id, value);
         break;
      }
   }
   
   public void setSecondaryObjectValue(MultisampleZoneGroupData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Binds a ParameterValue to the boolean fields: 9769 goes to bindColorMixed and 4807 to
      // bindEnabled.
      switch(id) {
      case 9769:
         data.bindColorMixed(value);
         break;
      case 4807:
         data.bindEnabled(value);
         break;
      default:
         super.setSecondaryObjectValue(data, id, value);
         break;
      }
   }
   
   public void setTertiaryObjectValue(MultisampleZoneGroupData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // This is the unbind counterpart of setSecondaryObjectValue, covering the same two ids.
      switch(id) {
      case 9769:
         data.unbindColorMixed(value);
         break;
      case 4807:
         data.unbindEnabled(value);
         break;
      default:
         super.setTertiaryObjectValue(data, id, value);
         break;
      }
   }
   
   protected void setColorValue(MultisampleZoneGroupData data, int id, Color2 value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // The given Color2 reference is stored as it is. A null value is stored too.
      switch(id) {
      case 9768:
         data.color = value;
         break;
      default:
         super.setColorValue(data, id, value);
         break;
      }
   }
   
   public Color2 getColorValue(MultisampleZoneGroupData data, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Returns getColor's result for 9768. The color accessors handle no other id.
      switch(id) {
      case 9768:
         return data.getColor();
      default:
         return super.getColorValue(data, id);
      }
   }
   
   public void setColorValueAlt(MultisampleZoneGroupData data, int id, Color2 value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // setColorValueAlt, setColorFlag, setColorObjectValue and setColorResource each act only on
      // 9768, calling setColor, updateColor, bindColor and unbindColor in that order of methods.
      switch(id) {
      case 9768:
         data.setColor(value);
         break;
      default:
         super.setColorValueAlt(data, id, value);
         break;
      }
   }
   
   public void setColorFlag(MultisampleZoneGroupData data, int id, Color2 value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Update-method path for the color, matching setBooleanFlag and setStringValueOrName for the
      // other kinds.
      switch(id) {
      case 9768:
         data.updateColor(value);
         break;
      default:
         super.setColorFlag(data, id, value);
         break;
      }
   }
   
   public void setColorObjectValue(MultisampleZoneGroupData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Binds the ParameterValue to the color; setColorResource below is the unbind counterpart.
      switch(id) {
      case 9768:
         data.bindColor(value);
         break;
      default:
         super.setColorObjectValue(data, id, value);
         break;
      }
   }
   
   public void setColorResource(MultisampleZoneGroupData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Despite its name, this unbinds the ParameterValue from the color for id 9768.
      switch(id) {
      case 9768:
         data.unbindColor(value);
         break;
      default:
         super.setColorResource(data, id, value);
         break;
      }
   }
   
   protected void setNodeValue(MultisampleZoneGroupData data, int id, com.drarovan.ramona.core.ModelObject value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Each value is cast to its field's type, so a value of another type throws
      // ClassCastException before the write, and null passes every cast and clears the field. Id
      // 4783 sets selectionTarget, which has no descriptor in this class.
      switch(id) {
      case 9764:
         data.multisample = (Model)value;
         break;
      case 9766:
         data.zoneProperties = (ZoneProperties)value;
         break;
      case 4783:
         data.selectionTarget = (SelectionTarget)value;
         break;
      default:
         super.setNodeValue(data, id, value);
         break;
      }
   }
   
   public com.drarovan.ramona.core.ModelObject getNodeValue(MultisampleZoneGroupData data, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Returns the stored objects for the same three ids as setNodeValue, typed as ModelObject.
      switch(id) {
      case 9764:
         return data.getMultisample();
      case 9766:
         return data.getZoneProperties();
      case 4783:
         return data.getSelectionTarget();
      default:
         return super.getNodeValue(data, id);
      }
   }
   
   public void setNodeReference(MultisampleZoneGroupData data, int id, com.drarovan.ramona.core.ModelObject value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Only zone_properties is handled here. The multisample and selection target ids go to the
      // superclass, as does any unknown id.
      switch(id) {
      case 9766:
         data.setZoneProperties((ZoneProperties)value);
         break;
      default:
         super.setNodeReference((com.drarovan.ramona.core.Res)data, id, value);
         break;
      }
   }
   
   protected void setNodeObject(MultisampleZoneGroupData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      // Binds a ParameterValue to zone_properties; setNodeResource below is the unbind
      // counterpart.
      switch(id) {
      case 9766:
         data.bindZoneProperties(value);
         break;
      default:
         super.setNodeObject((com.drarovan.ramona.core.Res)data, id, value);
         break;
      }
   }
   
   protected void setNodeResource(MultisampleZoneGroupData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled((data != null));
      assert FloatCoreEnumRegistry.isCodeGenEnabled((id != 0));
      
      switch(id) {
      case 9766:
         data.unbindZoneProperties(value);
         break;
      default:
         super.setNodeResource((com.drarovan.ramona.core.Res)data, id, value);
         break;
      }
   }
   
   // Overrides taking the base types forward to the typed variants above.
   @Override
   public com.drarovan.ramona.core.ModelObject getNodeValue(PropertiesData data, int id) {
      // The cast makes overload resolution choose the MultisampleZoneGroupData variant, the most
      // specific one. Without it, the call would resolve back to this method and recurse. Data of
      // any other PropertiesData type throws ClassCastException here.
      return getNodeValue((MultisampleZoneGroupData)data, id);
   }
   
   @Override
   protected void setNodeValue(PropertiesData data, int id, com.drarovan.ramona.core.ModelObject value) {
      // The same forwarding applies to every override in this group: the cast reaches the typed
      // switch, and nothing else happens on this path.
      setNodeValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setTertiaryObjectValue(PropertiesData data, int id, ParameterValue value) {
      setTertiaryObjectValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setSecondaryObjectValue(PropertiesData data, int id, ParameterValue value) {
      setSecondaryObjectValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setBooleanFlag(PropertiesData data, int id, boolean value) {
      setBooleanFlag((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public boolean getBooleanValue(PropertiesData data, int id) {
      return getBooleanValue((MultisampleZoneGroupData)data, id);
   }
   
   @Override
   protected void setBooleanValue(PropertiesData data, int id, boolean value) {
      setBooleanValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setObjectValueAlt(PropertiesData data, int id, ParameterValue value) {
      setObjectValueAlt((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setObjectValue(PropertiesData data, int id, ParameterValue value) {
      setObjectValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setStringValueOrName(PropertiesData data, int id, String value) {
      setStringValueOrName((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public String getStringValue(PropertiesData data, int id) {
      return getStringValue((MultisampleZoneGroupData)data, id);
   }
   
   @Override
   protected void setStringValue(PropertiesData data, int id, String value) {
      setStringValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   protected void setNodeResource(com.drarovan.ramona.core.Res data, int id, ParameterValue value) {
      // The Res overrides forward in the same way. A Res that is not a MultisampleZoneGroupData
      // throws ClassCastException at the cast.
      setNodeResource((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   protected void setNodeObject(com.drarovan.ramona.core.Res data, int id, ParameterValue value) {
      setNodeObject((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setNodeReference(com.drarovan.ramona.core.Res data, int id, com.drarovan.ramona.core.ModelObject value) {
      setNodeReference((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   protected void setNodeValue(com.drarovan.ramona.core.Res data, int id, com.drarovan.ramona.core.ModelObject value) {
      setNodeValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public com.drarovan.ramona.core.ModelObject getNodeValue(com.drarovan.ramona.core.Res data, int id) {
      // getNodeValue has both a PropertiesData and a Res override, and both reach the one typed
      // switch, so the two paths return the same result for the same id.
      return getNodeValue((MultisampleZoneGroupData)data, id);
   }
   
   @Override
   public void setColorResource(com.drarovan.ramona.core.Res data, int id, ParameterValue value) {
      // The color accessors, setNodeReference, setNodeObject and setNodeResource are overridden
      // for Res only, with no PropertiesData counterpart.
      setColorResource((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setColorObjectValue(com.drarovan.ramona.core.Res data, int id, ParameterValue value) {
      setColorObjectValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setColorFlag(com.drarovan.ramona.core.Res data, int id, Color2 value) {
      setColorFlag((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setColorValueAlt(com.drarovan.ramona.core.Res data, int id, Color2 value) {
      setColorValueAlt((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   protected void setColorValue(com.drarovan.ramona.core.Res data, int id, Color2 value) {
      setColorValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public Color2 getColorValue(com.drarovan.ramona.core.Res data, int id) {
      return getColorValue((MultisampleZoneGroupData)data, id);
   }
   
   @Override
   public void setObjectValueAlt(com.drarovan.ramona.core.Res data, int id, ParameterValue value) {
      setObjectValueAlt((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setObjectValue(com.drarovan.ramona.core.Res data, int id, ParameterValue value) {
      setObjectValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setStringValueOrName(com.drarovan.ramona.core.Res data, int id, String value) {
      setStringValueOrName((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setTitleText(com.drarovan.ramona.core.Res data, int id, String value) {
      // setTitleText, like setBooleanValueAlt below, has only this Res override and no
      // PropertiesData one.
      setTitleText((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   protected void setStringValue(com.drarovan.ramona.core.Res data, int id, String value) {
      setStringValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public String getStringValue(com.drarovan.ramona.core.Res data, int id) {
      return getStringValue((MultisampleZoneGroupData)data, id);
   }
   
   @Override
   public void setTertiaryObjectValue(com.drarovan.ramona.core.Res data, int id, ParameterValue value) {
      setTertiaryObjectValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setSecondaryObjectValue(com.drarovan.ramona.core.Res data, int id, ParameterValue value) {
      setSecondaryObjectValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setBooleanFlag(com.drarovan.ramona.core.Res data, int id, boolean value) {
      setBooleanFlag((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public void setBooleanValueAlt(com.drarovan.ramona.core.Res data, int id, boolean value) {
      setBooleanValueAlt((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   protected void setBooleanValue(com.drarovan.ramona.core.Res data, int id, boolean value) {
      setBooleanValue((MultisampleZoneGroupData)data, id, value);
   }
   
   @Override
   public boolean getBooleanValue(com.drarovan.ramona.core.Res data, int id) {
      return getBooleanValue((MultisampleZoneGroupData)data, id);
   }
   
   @Override
   protected com.drarovan.ramona.core.ModelObject createResource() {
      // Returns a new MultisampleZoneGroupData on each call, the same kind of object that
      // createData builds.
      return createData();
   }
}
