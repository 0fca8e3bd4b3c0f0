/*
 * Describes the model type "machine_specific_hardware_note_source" as a singleton registry whose
 * instances are NoteSourceState objects with three fields: an engine note source reference, a list
 * of bus configurations and an editing flag. The field descriptors are built lazily on first
 * access, and initEntries adds them to a list after the inherited entries. The generic Res-typed
 * accessors overridden at the bottom cast their target to NoteSourceState and forward to matching
 * ForNoteSource methods. Those methods switch on the field id, handle this type's own ids and pass
 * every other id to the superclass implementation. The setters named with "Field" write
 * NoteSourceState fields directly, while the plain setters go through NoteSourceState methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

// Field ids: 4967 engine note source, 4965 bus configurations, 7454 editing flag.
public class HardwareNoteSourceType extends HardwareNoteSourceRegistry {
   
   
   /**
    * The only instance, since the constructor is private; each field factory passes it as the
    * field's owning type.
    */
   public static final HardwareNoteSourceType INSTANCE = new HardwareNoteSourceType();
   
   /**
    * Static, so the three descriptors are shared by every use of the type; each stays null until
    * its accessor first runs.
    */
   private static ObjectParameter engineHardwareNoteSource = null;
   
   private static ListSetting busConfigurationsSource = null;
   
   private static BooleanParameter2 editingBusConfigurationsSource = null;
   
   private HardwareNoteSourceType() {
      super("machine_specific_hardware_note_source", 1260);
   }
   
   @Override
   public void registerDefaults() {
      // Fills the registry's DEFAULT list with the inherited entries followed by this type's three
      // fields.
      this.initEntries(HardwareNoteSourceRegistry.DEFAULT);
   }
   
   @Override
   protected void initEntries(List list) {
      // The superclass entries go in first, so this type's fields follow them in the list, in the
      // order engine source, bus configurations, editing flag.
      super.initEntries(list);
      this.addEntry(this.engineHardwareNoteSourceField(), list);
      this.addEntry(this.busConfigurations(), list);
      this.addEntry(this.editingBusConfigurations(), list);
      // Every list passed through here also gets the "not_engine" attribute set to TRUE.
      this.putAttribute("not_engine", Boolean.TRUE);
   }
   
   @Override
   public void resetState() {
      super.resetState();
   }
   
   @Override
   public Class getInstanceClass() {
      // Matches createNote below: instances of this type are always NoteSourceState.
      return NoteSourceState.class;
   }
   
   protected NoteSourceState createNote() {
      return new NoteSourceState();
   }
   
   @Override
   public boolean isOverridable() {
      return false;
   }
   
   @Override
   public String getCategoryName() {
      return "routing";
   }
   
   /**
    * Built on the first call and reused after that; initEntries calls it, so registering defaults
    * also creates the descriptor.
    */
   public ObjectParameter engineHardwareNoteSourceField() {
      if(this.engineHardwareNoteSource == null) {
         // Declares field id 4967 with INSTANCE as owner and a SHARED reference strength; the
         // other literal arguments are passed through as given.
         this.engineHardwareNoteSource = new ObjectParameter("engine_hardware_note_source", 4967, INSTANCE, ObjectKind.DEFAULT, ReferenceStrength.SHARED, "engine_hardware_note_source", true, 389);
      }
      
      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.engineHardwareNoteSource != null);
      return this.engineHardwareNoteSource;
   }
   
   public ListSetting busConfigurations() {
      if(this.busConfigurationsSource == null) {
         // A list field (id 4965) whose elements are of HardwareNoteBusConfigurationType, held
         // with STRONG reference strength under the element name "bus_configuration".
         this.busConfigurationsSource = new ListSetting("bus_configurations", 4965, INSTANCE, HardwareNoteBusConfigurationType.INSTANCE, ReferenceStrength.STRONG, "bus_configuration", 0, null, 408);
      }
      
      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.busConfigurationsSource != null);
      return this.busConfigurationsSource;
   }
   
   public BooleanParameter2 editingBusConfigurations() {
      if(this.editingBusConfigurationsSource == null) {
         // Boolean field id 7454, with false as its initial value.
         this.editingBusConfigurationsSource = new BooleanParameter2("is_editing_bus_configurations", 7454, INSTANCE, false, 17);
      }
      
      assert FloatCoreEnumRegistry.isCodeGenEnabled(this.editingBusConfigurationsSource != null);
      return this.editingBusConfigurationsSource;
   }
   
   /**
    * Writes note.editingBusConfigurations directly, bypassing setEditingBusConfigurations;
    * setBooleanForNoteSource below is the path that goes through the setter.
    */
   protected void setBooleanFieldForNoteSource(NoteSourceState note, int index, boolean value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      // Id 0 is never accepted here; every dispatch method repeats these two checks before
      // switching.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 7454:
         note.editingBusConfigurations = value;
         break;
      default:
         super.setBooleanField(note, index, value);
      }
   }
   
   public boolean getBooleanForNoteSource(NoteSourceState note, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 7454:
         return note.isEditingBusConfigurations();
      default:
         return super.getBoolean(note, index);
      }
   }
   
   /**
    * For example, setBoolean(note, 7454, true) casts note, reaches case 7454 and calls
    * note.setEditingBusConfigurations(true); any other id falls through to the superclass
    * setBoolean.
    */
   public void setBooleanForNoteSource(NoteSourceState note, int index, boolean value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 7454:
         note.setEditingBusConfigurations(value);
         break;
      default:
         super.setBoolean(note, index, value);
      }
   }
   
   protected void setObjectFieldForNoteSource(NoteSourceState note, int index, ModelObject modelObject) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 4967:
         // The model object is cast to NoteSource, so an object of any other type ends in a
         // ClassCastException at this point.
         note.engineSource = (NoteSource)modelObject;
         break;
      default:
         super.setObjectField(note, index, modelObject);
      }
   }
   
   public ModelObject getObjectForNoteSource(NoteSourceState note, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 4967:
         return note.getEngineSource();
      default:
         return super.getObject(note, index);
      }
   }
   
   public void setObjectForNoteSource(NoteSourceState note, int index, ModelObject modelObject) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 4967:
         note.setEngineSource((NoteSource)modelObject);
         break;
      default:
         super.setObject(note, index, modelObject);
      }
   }
   
   /**
    * Binding and setting a binding call different NoteSourceState methods (bindEngineSource and
    * setEngineSourceBinding); only id 4967 is handled here.
    */
   protected void bindReferenceForNoteSource(NoteSourceState note, int index, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 4967:
         note.bindEngineSource(value);
         break;
      default:
         super.bindReference((Res) note, index, value);
      }
   }
   
   protected void setReferenceBindingForNoteSource(NoteSourceState note, int index, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 4967:
         note.setEngineSourceBinding(value);
         break;
      default:
         super.setReferenceBinding((Res) note, index, value);
      }
   }
   
   protected void setListFieldForNoteSource(NoteSourceState note, int index, List list) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 4965:
         // The list reference itself is stored, replacing the field; no element is copied here.
         note.busConfigurations = list;
         break;
      default:
         super.setListField(note, index, list);
      }
   }
   
   public List getListForNoteSource(NoteSourceState note, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 4965:
         return note.getBusConfigurations();
      default:
         return super.getList(note, index);
      }
   }
   
   public int getListSizeForNoteSource(NoteSourceState note, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 4965:
         return note.getBusConfigurationCount();
      default:
         return super.getListSize(note, index);
      }
   }
   
   /**
    * Here index is the field id and value is the position within the list, which must be
    * non-negative.
    */
   public ModelObject getListItemForNoteSource(NoteSourceState note, int index, int value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(value >= 0);
      switch(index) {
      case 4965:
         return note.getBusConfiguration(value);
      default:
         return super.getListItem((Res) note, index, value);
      }
   }
   
   public int indexOfListItemForNoteSource(NoteSourceState note, int index, ModelObject modelObject) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
      switch(index) {
      case 4965:
         // The object is cast to BusConfiguration and then to IndexedItem, so only bus
         // configurations can be searched for.
         return note.indexOf((IndexedItem)(BusConfiguration)modelObject);
      default:
         return super.indexOfListItem(note, index, modelObject);
      }
   }
   
   protected void insertListItemForNoteSource(NoteSourceState note, int index, ModelObject modelObject, int value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(value >= 0);
      switch(index) {
      case 4965:
         // The position value goes to insertBusConfiguration unchanged; its upper bound is not
         // checked here.
         note.insertBusConfiguration((BusConfiguration)modelObject, value);
         break;
      default:
         super.insertListItem(note, index, modelObject, value);
      }
   }
   
   protected void insertListItemWithFlagForNoteSource(NoteSourceState note, int index, ModelObject modelObject, int value, boolean flag) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(value >= 0);
      switch(index) {
      case 4965:
         // Same as insertListItemForNoteSource, with the flag passed through unchanged to the
         // NoteSourceState method.
         note.insertBusConfigurationWithFlag((BusConfiguration)modelObject, value, flag);
         break;
      default:
         super.insertListItemWithFlag(note, index, modelObject, value, flag);
      }
   }
   
   protected void clearListForNoteSource(NoteSourceState note, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index) {
      case 4965:
         note.clearBusConfigurations();
         break;
      default:
         super.clearList((Res) note, index);
      }
   }
   
   /**
    * Adding and removing take an ActionRef rather than a model object, and both call
    * NoteSourceState methods directly.
    */
   protected void addToListForNoteSource(NoteSourceState note, int index, ActionRef actionRef) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
      switch(index) {
      case 4965:
         note.addBusConfiguration(actionRef);
         break;
      default:
         super.addToList(note, index, actionRef);
      }
   }
   
   protected void removeFromListForNoteSource(NoteSourceState note, int index, ActionRef actionRef) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(note != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
      switch(index) {
      case 4965:
         note.removeBusConfiguration(actionRef);
         break;
      default:
         super.removeFromList(note, index, actionRef);
      }
   }
   
   /**
    * Each override from here down casts its Res argument to NoteSourceState first, so any other
    * Res fails with a ClassCastException before the id is dispatched.
    */
   @Override
   protected void removeFromList(Res note, int index, ActionRef actionRef) {
      this.removeFromListForNoteSource((NoteSourceState)note, index, actionRef);
   }
   
   @Override
   protected void addToList(Res note, int index, ActionRef actionRef) {
      this.addToListForNoteSource((NoteSourceState)note, index, actionRef);
   }
   
   @Override
   protected void clearList(Res note, int index) {
      this.clearListForNoteSource((NoteSourceState)note, index);
   }
   
   @Override
   protected void insertListItemWithFlag(Res note, int index, ModelObject modelObject, int value, boolean flag) {
      this.insertListItemWithFlagForNoteSource((NoteSourceState)note, index, modelObject, value, flag);
   }
   
   @Override
   protected void insertListItem(Res note, int index, ModelObject modelObject, int value) {
      this.insertListItemForNoteSource((NoteSourceState)note, index, modelObject, value);
   }
   
   @Override
   public int indexOfListItem(Res note, int index, ModelObject modelObject) {
      return this.indexOfListItemForNoteSource((NoteSourceState)note, index, modelObject);
   }
   
   @Override
   public ModelObject getListItem(Res note, int index, int value) {
      return this.getListItemForNoteSource((NoteSourceState)note, index, value);
   }
   
   @Override
   public int getListSize(Res note, int index) {
      return this.getListSizeForNoteSource((NoteSourceState)note, index);
   }
   
   @Override
   public List getList(Res note, int index) {
      return this.getListForNoteSource((NoteSourceState)note, index);
   }
   
   @Override
   protected void setListField(Res note, int index, List list) {
      this.setListFieldForNoteSource((NoteSourceState)note, index, list);
   }
   
   @Override
   protected void setReferenceBinding(Res note, int index, ParameterValue parameterValue) {
      this.setReferenceBindingForNoteSource((NoteSourceState)note, index, parameterValue);
   }
   
   @Override
   protected void bindReference(Res note, int index, ParameterValue parameterValue) {
      this.bindReferenceForNoteSource((NoteSourceState)note, index, parameterValue);
   }
   
   @Override
   public void setObject(Res note, int index, ModelObject modelObject) {
      this.setObjectForNoteSource((NoteSourceState)note, index, modelObject);
   }
   
   @Override
   protected void setObjectField(Res note, int index, ModelObject modelObject) {
      this.setObjectFieldForNoteSource((NoteSourceState)note, index, modelObject);
   }
   
   @Override
   public ModelObject getObject(Res note, int index) {
      return this.getObjectForNoteSource((NoteSourceState)note, index);
   }
   
   @Override
   public void setBoolean(Res note, int index, boolean value) {
      this.setBooleanForNoteSource((NoteSourceState)note, index, value);
   }
   
   @Override
   protected void setBooleanField(Res note, int index, boolean value) {
      this.setBooleanFieldForNoteSource((NoteSourceState)note, index, value);
   }
   
   @Override
   public boolean getBoolean(Res note, int index) {
      return this.getBooleanForNoteSource((NoteSourceState)note, index);
   }
   
   @Override
   protected ModelObject createModelObject() {
      return this.createNote();
   }
}
