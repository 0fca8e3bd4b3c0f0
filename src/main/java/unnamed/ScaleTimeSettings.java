/*
 * Describes the scale time settings and routes their values by parameter id. Three parameters are
 * built on first request into static fields: scale factor (default 1.0, id 11575), anchor active
 * (default false, id 11576) and anchor time (default 0.0, id 11577). Each typed accessor family
 * dispatches on id to a field or method of ScaleTimeSettingsData and hands other ids to the
 * parent. Each Res overload casts its argument and calls the typed form. getSettings,
 * getDefaultInstance and the amount, scale-each and mode accessors all work on
 * ScaleTimeSettingsData.getInstance(), while createInstance makes a separate new object.
 */
package unnamed;

import java.util.List;

public class ScaleTimeSettings extends ItemDescriptor {
   static final boolean assertionsDisabled = !ScaleTimeSettings.class.desiredAssertionStatus();
   public static final ScaleTimeSettings INSTANCE = new ScaleTimeSettings();
   /**
    * Static fields initialize in source order, so these null initializers run after INSTANCE is
    * built. A parameter created during that construction would be reset to null here and built
    * again on the next getter call.
    */
   private static DoubleSetting2 scaleFactorParam = null;
   private static BooleanParameter2 anchorActiveParam = null;
   private static DoubleSetting2 anchorTimeParam = null;

   private ScaleTimeSettings() {
      super("scale_time_settings", 3929);
   }

   @Override
   public void initialize() {
      // Takes the defaults list from the factory's context; initializeFrom only passes it on to
      // addParameters.
      this.initializeFrom(getFactory().getContext().getDefaults());
   }

   /** Adds the members of this kind to the list (addParameters). */
   protected void initializeFrom(List list) {
      addParameters(list);
   }

   /**
    * The parent's parameters go in first, then scale factor, anchor active and anchor time in that
    * order, so the list holds them after the inherited ones.
    */
   @Override
   protected void addParameters(List parameters) {
      super.addParameters(parameters);
      this.addParameter(this.getScaleFactorParam(), parameters);
      this.addParameter(this.getAnchorActiveParam(), parameters);
      this.addParameter(this.getAnchorTimeParam(), parameters);
      this.setProperty("not_engine", Boolean.TRUE);
   }

   @Override
   public void finishInitialization() {
      super.finishInitialization();
   }

   @Override
   public Class getInstanceClass() {
      return ScaleTimeSettingsData.class;
   }

   /**
    * Makes a new data object on each call, unlike getSettings, which returns the one shared
    * instance.
    */
   protected ScaleTimeSettingsData createSettings() {
      return new ScaleTimeSettingsData();
   }

   @Override
   public boolean isSingleton() {
      return true;
   }

   /**
    * Every convenience accessor below goes through here, so they read and write the shared
    * instance, never an object made by createInstance.
    */
   public ScaleTimeSettingsData getSettings() {
      return ScaleTimeSettingsData.getInstance();
   }

   /**
    * The amount the scale time dialog last scaled by: the shared data's scale factor.
    */
   public double getAmount() {
      return this.getSettings().getScaleFactor();
   }

   /**
    * Changes the scale factor of the shared instance, so any later getAmount call returns this
    * value.
    */
   public void setAmount(double amount) {
      this.getSettings().setScaleFactor(amount);
   }

   /**
    * Whether the dialog last scaled each item on its own, kept in the shared data.
    */
   public boolean isScaleEach() {
      return this.getSettings().isScaleEach();
   }

   public void setScaleEach(boolean scaleEach) {
      this.getSettings().setScaleEach(scaleEach);
   }

   public Object getMode() {
      return this.getSettings().getMode();
   }

   public void setMode(Object mode) {
      this.getSettings().setMode(mode);
   }

   /**
    * Reports these settings as not editable by the user.
    */
   @Override
   public boolean isUserEditable() {
      return false;
   }

   @Override
   public String getCategory() {
      return "display_settings";
   }

