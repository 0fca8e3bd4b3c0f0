/*
 * Singleton definition of a numeric control-surface setting whose instances are
 * ControlSurfaceNumberValue objects. After the inherited parameters, populate registers five of
 * its own: value, minimum, maximum and step resolution as doubles, and a unit string. Each is
 * built on first request and cached in a static field. The typed accessors switch on the integer
 * attribute id and read or write fields of a ControlSurfaceNumberValue, passing any other id to
 * the superclass. The overloads that take PreferenceObject or Resource cast the argument and
 * forward to these accessors. Of the numeric ids, only value has its own setter, raw setter and
 * listener routing.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

import unnamed.DoubleSetting2;
import unnamed.ParameterValue;
import unnamed.StringSetting;

public class ControlSurfaceNumberSetting
   extends AbstractSettingDefinition
{
   /**
    * The parameter getters pass this instance as the owner of every parameter they build.
    */
   public static final ControlSurfaceNumberSetting INSTANCE = new ControlSurfaceNumberSetting();

   private ControlSurfaceNumberSetting()
   {
      super("control_surface_number_setting",1342);
   }

   @Override
   public void initialize()
   {
      // Fills the list held in the inherited static defaults field.
      populate(AbstractSettingDefinition.defaults);
   }

   @Override
   protected void populate(List xyz)
   {
      // The superclass runs first, so the inherited parameters come before these five in the list.
      super.populate(xyz);
      addParam(getValueParam(), xyz);
      addParam(getMinValueParam(), xyz);
      addParam(getMaxValueParam(), xyz);
      addParam(getStepResolutionParam(), xyz);
      addParam(getUnitParam(), xyz);
      addFlag("not_engine", Boolean.TRUE);
   }

   @Override
   public void afterCreate()
   {
      super.afterCreate();
   }

   @Override
   public Class getValueType()
   {
      return ControlSurfaceNumberValue.class;
   }

   /**
    * Called by createModel, so each model built from this definition is a fresh
    * ControlSurfaceNumberValue.
    */
   protected ControlSurfaceNumberValue createState()
   {
      return new ControlSurfaceNumberValue();
   }

   @Override
   public boolean isEditable()
   {
      return false;
   }

   private static DoubleSetting2 valueParam = null;
   
   public DoubleSetting2 getValueParam()
   {
      // The first call builds the parameter and later calls return the cached object. Its id 5089
      // is the value case in the attribute switches below.
      if (valueParam == null)
      {
         valueParam = new DoubleSetting2("value", 5089, INSTANCE, null, 394, null, null);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(valueParam != null);
      return valueParam;
   }

   private static DoubleSetting2 minValueParam = null;
   
   public DoubleSetting2 getMinValueParam()
   {
      if (minValueParam == null)
      {
         minValueParam = new DoubleSetting2("min_value", 5111, INSTANCE, null, 264, null, null);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(minValueParam != null);
      return minValueParam;
   }

   private static DoubleSetting2 maxValueParam = null;
   
   public DoubleSetting2 getMaxValueParam()
   {
      if (maxValueParam == null)
      {
         // The ids given here, 5111 for minimum and 5112 for maximum, are the ones the double
         // accessors match.
         maxValueParam = new DoubleSetting2("max_value", 5112, INSTANCE, null, 264, null, null);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(maxValueParam != null);
      return maxValueParam;
   }

   private static DoubleSetting2 stepResolutionParam = null;
   
   public DoubleSetting2 getStepResolutionParam()
   {
      if (stepResolutionParam == null)
      {
         // Id 5113 is the step-resolution case in the double accessors.
         stepResolutionParam = new DoubleSetting2("step_resolution", 5113, INSTANCE, null, 264, null, null);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(stepResolutionParam != null);
      return stepResolutionParam;
   }

   private static StringSetting unitParam = null;
   
   public StringSetting getUnitParam()
   {
      if (unitParam == null)
      {
         // Id 5114 is the unit case in both string accessors.
         unitParam = new StringSetting("unit", 5114, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }
      assert FloatPreferences.isRamonaCodeGenEnabled(unitParam != null);
      return unitParam;
   }


   /**
    * Writes the fields directly instead of calling a setter. Ids 5085 (label) and 5086
    * (description) are handled here, though this class registers no parameter for them.
    */
   protected void setStringAttribute(ControlSurfaceNumberValue tangerine, int attrId, String value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(tangerine != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(attrId != 0);
      switch (attrId)
      {
         case 5085:
            tangerine.label = value;
            break;
         case 5086:
            tangerine.description = value;
            break;
         case 5114:
            tangerine.unit = value;
            break;
         default:
            super.setStringAttribute(tangerine, attrId, value);
      }
   }


   /**
    * Reads through the getters. An id not matched here, such as the value id 5089, falls through
    * to the superclass.
    */
   public String getStringAttribute(ControlSurfaceNumberValue tangerine, int attrId)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(tangerine != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(attrId != 0);
      switch (attrId)
      {
         case 5085:
            return tangerine.getLabel();
            
         case 5086:
            return tangerine.getDescription();
            
         case 5114:
            return tangerine.getUnit();
            
      }
      return super.getStringAttribute(tangerine, attrId);
   }

   /**
    * All four numeric ids are plain field assignments here, with no setter involved.
    */
   protected void applyDoubleAttribute(ControlSurfaceNumberValue tangerine, int attrId, double value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(tangerine != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(attrId != 0);
      switch (attrId)
      {
         case 5089:
            tangerine.value = value;
            break;
         case 5111:
            tangerine.minValue = value;
            break;
         case 5112:
            tangerine.maxValue = value;
            break;
         case 5113:
            tangerine.stepResolution = value;
            break;
         default:
            super.applyDoubleAttribute(tangerine, attrId, value);
      }
   }

   public double getDoubleAttribute(ControlSurfaceNumberValue tangerine, int attrId)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(tangerine != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(attrId != 0);
      switch (attrId)
      {
         case 5089:
            return tangerine.getValue();
            
         case 5111:
            return tangerine.getMinValue();
            
         case 5112:
            return tangerine.getMaxValue();
            
         case 5113:
            return tangerine.getStepResolution();
            
      }
      return super.getDoubleAttribute(tangerine, attrId);
   }

   /**
    * Only the value id goes through setValue. Minimum, maximum and step resolution are not
    * matched, so setDoubleAttribute(v, 5111, 0.0) reaches super.setDoubleAttribute.
    */
   public void setDoubleAttribute(ControlSurfaceNumberValue tangerine, int attrId, double value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(tangerine != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(attrId != 0);
      switch (attrId)
      {
         case 5089:
            tangerine.setValue(value);
            break;
         default:
            super.setDoubleAttribute(tangerine, attrId, value);
      }
   }

   /**
    * Same routing as setDoubleAttribute, except that the value id uses setValueRaw instead of
    * setValue.
    */
   public void setDoubleAttributeRaw(ControlSurfaceNumberValue tangerine, int attrId, double value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(tangerine != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(attrId != 0);
      switch (attrId)
      {
         case 5089:
            tangerine.setValueRaw(value);
            break;
         default:
            super.setDoubleAttributeRaw(tangerine, attrId, value);
      }
   }

   /**
    * Listeners are attached directly to the value only for id 5089; for every other id, the
    * superclass decides.
    */
   public void addAttributeListener(ControlSurfaceNumberValue tangerine, int attrId, ParameterValue listener)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(tangerine != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(attrId != 0);
      switch (attrId)
      {
         case 5089:
            tangerine.addListener(listener);
            break;
         default:
            super.addAttributeListener(tangerine, attrId, listener);
      }
   }

   /**
    * Mirrors addAttributeListener, so a listener is removed along the same path that added it.
    */
   public void removeAttributeListener(ControlSurfaceNumberValue tangerine, int attrId, ParameterValue listener)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(tangerine != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(attrId != 0);
      switch (attrId)
      {
         case 5089:
            tangerine.removeListener(listener);
            break;
         default:
            super.removeAttributeListener(tangerine, attrId, listener);
      }
   }

   /**
    * These overloads cast and forward to the typed versions above. Passing an object that is not a
    * ControlSurfaceNumberValue throws ClassCastException.
    */
   @Override
   public String getStringAttribute(PreferenceObject nnnn, int attrId)
   {
      return getStringAttribute( (ControlSurfaceNumberValue) nnnn, attrId);
   }
   @Override
   protected void setStringAttribute(PreferenceObject nnnn, int attrId, String value)
   {
      setStringAttribute( (ControlSurfaceNumberValue) nnnn, attrId, value);
   } 
   @Override
   protected void setStringAttribute(Resource nnnn, int attrId, String value)
   {
      setStringAttribute( (ControlSurfaceNumberValue) nnnn, attrId, value);
   } 
   @Override
   public String getStringAttribute(Resource nnnn, int attrId)
   {
      return getStringAttribute( (ControlSurfaceNumberValue) nnnn, attrId);
   }
   @Override
   public void removeAttributeListener(Resource nnnn, int attrId, ParameterValue value)
   {
      removeAttributeListener( (ControlSurfaceNumberValue) nnnn, attrId, value);
   } 
   @Override
   public void addAttributeListener(Resource nnnn, int attrId, ParameterValue value)
   {
      addAttributeListener( (ControlSurfaceNumberValue) nnnn, attrId, value);
   } 
   @Override
   public void setDoubleAttributeRaw(Resource nnnn, int attrId, double value)
   {
      setDoubleAttributeRaw( (ControlSurfaceNumberValue) nnnn, attrId, value);
   } 
   @Override
   public void setDoubleAttribute(Resource nnnn, int attrId, double value)
   {
      setDoubleAttribute( (ControlSurfaceNumberValue) nnnn, attrId, value);
   } 
   @Override
   protected void applyDoubleAttribute(Resource nnnn, int attrId, double value)
   {
      applyDoubleAttribute( (ControlSurfaceNumberValue) nnnn, attrId, value);
   } 
   @Override
   public double getDoubleAttribute(Resource nnnn, int attrId)
   {
      return getDoubleAttribute( (ControlSurfaceNumberValue) nnnn, attrId);
   }
   /**
    * Returns createState, so the model type matches getValueType.
    */
   @Override
   protected ModelObject createModel()
   {
      return createState();
   }
}
