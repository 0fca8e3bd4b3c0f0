/*
 * Describes the "workflow" item type, whose objects are Oem. One shared INSTANCE holds four lazily
 * built property descriptors: the displayed name, the bindings list and two boolean flags.
 * collectProperties lists these after the parent's properties. Each accessor takes an object and a
 * feature flag id: a matching id reads or writes the Oem member, and any other id goes to the
 * superclass. The overrides taking Res cast the object to Oem and forward to the typed methods, so
 * each Res passed in must be an Oem.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.BindingTarget;

public class WorkflowModeSchema extends ItemDescriptor {
   /**
    * Built once at class load through the private constructor; each lazily created property names
    * this instance as its owner.
    */
   public static final WorkflowModeSchema INSTANCE = new WorkflowModeSchema();
   /**
    * Static caches shared by every instance, including subclass instances. Each stays null until
    * its accessor is first called, and from then on it is reused.
    */
   private static StringSetting displayedNameProp = null;
   private static ListSetting bindingsProp = null;
   private static BooleanParameter2 isModeBeingEditedProp = null;
   private static BooleanParameter2 isModeActiveProp = null;

   /**
    * Private, so outside code reaches this schema only through INSTANCE, while getTypeName still
    * reports "workflow".
    */
   private WorkflowModeSchema() {
      super("mode", 4040);
   }

   /**
    * Lets subclasses pass their own name and flag to ItemDescriptor; they still share the static
    * property caches.
    */
   protected WorkflowModeSchema(String name, int featureFlag) {
      super(name, featureFlag);
   }

   @Override
   public void applyMode() {
      // Passes the change tracker's children list as the output of collectProperties, so the
      // parent's properties and this schema's four are appended to it.
      collectProperties(getController().getChangeTracker().getChildren());
   }

   @Override
   protected void collectProperties(List out) {
      // Order is fixed: parent properties first, then displayed name, bindings, being-edited and
      // active.
      super.collectProperties(out);
      collectProperty(this.displayedNameProperty(), out);
      collectProperty(this.bindingsProperty(), out);
      collectProperty(this.isModeBeingEditedProperty(), out);
      collectProperty(this.isModeActiveProperty(), out);
   }

   @Override
   public void onInit() {
      super.onInit();
   }

   @Override
   public Class getOemClass() {
      // Every typed accessor below casts to this class.
      return Oem.class;
   }

   @Override
   public String getTypeName() {
      return "workflow";
   }

   public StringSetting displayedNameProperty() {
      if (displayedNameProp == null) {
         // Id 12114 here is the id on which the displayed-name accessors switch, so a property and
         // its accessors stay paired through that number.
         displayedNameProp = new StringSetting("displayed_name", 12114, INSTANCE, "", null, 0, Integer.MAX_VALUE, 389);
      }

      assert Assertions2.isTrue(displayedNameProp != null);

      return displayedNameProp;
   }

   public ListSetting bindingsProperty() {
      if (bindingsProp == null) {
         // Id 11844 pairs with the binding accessors; entries are described by
         // BindingDescriptor.INSTANCE and held with ReferenceStrength.STRONG.
         bindingsProp = new ListSetting("bindings", 11844, INSTANCE, BindingDescriptor.INSTANCE, ReferenceStrength.STRONG, "binding", 0, null, 408);
      }

      assert Assertions2.isTrue(bindingsProp != null);

      return bindingsProp;
   }

   public BooleanParameter2 isModeBeingEditedProperty() {
      if (isModeBeingEditedProp == null) {
         // Id 12123 pairs with the being-edited cases of the flag accessors; the default is false.
         isModeBeingEditedProp = new BooleanParameter2("is_mode_being_edited", 12123, INSTANCE, false, 387);
      }

      assert Assertions2.isTrue(isModeBeingEditedProp != null);

      return isModeBeingEditedProp;
   }

   public BooleanParameter2 isModeActiveProperty() {
      if (isModeActiveProp == null) {
         // Id 12124 pairs with the active cases of the flag accessors; the default is false.
         isModeActiveProp = new BooleanParameter2("is_mode_active", 12124, INSTANCE, false, 387);
      }

      assert Assertions2.isTrue(isModeActiveProp != null);

      return isModeActiveProp;
   }

   /**
    * Assigns the Oem field directly instead of calling setDisplayedName, which writeDisplayedName
    * does.
    */
   protected void setDisplayedNameField(Oem object, int featureFlag, String value) {
      // As in every accessor here, a null object or a zero id is caught only when assertions are
      // enabled.
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      // The same pattern holds in each accessor: this schema's id handles the Oem member, and any
      // other nonzero id falls through to the superclass method of the same name.
      switch (featureFlag) {
         case 12114:
            object.displayedName = value;
            break;
               default:
            super.setDisplayedNameField(object, featureFlag, value);
      }
   }

   public String readDisplayedName(Oem object, int featureFlag) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12114:
            return object.getDisplayedName();
         default:
            return super.readDisplayedName(object, featureFlag);
      }
   }

   /**
    * Goes through setDisplayedName, unlike setDisplayedNameField, which only assigns the field.
    */
   public void writeDisplayedName(Oem object, int featureFlag, String value) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12114:
            object.setDisplayedName(value);
            break;
         default:
            super.writeDisplayedName(object, featureFlag, value);
      }
   }

   /**
    * Writes from a ParameterValue through setDisplayedNameValue rather than from a plain string.
    */
   public void writeDisplayedNameValue(Oem object, int featureFlag, ParameterValue accessor) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12114:
            object.setDisplayedNameValue(accessor);
            break;
         default:
            super.writeDisplayedNameValue(object, featureFlag, accessor);
      }
   }

   public void bindDisplayedName(Oem object, int featureFlag, ParameterValue accessor) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12114:
            object.bindDisplayedName(accessor);
            break;
         default:
            super.bindDisplayedName(object, featureFlag, accessor);
      }
   }

   /**
    * Assigns the fields directly: 12123 sets modeBeingEdited and 12124 sets modeActive. Example:
    * storeFlag(o, 12124, true) sets o.modeActive without calling setModeActive.
    */
   protected void storeFlag(Oem object, int featureFlag, boolean value) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12123:
            object.modeBeingEdited = value;
            break;
         case 12124:
            object.modeActive = value;
            break;
               default:
            super.storeFlag(object, featureFlag, value);
      }
   }

   /**
    * Reads through the getters, so 12123 gives isModeBeingEdited and 12124 gives isModeActive.
    */
   public boolean readFlag(Oem object, int featureFlag) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12123:
            return object.isModeBeingEdited();
         case 12124:
            return object.isModeActive();
               default:
            return super.readFlag(object, featureFlag);
      }
   }

   /**
    * Calls the setters, in contrast to storeFlag, which assigns the fields.
    */
   public void writeFlag(Oem object, int featureFlag, boolean value) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12123:
            object.setModeBeingEdited(value);
            break;
         case 12124:
            object.setModeActive(value);
            break;
               default:
            super.writeFlag(object, featureFlag, value);
      }
   }

   /**
    * Calls the update methods, a third write path next to storeFlag and writeFlag.
    */
   public void updateFlag(Oem object, int featureFlag, boolean value) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12123:
            object.updateModeBeingEdited(value);
            break;
         case 12124:
            object.updateModeActive(value);
            break;
               default:
            super.updateFlag(object, featureFlag, value);
      }
   }

   /**
    * Binds each flag to a ParameterValue, with the same two ids as the other flag accessors.
    */
   public void bindFlagValue(Oem object, int featureFlag, ParameterValue accessor) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12123:
            object.bindModeBeingEdited(accessor);
            break;
         case 12124:
            object.bindModeActive(accessor);
            break;
               default:
            super.bindFlagValue(object, featureFlag, accessor);
      }
   }

   public void updateFlagValue(Oem object, int featureFlag, ParameterValue booleanParameter) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 12123:
            object.updateModeBeingEditedValue(booleanParameter);
            break;
         case 12124:
            object.updateModeActiveValue(booleanParameter);
            break;
               default:
            super.updateFlagValue(object, featureFlag, booleanParameter);
      }
   }

   protected void addBinding(Oem object, int featureFlag, ActionRef binding) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);
      assert Assertions2.isTrue(binding != null);

      switch (featureFlag) {
         case 11844:
            object.addBinding(binding);
            break;
         default:
            super.removeBinding(object, featureFlag, binding);
      }
   }

   protected void removeBinding(Oem object, int featureFlag, ActionRef binding) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);
      assert Assertions2.isTrue(binding != null);

      switch (featureFlag) {
         case 11844:
            object.removeBinding(binding);
            break;
         default:
            super.addBinding(object, featureFlag, binding);
      }
   }

   /**
    * Stores the given list reference itself, so the caller's later changes to that list show in
    * the object.
    */
   protected void setBindings(Oem object, int featureFlag, List<ModelObject> bindings) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 11844:
            object.bindings = bindings;
            break;
         default:
            super.setBindings(object, featureFlag, bindings);
      }
   }

   public List<ModelObject> readBindings(Oem object, int featureFlag) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 11844:
            return object.getBindings();
         default:
            return super.readBindings(object, featureFlag);
      }
   }

   /**
    * Count for the bindings list, taken from getBindingCount.
    */
   public int readBindingCount(Oem object, int featureFlag) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 11844:
            return object.getBindingCount();
         default:
            return super.readBindingCount(object, featureFlag);
      }
   }

   public ModelObject readBinding(Oem object, int featureFlag, int index) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);
      // Only a negative index is caught here, and only with assertions enabled; the upper bound is
      // left to getBindingAt.
      assert Assertions2.isTrue(index >= 0);

      switch (featureFlag) {
         case 11844:
            return object.getBindingAt(index);
         default:
            return super.readBinding(object, featureFlag, index);
      }
   }

   public int indexOfBinding(Oem object, int featureFlag, ModelObject binding) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);
      assert Assertions2.isTrue(binding != null);

      switch (featureFlag) {
         case 11844:
            // The binding must be a ButtonElement, which is then cast to BindingTarget; any other
            // type throws ClassCastException for id 11844.
            return object.indexOfBinding((BindingTarget)((ButtonElement)binding));
         default:
            return super.indexOfBinding(object, featureFlag, binding);
      }
   }

   protected void writeBinding(Oem object, int featureFlag, ModelObject binding, int index) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);
      assert Assertions2.isTrue(binding != null);
      assert Assertions2.isTrue(index >= 0);

      switch (featureFlag) {
         case 11844:
            // The binding must be a ButtonElement; putBinding places it at the given index.
            object.putBinding((ButtonElement)binding, index);
            break;
         default:
            super.writeBinding(object, featureFlag, binding, index);
      }
   }

   protected void writeBindingEnabled(Oem object, int featureFlag, ModelObject binding, int index, boolean enabled) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);
      assert Assertions2.isTrue(binding != null);
      assert Assertions2.isTrue(index >= 0);

      switch (featureFlag) {
         case 11844:
            // Same ButtonElement cast, passing the enabled state along with the position.
            object.putBindingEnabled((ButtonElement)binding, index, enabled);
            break;
         default:
            super.writeBindingEnabled(object, featureFlag, binding, index, enabled);
      }
   }

   protected void clearBindings(Oem object, int featureFlag) {
      assert Assertions2.isTrue(object != null);
      assert Assertions2.isTrue(featureFlag != 0);

      switch (featureFlag) {
         case 11844:
            // Empties the bindings through clearBindings on the object.
            object.clearBindings();
            break;
         default:
            super.clearBindings(object, featureFlag);
      }
   }

    @Override
    protected void addBinding(Res object, int featureFlag, ActionRef binding) {
        this.removeBinding((Oem)object, featureFlag, binding);
    }

    @Override
    protected void removeBinding(Res object, int featureFlag, ActionRef binding) {
        this.addBinding((Oem)object, featureFlag, binding);
    }

    /**
     * Res-typed override: it casts to Oem, so a non-Oem object throws ClassCastException before
     * any id is checked.
     */
    @Override
    protected void clearBindings(Res object, int featureFlag) {
        this.clearBindings((Oem)object, featureFlag);
    }

    @Override
    protected void writeBindingEnabled(Res object, int featureFlag, ModelObject binding, int index, boolean enabled) {
        // Forwards to the typed writeBindingEnabled with the same index and enabled state.
        this.writeBindingEnabled((Oem)object, featureFlag, binding, index, enabled);
    }

    @Override
    protected void writeBinding(Res object, int featureFlag, ModelObject binding, int index) {
        this.writeBinding((Oem)object, featureFlag, binding, index);
    }

    @Override
    public int indexOfBinding(Res object, int featureFlag, ModelObject binding) {
        // Forwards to the typed lookup, which also needs a ButtonElement binding.
        return this.indexOfBinding((Oem)object, featureFlag, binding);
    }

    @Override
    public ModelObject readBinding(Res object, int featureFlag, int index) {
        return this.readBinding((Oem)object, featureFlag, index);
    }

    @Override
    public int readBindingCount(Res object, int featureFlag) {
        return this.readBindingCount((Oem)object, featureFlag);
    }

    @Override
    public List readBindings(Res object, int featureFlag) {
        return this.readBindings((Oem)object, featureFlag);
    }

    @Override
    protected void setBindings(Res object, int featureFlag, List bindings) {
        // Forwards the raw list to the typed setter, which stores it for id 11844.
        this.setBindings((Oem)object, featureFlag, bindings);
    }

    @Override
    public void bindDisplayedName(Res object, int featureFlag, ParameterValue accessor) {
        this.bindDisplayedName((Oem)object, featureFlag, accessor);
    }

    @Override
    public void writeDisplayedNameValue(Res object, int featureFlag, ParameterValue accessor) {
        this.writeDisplayedNameValue((Oem)object, featureFlag, accessor);
    }

    @Override
    public void writeDisplayedName(Res object, int featureFlag, String value) {
        this.writeDisplayedName((Oem)object, featureFlag, value);
    }

    @Override
    protected void setDisplayedNameField(Res object, int featureFlag, String value) {
        this.setDisplayedNameField((Oem)object, featureFlag, value);
    }

    @Override
    public String readDisplayedName(Res object, int featureFlag) {
        // Forwards to the typed reader after the Oem cast.
        return this.readDisplayedName((Oem)object, featureFlag);
    }

    @Override
    public void updateFlagValue(Res object, int featureFlag, ParameterValue accessor) {
        this.updateFlagValue((Oem)object, featureFlag, accessor);
    }

    @Override
    public void bindFlagValue(Res object, int featureFlag, ParameterValue accessor) {
        this.bindFlagValue((Oem)object, featureFlag, accessor);
    }

    @Override
    public void updateFlag(Res object, int featureFlag, boolean value) {
        // Forwards to the typed updateFlag, which calls the update methods.
        this.updateFlag((Oem)object, featureFlag, value);
    }

    @Override
    public void writeFlag(Res object, int featureFlag, boolean value) {
        this.writeFlag((Oem)object, featureFlag, value);
    }

    @Override
    protected void storeFlag(Res object, int featureFlag, boolean value) {
        // Forwards to the typed storeFlag, which assigns the flag fields directly.
        this.storeFlag((Oem)object, featureFlag, value);
    }

    @Override
    public boolean readFlag(Res object, int featureFlag) {
        // Forwards to the typed readFlag after the Oem cast.
        return this.readFlag((Oem)object, featureFlag);
    }
}