   /**
    * Built once, on the first call, with name scale_factor, id 11575, this descriptor as owner and
    * default 1.0; later calls return the same object. With assertions on, the check then requires
    * a non-null result.
    */
   public DoubleSetting2 getScaleFactorParam() {
      if(scaleFactorParam == null) {
         scaleFactorParam = new DoubleSetting2("scale_factor", 11575, INSTANCE, 1.0D, 394, null, null);
      }

      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(scaleFactorParam != null)) {
         throw new AssertionError();
      } else {
         return scaleFactorParam;
      }
   }

   /**
    * Follows the same pattern for is_anchor_active: id 11576, default false.
    */
   public BooleanParameter2 getAnchorActiveParam() {
      if(anchorActiveParam == null) {
         anchorActiveParam = new BooleanParameter2("is_anchor_active", 11576, INSTANCE, false, 394);
      }

      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(anchorActiveParam != null)) {
         throw new AssertionError();
      } else {
         return anchorActiveParam;
      }
   }

   /**
    * Follows the same pattern for anchor_time: id 11577, default 0.0.
    */
   public DoubleSetting2 getAnchorTimeParam() {
      if(anchorTimeParam == null) {
         anchorTimeParam = new DoubleSetting2("anchor_time", 11577, INSTANCE, 0.0D, 394, null, null);
      }

      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(anchorTimeParam != null)) {
         throw new AssertionError();
      } else {
         return anchorTimeParam;
      }
   }

   /**
    * Writes the fields directly, where setDoubleValue goes through the setters. With assertions
    * on, a null settings or an id of 0 fails first. For example, storeDouble(s, 11577, 2.5) sets
    * s.anchorTime to 2.5, while id 11576, the boolean parameter, matches no case here and goes to
    * the parent.
    */
   protected void storeDouble(ScaleTimeSettingsData settings, int id, double value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11575:
            settings.scaleFactor = value;
            break;
         case 11577:
            settings.anchorTime = value;
            break;
         default:
            super.storeDouble(settings, id, value);
         }

      }
   }

   /**
    * Reads through the getters: for example, id 11575 returns getScaleFactor(), and any unmatched
    * id returns the parent's answer.
    */
   public double readDouble(ScaleTimeSettingsData settings, int id) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11575:
            return settings.getScaleFactor();
         case 11577:
            return settings.getAnchorTime();
         default:
            return super.readDouble(settings, id);
         }
      }
   }

   /**
    * Writes through the setters, where storeDouble sets fields and assignDouble calls the assign
    * methods; all three paths match the same two ids.
    */
   public void setDoubleValue(ScaleTimeSettingsData settings, int id, double value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11575:
            settings.setScaleFactor(value);
            break;
         case 11577:
            settings.setAnchorTime(value);
            break;
         default:
            super.setDoubleValue(settings, id, value);
         }

      }
   }

   public void assignDouble(ScaleTimeSettingsData settings, int id, double value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11575:
            settings.assignScaleFactor(value);
            break;
         case 11577:
            settings.assignAnchorTime(value);
            break;
         default:
            super.assignDouble(settings, id, value);
         }

      }
   }

   /**
    * Handles object values only for the two double ids. The boolean id 11576 goes to the parent
    * here and is matched instead by assignObject and applyObject.
    */
   public void setObjectValue(ScaleTimeSettingsData settings, int id, ParameterValue value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11575:
            settings.setScaleFactorObject(value);
            break;
         case 11577:
            settings.setAnchorTimeObject(value);
            break;
         default:
            super.setObjectValue(settings, id, value);
         }

      }
   }

   public void applyObjectValue(ScaleTimeSettingsData settings, int id, ParameterValue value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11575:
            settings.applyScaleFactorObject(value);
            break;
         case 11577:
            settings.applyAnchorTimeObject(value);
            break;
         default:
            super.applyObjectValue(settings, id, value);
         }

      }
   }

   /**
    * Sets anchorActive directly; 11576 is the only id matched.
    */
   protected void storeBoolean(ScaleTimeSettingsData settings, int id, boolean value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11576:
            settings.anchorActive = value;
            break;
         default:
            super.storeBoolean(settings, id, value);
         }

      }
   }

   /**
    * Reads anchor active through isAnchorActive for id 11576 and defers every other id to the
    * parent.
    */
   public boolean readBoolean(ScaleTimeSettingsData settings, int id) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11576:
            return settings.isAnchorActive();
         default:
            return super.readBoolean(settings, id);
         }
      }
   }

   public void setBooleanValue(ScaleTimeSettingsData settings, int id, boolean value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11576:
            settings.setAnchorActive(value);
            break;
         default:
            super.setBooleanValue(settings, id, value);
         }

      }
   }

   public void assignBoolean(ScaleTimeSettingsData settings, int id, boolean value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11576:
            settings.assignAnchorActive(value);
            break;
         default:
            super.assignBoolean(settings, id, value);
         }

      }
   }

   /**
    * Matches only id 11576. Object values for the scale factor and anchor time go to the parent
    * here; setObjectValue and applyObjectValue handle those.
    */
   public void assignObject(ScaleTimeSettingsData settings, int id, ParameterValue value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11576:
            settings.assignAnchorActiveObject(value);
            break;
         default:
            super.assignObject(settings, id, value);
         }

      }
   }

   public void applyObject(ScaleTimeSettingsData settings, int id, ParameterValue value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(settings != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 11576:
            settings.applyAnchorActiveObject(value);
            break;
         default:
            super.applyObject(settings, id, value);
         }

      }
   }

   /**
    * Returns the shared data, not a new object from createInstance.
    */
   @Override
   public com.drarovan.ramona.core.DataObject getDefaultInstance() {
      return this.getSettings();
   }

   /**
    * Each Res overload casts to ScaleTimeSettingsData, so any other data type throws
    * ClassCastException before any id check.
    */
   @Override
   public void applyObjectValue(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
      this.applyObjectValue((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   public void setObjectValue(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
      this.setObjectValue((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   public void assignDouble(com.drarovan.ramona.core.Res res, int id, double value) {
      this.assignDouble((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   public void setDoubleValue(com.drarovan.ramona.core.Res res, int id, double value) {
      this.setDoubleValue((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   protected void storeDouble(com.drarovan.ramona.core.Res res, int id, double value) {
      this.storeDouble((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   public double readDouble(com.drarovan.ramona.core.Res res, int id) {
      return this.readDouble((ScaleTimeSettingsData)res, id);
   }

   @Override
   public void applyObject(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
      this.applyObject((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   public void assignObject(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
      this.assignObject((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   public void assignBoolean(com.drarovan.ramona.core.Res res, int id, boolean value) {
      this.assignBoolean((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   public void setBooleanValue(com.drarovan.ramona.core.Res res, int id, boolean value) {
      this.setBooleanValue((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   protected void storeBoolean(com.drarovan.ramona.core.Res res, int id, boolean value) {
      this.storeBoolean((ScaleTimeSettingsData)res, id, value);
   }

   @Override
   public boolean readBoolean(com.drarovan.ramona.core.Res res, int id) {
      return this.readBoolean((ScaleTimeSettingsData)res, id);
   }

   /**
    * Gives the framework a fresh object from createSettings, separate from the shared instance.
    */
   @Override
   protected com.drarovan.ramona.core.ModelObject createInstance() {
      return this.createSettings();
   }
}
