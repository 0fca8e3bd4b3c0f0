/*
 * Singleton properties definition for curve points, registered as curve_point_properties with id
 * 4774 and parented to PropertiesDefinition.INSTANCE. Its parameter descriptors for items, value
 * and curvature are built lazily and cached in static fields. The id-keyed methods read and write
 * the matching CurveData fields by switching on the descriptor id and pass any other id to the
 * parent definition; the Res and PropertiesModel overloads cast their argument to CurveData and
 * forward to them. New entries come from createDocument, which returns a new CurveData.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class CurvePointProperties extends PropertiesDefinition {
   
   private CurvePointProperties() {
      super("curve_point_properties", 4774);
   }
   
   @Override
   public void setup() {
      setParent(PropertiesDefinition.INSTANCE);
   }
   
   @Override
   protected void initProperties(List params) {
      // Parent parameters come first, then value and curvature in that order; the definition
      // itself is marked not_engine after collecting.
      super.initProperties(params);
      collect(getValueParam(), params);
      collect(getCurvatureParam(), params);
      setAttribute("not_engine", Boolean.TRUE);
   }
   
   @Override
   public void reset() {
      super.reset();
   }
   
   @Override
   public Class getEntryClass() {
      return CurveData.class;
   }
   
   protected CurveData createProperties() {
      return new CurveData();
   }
   
   @Override
   public boolean isPolyphonic() {
      return false;
   }
   
   @Override
   public String getKeyword() {
      return "properties";
   }
   
   /**
    * Static fields initialize in textual order, so the parameter fields declared below are set to
    * null only after INSTANCE is built; their getters fill them on first call.
    */
   public static final CurvePointProperties INSTANCE = new CurvePointProperties();
   
   @Override
   public ListSetting getItemsProperty() {
      // Built on first call and cached in the static field, so every caller shares one descriptor
      // tied to INSTANCE.
      if(itemsParam == null) {
         itemsParam = new ListSetting("items", 4135, INSTANCE, PointType.INSTANCE, ReferenceStrength.WEAK, "item", 0, null, 392);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(itemsParam != null);
      return itemsParam;
   }
   
   private static ListSetting itemsParam = null;
   
   public ObjectParameter getValueParam() {
      if(valueParam == null) {
         // Created once like the items descriptor, and flagged not_engine, as the curvature
         // descriptor below is too.
         valueParam = new ObjectParameter("value", 13901, INSTANCE, ParameterUnit.INSTANCE, ReferenceStrength.STRONG, "value", true, 394);
         valueParam.setAttribute("not_engine", Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(valueParam != null);
      return valueParam;
   }
   
   private static ObjectParameter valueParam = null;
   
   public ObjectParameter getCurvatureParam() {
      if(curvatureParam == null) {
         curvatureParam = new ObjectParameter("curvature", 13902, INSTANCE, ParameterUnit.INSTANCE, ReferenceStrength.STRONG, "curvature", true, 394);
         curvatureParam.setAttribute("not_engine", Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(curvatureParam != null);
      return curvatureParam;
   }
   
   private static ObjectParameter curvatureParam = null;
   
   protected void initProperties(CurveData data, int id, ModelObject object) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
      // Id 0 is rejected by the assertion; ids 4783, 13901 and 13902 write the items, value and
      // curvature fields directly, and any other id is left to the parent.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 4783:
            data.items = (SelectionTarget)object;
            break;
         case 13901:
            data.value = (DoubleParameter2)object;
            break;
         case 13902:
            data.curvature = (DoubleParameter2)object;
            break;
         default:
            super.initProperties(data, id, object);
      }
   }
   
   public ModelObject getProperty(CurveData data, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 4783:
            // For example, id 13902 returns data.getCurvature(), while an id outside these three
            // falls through to the parent's getProperty.
            return (ModelObject) data.getItems();
         case 13901:
            return data.getValue();
         case 13902:
            return data.getCurvature();
         default:
            return super.getProperty(data, id);
      }
   }
   
   public void setProperty(CurveData data, int id, ModelObject object) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      // Only value and curvature are settable here, both through the DoubleParamAccess setters; id
      // 4783 goes to the parent like any other id.
      switch (id) {
         case 13901:
            data.setValueParam((DoubleParamAccess)(DoubleParameter2)object);
            break;
         case 13902:
            data.setCurvatureParam((DoubleParamAccess)(DoubleParameter2)object);
            break;
         default:
            super.setProperty(data, id, object);
      }
   }
   
   public void setValue(CurveData data, int id, ModelObject object) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      // Unlike setProperty, this calls data.setValue and data.setCurvature with the parameter
      // itself.
      switch (id) {
         case 13901:
            data.setValue((DoubleParameter2)object);
            break;
         case 13902:
            data.setCurvature((DoubleParameter2)object);
            break;
         default:
            super.setValue(data, id, object);
      }
   }
   
   protected void assignProperty(CurveData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      // Routes a ParameterValue to assignValue or assignCurvature; assignLinkedProperty below
      // routes the same ids to updateValue and updateCurvature instead.
      switch (id) {
         case 13901:
            data.assignValue(value);
            break;
         case 13902:
            data.assignCurvature(value);
            break;
         default:
            super.assignProperty(data, id, value);
      }
   }
   
   protected void assignLinkedProperty(CurveData data, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(data != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 13901:
            data.updateValue(value);
            break;
         case 13902:
            data.updateCurvature(value);
            break;
         default:
            super.assignLinkedProperty(data, id, value);
      }
   }
   
   @Override
   public ModelObject getProperty(PropertiesModel model, int id) {
      // Throws ClassCastException when the model is not a CurveData; the overloads below share
      // that requirement.
      return getProperty((CurveData)model, id);
   }
   
   @Override
   protected void initProperties(PropertiesModel model, int id, ModelObject object) {
      initProperties((CurveData)model, id,  object);
   }
   
   @Override
   protected void assignLinkedProperty(Res res, int id, ParameterValue value) {
      assignLinkedProperty((CurveData)res, id,  value);
   }
   
   @Override
   protected void assignProperty(Res res, int id, ParameterValue value) {
      assignProperty((CurveData)res, id,  value);
   }
   
   @Override
   public void setValue(Res res, int id, ModelObject object) {
      setValue((CurveData)res, id,  object);
   }
   
   @Override
   public void setProperty(Res res, int id, ModelObject object) {
      setProperty((CurveData)res, id,  object);
   }
   
   @Override
   protected void setProperty2(Res res, int id, ModelObject object) {
      // Goes to the field-writing initProperties overload, not to setProperty, so ids 4783, 13901
      // and 13902 are stored directly.
      initProperties((CurveData)res, id,  object);
   }
   
   @Override
   public ModelObject readProperty(Res res, int id) {
      return getProperty((CurveData)res, id);
   }
   
   @Override
   protected ModelObject createDocument() {
      return createProperties();
   }
   
}
