/*
 * Describes the continuous hardware control kind. It adds four preference settings and routes
 * numbered property reads, writes, stores and listener changes to the matching fields and methods
 * of a ContinuousHardwareControl. Each typed entry point switches on the property id, handles the
 * ids this kind adds or re-maps, and passes any other id to the superclass method of the same
 * shape. The overloads taking ControlBinding, ControlBase2, Target or Res only cast the element
 * and forward to the ContinuousHardwareControl overload, so callers holding a broader type still
 * reach this dispatch. The settings are built lazily and kept in static fields shared by every use
 * of the class.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

public class ContinuousHardwareControlWidget extends HardwareControlType2 {
   /**
    * Shared instance. The private constructor gives it the name and id passed to the superclass,
    * and each lazily built setting receives this instance as its owner argument.
    */
   public static final ContinuousHardwareControlWidget INSTANCE47 = new ContinuousHardwareControlWidget();
   /**
    * Java runs these explicit null initializers after INSTANCE47 has been constructed, in
    * declaration order. A setting created while that constructor runs would therefore be
    * overwritten with null, and the next getter call would build it again.
    */
   private static DoubleSetting2 targetValue = null;
   private static BooleanParameter2 hasTargetValue = null;
   private static StringSetting targetDisplayedValue = null;
   private static DoubleSetting2 modulatedTargetValue = null;

   private ContinuousHardwareControlWidget() {
      super("continuous_hardware_control_widget", 3603);
   }

   /**
    * Lets a subclass supply its own name and id while inheriting all of the id dispatch below.
    */
   protected ContinuousHardwareControlWidget(String name, int id) {
      super(name, id);
   }

   @Override
   public void initPreferences() {
      // Passes HardwareControlType2.INSTANCE to addPreferences, which fills it through the
      // superclass first and then appends this kind's four settings.
      this.addPreferences(HardwareControlType2.INSTANCE);
   }

   @Override
   protected void addPreferences(List preferences) {
      // Superclass preferences are added first, so the four settings below follow them in the
      // list. Each getter creates its setting on first use, so this call also triggers that
      // creation.
      super.addPreferences(preferences);
      this.addPreference(this.getTargetValue(), preferences);
      this.addPreference(this.getHasTargetValue(), preferences);
      this.addPreference(this.getTargetDisplayedValue(), preferences);
      this.addPreference(this.getModulatedTargetValue(), preferences);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getPrefsClass() {
      // Element class this kind describes. Every broad-typed overload below casts its element to
      // this class, so any other element type throws ClassCastException.
      return ContinuousHardwareControl.class;
   }

   @Override
   public String getName() {
      // Returns "hardware", which differs from the "continuous_hardware_control_widget" name
      // passed to the superclass constructor.
      return "hardware";
   }

   public DoubleSetting2 getTargetValue() {
      // Created on the first call and reused afterwards. The setting id 10835 is the same id that
      // the double dispatch below maps to control.targetValue and to the target value accessors.
      if(targetValue == null) {
         targetValue = new DoubleSetting2("target_value", 10835, INSTANCE47, 0.0D, 394, 0.0D, 1.0D);
      }

      // This statement runs only when Java assertions are enabled. With them off, Assertions.check
      // is not evaluated at all, and the getter simply returns the field.
      assert Assertions.check(targetValue != null);

      return targetValue;
   }

   public BooleanParameter2 getHasTargetValue() {
      // Id 10836 is also the boolean case for hasTargetValue in every boolean dispatch method
      // below.
      if(hasTargetValue == null) {
         hasTargetValue = new BooleanParameter2("has_target_value", 10836, INSTANCE47, false, 394);
      }

      assert Assertions.check(hasTargetValue != null);

      return hasTargetValue;
   }

   public StringSetting getTargetDisplayedValue() {
      // Id 11187 matches the string case that reads, writes and stores displayedValue.
      if(targetDisplayedValue == null) {
         targetDisplayedValue = new StringSetting("target_displayed_value", 11187, INSTANCE47, "", null, 0, Integer.MAX_VALUE, 394);
      }

      assert Assertions.check(targetDisplayedValue != null);

      return targetDisplayedValue;
   }

   public DoubleSetting2 getModulatedTargetValue() {
      // Id 11203 matches the double case for modulatedTargetValue. Apart from the name and id, the
      // arguments repeat those used in getTargetValue.
      if(modulatedTargetValue == null) {
         modulatedTargetValue = new DoubleSetting2("modulated_target_value", 11203, INSTANCE47, 0.0D, 394, 0.0D, 1.0D);
      }

      assert Assertions.check(modulatedTargetValue != null);

      return modulatedTargetValue;
   }

   /**
    * Writes fields directly instead of calling setters. Only 10836 and 11074 are handled here;
    * every other id, including 7600 to 7602, goes to the superclass.
    */
   protected void assignBooleanField(ContinuousHardwareControl control, int id, boolean value) {
      assert Assertions.check(control != null);

      // Id 0 is rejected only by this assertion. With assertions off, id 0 matches no case and
      // ends in the superclass call.
      assert Assertions.check(id != 0);

      switch(id) {
      case 10836:
         control.hasTargetValue = value;
         break;
      case 11074:
         control.inverted = value;
         break;
      default:
         super.assignBooleanField(control, id, value);
      }

   }

   /**
    * Reads go through accessor methods rather than fields. Ids 7600 to 7602 are answered here from
    * isActive, isVisible and isSelected before the superclass is consulted.
    */
   public boolean getBooleanProperty(ContinuousHardwareControl control, int id) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7600:
         return control.isActive();
      case 7601:
         return control.isVisible();
      case 7602:
         return control.isSelected();
      case 10836:
         return control.isHasTargetValue();
      case 11074:
         return control.isInverted();
      default:
         return super.getBooleanProperty(control, id);
      }
   }

   /**
    * Writes go through setters. Id 7601 has no case here, so setting it is left to the superclass,
    * even though getBooleanProperty reads it through isVisible.
    */
   public void setBooleanProperty(ContinuousHardwareControl control, int id, boolean value) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7600:
         control.setActive(value);
         break;
      case 7602:
         control.setSelected(value);
         break;
      case 10836:
         control.setHasTargetValue(value);
         break;
      case 11074:
         control.setInverted(value);
         break;
      default:
         super.setBooleanProperty(control, id, value);
      }

   }

   /**
    * Uses the store methods for the two ids this kind adds. The shared ids 7600 to 7602 have no
    * case here and reach the superclass.
    */
   public void applyBooleanProperty(ContinuousHardwareControl control, int id, boolean value) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 10836:
         control.storeHasTargetValue(value);
         break;
      case 11074:
         control.storeInverted(value);
         break;
      default:
         super.applyBooleanProperty(control, id, value);
      }

   }

   /**
    * Binds a ParameterValue as the source of a boolean property. The three shared flags use
    * set…Value methods, while the two added flags use set…Source methods.
    */
   public void setObjectProperty(ContinuousHardwareControl control, int id, ParameterValue parameterValue) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7600:
         control.setActiveValue(parameterValue);
         break;
      case 7601:
         control.setVisibleValue(parameterValue);
         break;
      case 7602:
         control.setSelectedValue(parameterValue);
         break;
      case 10836:
         control.setHasTargetValueSource(parameterValue);
         break;
      case 11074:
         control.setInvertedSource(parameterValue);
         break;
      default:
         // The cast to ControlBase2 selects the superclass overload of that type. A super call is
         // not virtual, so it does not come back to this class's ControlBase2 override.
         super.setObjectProperty((ControlBase2)control, id, parameterValue);
      }

   }

   /**
    * Covers the same five ids as setObjectProperty, with one add method per id.
    */
   public void addObjectListener(ContinuousHardwareControl control, int id, ParameterValue parameterValue) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7600:
         control.addActiveListener(parameterValue);
         break;
      case 7601:
         control.addVisibleListener(parameterValue);
         break;
      case 7602:
         control.addSelectedListener(parameterValue);
         break;
      case 10836:
         control.addHasTargetValueListener(parameterValue);
         break;
      case 11074:
         control.addInvertedListener(parameterValue);
         break;
      default:
         super.addObjectListener((ControlBase2)control, id, parameterValue);
      }

   }

   /**
    * Direct field writes for the six double fields. Id 7604 has no case here, so assigning the
    * control value goes to the superclass.
    */
   protected void assignDoubleField(ContinuousHardwareControl control, int id, double value) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 10813:
         control.defaultValue = value;
         break;
      case 10814:
         control.minValue = value;
         break;
      case 10815:
         control.maxValue = value;
         break;
      case 10816:
         control.stepValue = value;
         break;
      case 10835:
         control.targetValue = value;
         break;
      case 11203:
         control.modulatedTargetValue = value;
         break;
      default:
         super.assignDoubleField(control, id, value);
      }

   }

   /**
    * Id 7604 reads getControlValue, while setDoubleProperty writes it through setValue. For
    * example, id 10815 returns getMaxValue, and an unlisted id such as 9999 reaches the
    * superclass.
    */
   public double getDoubleProperty(ContinuousHardwareControl control, int id) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7604:
         return control.getControlValue();
      case 10813:
         return control.getDefaultValue();
      case 10814:
         return control.getMinValue();
      case 10815:
         return control.getMaxValue();
      case 10816:
         return control.getStepValue();
      case 10835:
         return control.getTargetValue();
      case 11203:
         return control.getModulatedTargetValue();
      default:
         return super.getDoubleProperty((ControlBase2)control, id);
      }
   }

   /**
    * Each id calls its matching setter. This method does no range check, so any rule relating min,
    * max, step and target values must come from the setters themselves.
    */
   public void setDoubleProperty(ContinuousHardwareControl control, int id, double value) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7604:
         control.setValue(value);
         break;
      case 10813:
         control.setDefaultValue(value);
         break;
      case 10814:
         control.setMinValue(value);
         break;
      case 10815:
         control.setMaxValue(value);
         break;
      case 10816:
         control.setStepValue(value);
         break;
      case 10835:
         control.setTargetValue(value);
         break;
      case 11203:
         control.setModulatedTargetValue(value);
         break;
      default:
         super.setDoubleProperty(control, id, value);
      }

   }

   /**
    * Stores six fields through their store methods. As in assignDoubleField, id 7604 is absent
    * here and goes to the superclass.
    */
   public void applyDoubleProperty(ContinuousHardwareControl control, int id, double value) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 10813:
         control.storeDefaultValue(value);
         break;
      case 10814:
         control.storeMinValue(value);
         break;
      case 10815:
         control.storeMaxValue(value);
         break;
      case 10816:
         control.storeStepValue(value);
         break;
      case 10835:
         control.storeTargetValue(value);
         break;
      case 11203:
         control.storeModulatedTargetValue(value);
         break;
      default:
         super.applyDoubleProperty(control, id, value);
      }

   }

   /**
    * Adds a listener for each of the seven double ids, including 7604, which the assign and apply
    * paths leave to the superclass.
    */
   public void addDoubleListener(ContinuousHardwareControl control, int id, ParameterValue parameterValue) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7604:
         control.addValueListener(parameterValue);
         break;
      case 10813:
         control.addDefaultListener(parameterValue);
         break;
      case 10814:
         control.addMinListener(parameterValue);
         break;
      case 10815:
         control.addMaxListener(parameterValue);
         break;
      case 10816:
         control.addStepListener(parameterValue);
         break;
      case 10835:
         control.addTargetValueListener(parameterValue);
         break;
      case 11203:
         control.addModulatedTargetValueListener(parameterValue);
         break;
      default:
         super.addDoubleListener((ControlBase2)control, id, parameterValue);
      }

   }

   /**
    * Mirrors addDoubleListener: the same seven ids map to their remove methods, so a listener
    * added for an id is removed by passing that same id.
    */
   public void removeDoubleListener(ContinuousHardwareControl control, int id, ParameterValue parameterValue) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7604:
         control.removeValueListener(parameterValue);
         break;
      case 10813:
         control.removeDefaultListener(parameterValue);
         break;
      case 10814:
         control.removeMinListener(parameterValue);
         break;
      case 10815:
         control.removeMaxListener(parameterValue);
         break;
      case 10816:
         control.removeStepListener(parameterValue);
         break;
      case 10835:
         control.removeTargetValueListener(parameterValue);
         break;
      case 11203:
         control.removeModulatedTargetValueListener(parameterValue);
         break;
      default:
         super.removeDoubleListener((ControlBase2)control, id, parameterValue);
      }

   }

   /**
    * Direct writes for four string fields. Id 7607 is read and written through getText and setText
    * in the methods below, but it has no field case here.
    */
   protected void assignStringField(ContinuousHardwareControl control, int id, String value) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 10820:
         control.label = value;
         break;
      case 10821:
         control.hint = value;
         break;
      case 11186:
         control.displayName = value;
         break;
      case 11187:
         control.displayedValue = value;
         break;
      default:
         super.assignStringField(control, id, value);
      }

   }

   /**
    * The default branch casts to ControlBinding, unlike the double and object paths, which cast to
    * ControlBase2. The superclass overload reached here is therefore the ControlBinding one.
    */
   public String getStringProperty(ContinuousHardwareControl control, int id) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7607:
         return control.getText();
      case 10820:
         return control.getLabel();
      case 10821:
         return control.getHint();
      case 11186:
         return control.getDisplayName();
      case 11187:
         return control.getDisplayedValue();
      default:
         return super.getStringProperty((ControlBinding)control, id);
      }
   }

   /**
    * The default branch passes control without a cast. Java therefore picks the most specific
    * superclass overload for ContinuousHardwareControl at compile time.
    */
   public void setStringProperty(ContinuousHardwareControl control, int id, String value) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7607:
         control.setText(value);
         break;
      case 10820:
         control.setLabel(value);
         break;
      case 10821:
         control.setHint(value);
         break;
      case 11186:
         control.setDisplayName(value);
         break;
      case 11187:
         control.setDisplayedValue(value);
         break;
      default:
         super.setStringProperty(control, id, value);
      }

   }

   /**
    * Store methods for the four added string ids. Id 7607 has no case here and reaches the
    * superclass.
    */
   public void applyStringProperty(ContinuousHardwareControl control, int id, String value) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 10820:
         control.storeLabel(value);
         break;
      case 10821:
         control.storeHint(value);
         break;
      case 11186:
         control.storeDisplayName(value);
         break;
      case 11187:
         control.storeDisplayedValue(value);
         break;
      default:
         super.applyStringProperty(control, id, value);
      }

   }

   /**
    * Adds listeners for 7607 and the four added string ids; any other id goes to the superclass.
    */
   public void addStringListener(ContinuousHardwareControl control, int id, ParameterValue parameterValue) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7607:
         control.addTextListener(parameterValue);
         break;
      case 10820:
         control.addLabelListener(parameterValue);
         break;
      case 10821:
         control.addHintListener(parameterValue);
         break;
      case 11186:
         control.addDisplayNameListener(parameterValue);
         break;
      case 11187:
         control.addDisplayedValueListener(parameterValue);
         break;
      default:
         super.addStringListener(control, id, parameterValue);
      }

   }

   /**
    * Mirrors addStringListener id for id, so an add and its matching remove use the same id.
    */
   public void removeStringListener(ContinuousHardwareControl control, int id, ParameterValue parameterValue) {
      assert Assertions.check(control != null);

      assert Assertions.check(id != 0);

      switch(id) {
      case 7607:
         control.removeTextListener(parameterValue);
         break;
      case 10820:
         control.removeLabelListener(parameterValue);
         break;
      case 10821:
         control.removeHintListener(parameterValue);
         break;
      case 11186:
         control.removeDisplayNameListener(parameterValue);
         break;
      case 11187:
         control.removeDisplayedValueListener(parameterValue);
         break;
      default:
         super.removeStringListener(control, id, parameterValue);
      }

   }

   /**
    * Generic property listener removal is routed through the string listener dispatch. It
    * therefore reaches only the string ids handled here, plus whatever the superclass string path
    * handles.
    */
   @Override
   public void removePropertyListener(ControlBinding element, int id, ParameterValue parameterValue) {
      this.removeStringListener((ContinuousHardwareControl)element, id, parameterValue);
   }

   /**
    * Generic property listener registration likewise goes through addStringListener.
    */
   @Override
   public void addPropertyListener(ControlBinding element, int id, ParameterValue parameterValue) {
      this.addStringListener((ContinuousHardwareControl)element, id, parameterValue);
   }

   /**
    * Each override from here on casts its broader parameter to ContinuousHardwareControl and calls
    * the typed overload, which Java selects as the most specific match. New ids therefore only
    * need a case in the typed methods above.
    */
   @Override
   public void applyStringProperty(ControlBinding element, int id, String value) {
      this.applyStringProperty((ContinuousHardwareControl)element, id, value);
   }

   @Override
   public void setStringProperty(ControlBinding element, int id, String value) {
      this.setStringProperty((ContinuousHardwareControl)element, id, value);
   }

   @Override
   public String getStringProperty(ControlBinding element, int id) {
      return this.getStringProperty((ContinuousHardwareControl)element, id);
   }

   @Override
   protected void assignStringField(ControlBinding element, int id, String value) {
      this.assignStringField((ContinuousHardwareControl)element, id, value);
   }

   /**
    * Listener forwards for elements typed as ControlBase2, one for each typed method above.
    */
   @Override
   public void removeStringListener(ControlBase2 control, int id, ParameterValue parameterValue) {
      this.removeStringListener((ContinuousHardwareControl)control, id, parameterValue);
   }

   @Override
   public void addStringListener(ControlBase2 control, int id, ParameterValue parameterValue) {
      this.addStringListener((ContinuousHardwareControl)control, id, parameterValue);
   }

   @Override
   public void applyStringProperty(ControlBase2 control, int id, String value) {
      this.applyStringProperty((ContinuousHardwareControl)control, id, value);
   }

   @Override
   public void setStringProperty(ControlBase2 control, int id, String value) {
      this.setStringProperty((ContinuousHardwareControl)control, id, value);
   }

   @Override
   public String getStringProperty(ControlBase2 control, int id) {
      return this.getStringProperty((ContinuousHardwareControl)control, id);
   }

   @Override
   protected void assignStringField(ControlBase2 control, int id, String value) {
      this.assignStringField((ContinuousHardwareControl)control, id, value);
   }

   /**
    * Double forwards for ControlBase2. Each ends in the typed switch, so none of them handles an
    * id on its own.
    */
   @Override
   public void removeDoubleListener(ControlBase2 control, int id, ParameterValue parameterValue) {
      this.removeDoubleListener((ContinuousHardwareControl)control, id, parameterValue);
   }

   @Override
   public void addDoubleListener(ControlBase2 control, int id, ParameterValue parameterValue) {
      this.addDoubleListener((ContinuousHardwareControl)control, id, parameterValue);
   }

   @Override
   public void applyDoubleProperty(ControlBase2 control, int id, double value) {
      this.applyDoubleProperty((ContinuousHardwareControl)control, id, value);
   }

   @Override
   public void setDoubleProperty(ControlBase2 control, int id, double value) {
      this.setDoubleProperty((ContinuousHardwareControl)control, id, value);
   }

   @Override
   public double getDoubleProperty(ControlBase2 control, int id) {
      return this.getDoubleProperty((ContinuousHardwareControl)control, id);
   }

   @Override
   protected void assignDoubleField(ControlBase2 control, int id, double value) {
      this.assignDoubleField((ContinuousHardwareControl)control, id, value);
   }

   /**
    * Object and boolean forwards for ControlBase2. A non-ContinuousHardwareControl element throws
    * at the cast, before any switch runs.
    */
   @Override
   public void addObjectListener(ControlBase2 control, int id, ParameterValue parameterValue) {
      this.addObjectListener((ContinuousHardwareControl)control, id, parameterValue);
   }

   @Override
   public void setObjectProperty(ControlBase2 control, int id, ParameterValue parameterValue) {
      this.setObjectProperty((ContinuousHardwareControl)control, id, parameterValue);
   }

   @Override
   public void applyBooleanProperty(ControlBase2 control, int id, boolean value) {
      this.applyBooleanProperty((ContinuousHardwareControl)control, id, value);
   }

   @Override
   public void setBooleanProperty(ControlBase2 control, int id, boolean value) {
      this.setBooleanProperty((ContinuousHardwareControl)control, id, value);
   }

   @Override
   public boolean getBooleanProperty(ControlBase2 control, int id) {
      return this.getBooleanProperty((ContinuousHardwareControl)control, id);
   }

   @Override
   protected void assignBooleanField(ControlBase2 control, int id, boolean value) {
      this.assignBooleanField((ContinuousHardwareControl)control, id, value);
   }

   /**
    * The same forwarding set for elements typed as Target.
    */
   @Override
   public void removeStringListener(Target target, int id, ParameterValue parameterValue) {
      this.removeStringListener((ContinuousHardwareControl)target, id, parameterValue);
   }

   @Override
   public void addStringListener(Target target, int id, ParameterValue parameterValue) {
      this.addStringListener((ContinuousHardwareControl)target, id, parameterValue);
   }

   @Override
   public void applyStringProperty(Target target, int id, String value) {
      this.applyStringProperty((ContinuousHardwareControl)target, id, value);
   }

   @Override
   public void setStringProperty(Target target, int id, String value) {
      this.setStringProperty((ContinuousHardwareControl)target, id, value);
   }

   @Override
   public String getStringProperty(Target target, int id) {
      return this.getStringProperty((ContinuousHardwareControl)target, id);
   }

   @Override
   protected void assignStringField(Target target, int id, String value) {
      this.assignStringField((ContinuousHardwareControl)target, id, value);
   }

   /**
    * Double forwards for Target. These reach the same switches as the ControlBase2 forwards.
    */
   @Override
   public void removeDoubleListener(Target target, int id, ParameterValue parameterValue) {
      this.removeDoubleListener((ContinuousHardwareControl)target, id, parameterValue);
   }

   @Override
   public void addDoubleListener(Target target, int id, ParameterValue parameterValue) {
      this.addDoubleListener((ContinuousHardwareControl)target, id, parameterValue);
   }

   @Override
   public void applyDoubleProperty(Target target, int id, double value) {
      this.applyDoubleProperty((ContinuousHardwareControl)target, id, value);
   }

   @Override
   public void setDoubleProperty(Target target, int id, double value) {
      this.setDoubleProperty((ContinuousHardwareControl)target, id, value);
   }

   @Override
   public double getDoubleProperty(Target target, int id) {
      return this.getDoubleProperty((ContinuousHardwareControl)target, id);
   }

   @Override
   protected void assignDoubleField(Target target, int id, double value) {
      this.assignDoubleField((ContinuousHardwareControl)target, id, value);
   }

   /**
    * Object and boolean forwards for Target.
    */
   @Override
   public void addObjectListener(Target target, int id, ParameterValue parameterValue) {
      this.addObjectListener((ContinuousHardwareControl)target, id, parameterValue);
   }

   @Override
   public void setObjectProperty(Target target, int id, ParameterValue parameterValue) {
      this.setObjectProperty((ContinuousHardwareControl)target, id, parameterValue);
   }

   @Override
   public void applyBooleanProperty(Target target, int id, boolean value) {
      this.applyBooleanProperty((ContinuousHardwareControl)target, id, value);
   }

   @Override
   public void setBooleanProperty(Target target, int id, boolean value) {
      this.setBooleanProperty((ContinuousHardwareControl)target, id, value);
   }

   @Override
   public boolean getBooleanProperty(Target target, int id) {
      return this.getBooleanProperty((ContinuousHardwareControl)target, id);
   }

   @Override
   protected void assignBooleanField(Target target, int id, boolean value) {
      this.assignBooleanField((ContinuousHardwareControl)target, id, value);
   }

   /**
    * The same forwarding set for elements typed as Res. Like the other sets, it adds no ids of its
    * own.
    */
   @Override
   public void removeStringListener(Res res, int id, ParameterValue parameterValue) {
      this.removeStringListener((ContinuousHardwareControl)res, id, parameterValue);
   }

   @Override
   public void addStringListener(Res res, int id, ParameterValue parameterValue) {
      this.addStringListener((ContinuousHardwareControl)res, id, parameterValue);
   }

   @Override
   public void applyStringProperty(Res res, int id, String value) {
      this.applyStringProperty((ContinuousHardwareControl)res, id, value);
   }

   @Override
   public void setStringProperty(Res res, int id, String value) {
      this.setStringProperty((ContinuousHardwareControl)res, id, value);
   }

   @Override
   protected void assignStringField(Res res, int id, String value) {
      this.assignStringField((ContinuousHardwareControl)res, id, value);
   }

   @Override
   public String getStringProperty(Res res, int id) {
      return this.getStringProperty((ContinuousHardwareControl)res, id);
   }

   /**
    * Double forwards for Res. These reach the same typed switches as the other sets.
    */
   @Override
   public void removeDoubleListener(Res res, int id, ParameterValue parameterValue) {
      this.removeDoubleListener((ContinuousHardwareControl)res, id, parameterValue);
   }

   @Override
   public void addDoubleListener(Res res, int id, ParameterValue parameterValue) {
      this.addDoubleListener((ContinuousHardwareControl)res, id, parameterValue);
   }

   @Override
   public void applyDoubleProperty(Res res, int id, double value) {
      this.applyDoubleProperty((ContinuousHardwareControl)res, id, value);
   }

   @Override
   public void setDoubleProperty(Res res, int id, double value) {
      this.setDoubleProperty((ContinuousHardwareControl)res, id, value);
   }

   @Override
   protected void assignDoubleField(Res res, int id, double value) {
      this.assignDoubleField((ContinuousHardwareControl)res, id, value);
   }

   @Override
   public double getDoubleProperty(Res res, int id) {
      return this.getDoubleProperty((ContinuousHardwareControl)res, id);
   }

   /**
    * Object forwards for Res.
    */
   @Override
   public void addObjectListener(Res res, int id, ParameterValue parameterValue) {
      this.addObjectListener((ContinuousHardwareControl)res, id, parameterValue);
   }

   @Override
   public void setObjectProperty(Res res, int id, ParameterValue parameterValue) {
      this.setObjectProperty((ContinuousHardwareControl)res, id, parameterValue);
   }

   /**
    * Boolean forwards for Res. These complete the set, so every broad-typed entry point ends in
    * one of the typed switch methods.
    */
   @Override
   public void applyBooleanProperty(Res res, int id, boolean value) {
      this.applyBooleanProperty((ContinuousHardwareControl)res, id, value);
   }

   @Override
   public void setBooleanProperty(Res res, int id, boolean value) {
      this.setBooleanProperty((ContinuousHardwareControl)res, id, value);
   }

   @Override
   protected void assignBooleanField(Res res, int id, boolean value) {
      this.assignBooleanField((ContinuousHardwareControl)res, id, value);
   }

   @Override
   public boolean getBooleanProperty(Res res, int id) {
      return this.getBooleanProperty((ContinuousHardwareControl)res, id);
   }
}
