/*
 * Describes the scope-observer component type, which has three parameters: an object reference (id
 * 7098), a float array (id 7108) and a signal (id 7099). Their descriptors live in static fields,
 * are built on first request and are shared by every caller. Id-based accessors, listener hooks
 * and createObject map each id onto ScopeObserverState members and pass any other id to the base
 * type. The generic overloads cast the resource to ScopeObserverState and forward. The descriptor
 * getters pass INSTANCE as owner, so they depend on the static initializer having assigned it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class ScopeObserverComponent extends ComponentType {

   /**
    * Only instance, since the constructor is private.
    */
   public static final ScopeObserverComponent INSTANCE;
   private static ObjectParameter analysisHelper;
   private static FloatArrayParam samplesParameter;
   private static Signal2 dataChangedParameter;

   private ScopeObserverComponent() {
      // Registers the type name with numeric id 1996.
      super("scope_observer_component", 1996);
   }

   /**
    * Base properties come first, then the helper, samples and data-changed parameters in that
    * order; the category attribute matches getCategory.
    */
   @Override
   protected void collect(List properties) {
      super.collect(properties);
      this.collectProperty(this.getAnalysisHelper(), properties);
      this.collectProperty(this.getSamplesParameter(), properties);
      this.collectProperty(this.getDataChangedParameter(), properties);
      this.setAttribute("category", "analysis");
   }

   @Override
   public void refresh() {
      super.refresh();
   }

   @Override
   public Class getEntryClass() {
      return ScopeObserverState.class;
   }

   /**
    * Used by newState, so each new state is built with the plain constructor.
    */
   protected ScopeObserverState createState() {
      return new ScopeObserverState();
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   /**
    * Returns createDefault rather than createState; getStateReference exposes this default.
    */
   public ScopeObserverState getState() {
      return ScopeObserverState.createDefault();
   }

   @Override
   public boolean isSerializable() {
      // States of this type are marked as not serializable.
      return false;
   }

   @Override
   public String getCategory() {
      return "analysis";
   }

   @Override
   public void register() {
      this.registerWith(REGISTRY);
   }

   // The parameter descriptors are created lazily and shared by all instances.
   public ObjectParameter getAnalysisHelper() {
      if (analysisHelper == null) {
         // Id 7098 is the id that setReference and getReference switch on.
         analysisHelper = new ObjectParameter("engine_analysis_helper", 7098, INSTANCE, ReferenceDefault.DEFAULT, ReferenceStrength.STRONG, "engine_analysis_helper", true, 257);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(analysisHelper != null);
      return analysisHelper;
   }

   public FloatArrayParam getSamplesParameter() {
      if (samplesParameter == null) {
         // Id 7108 matches the float-array accessors; the not_engine attribute is set only once,
         // when the descriptor is created.
         samplesParameter = new FloatArrayParam("samples", 7108, INSTANCE, 257);
         samplesParameter.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(samplesParameter != null);
      return samplesParameter;
   }

   public Signal2 getDataChangedParameter() {
      if (dataChangedParameter == null) {
         // The signal returns VoidType and takes one Boolean argument, engine_was_disconnected;
         // createObject reads it as args[0].
         dataChangedParameter = new Signal2("data_changed", 7099, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("engine_was_disconnected", BoolType.getInstance())}, false);
         dataChangedParameter.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(dataChangedParameter != null);
      return dataChangedParameter;
   }

   // Accessors dispatch on the numeric parameter id; unknown ids go to the base type.
   protected void setFloatArray(ScopeObserverState state, int id, float[] values) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
      // Id 0 is rejected by assertion only.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 7108:
            // Stores the given array reference directly in the state.
            state.samples = values;
            break;
         default:
            super.setFloatArray(state, id, values);
      }
   }

   public float[] getFloatArray(ScopeObserverState state, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 7108:
            return state.getSamples();
         default:
            return super.getFloatArray(state, id);
      }
   }

   protected void setReference(ScopeObserverState state, int id, ModelObject reference) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 7098:
            // Any reference that is not an EngineAnalysisHelper throws ClassCastException.
            state.analysisHelper = (EngineAnalysisHelper)reference;
            break;
         default:
            super.setReference(state, id, reference);
      }
   }

   public ModelObject getReference(ScopeObserverState state, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         // Id 7099 can be read here but not set by setReference; its value is written through
         // setValue instead.
         case 7099:
            return state.getDataChangedValue();
         case 7098:
            return state.getAnalysisHelper();
         default:
            return super.getReference(state, id);
      }
   }

   protected Object createObject(ScopeObserverState state, int id, Object[] args) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 7099:
            // args[0] must be a Boolean; any other id returns null instead of going to the base
            // type.
            return new DataChangedInvocation(state, (Boolean)args[0]);
         default:
            return null;
      }
   }

   protected void setValue(ScopeObserverState state, int id, Object value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      // Null values are rejected by assertion only.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
      switch (id) {
         case 7099:
            state.setDataChangedValue((DataChangedInvocation)value);
            break;
         default:
            super.setValue(state, id, value);
      }
   }

   protected void setListener(ScopeObserverState state, int id, ParameterValue listener) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 7099:
            // Data-changed listeners are stored on the state itself; other ids go to the base
            // type.
            state.addDataChangedListener(listener);
            break;
         default:
            super.setListener(state, id, listener);
      }
   }

   protected void removeListener(ScopeObserverState state, int id, ParameterValue listener) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 7099:
            state.removeDataChangedListener(listener);
            break;
         default:
            super.removeListener(state, id, listener);
      }
   }

   // The overloads below forward the generic entry points to the typed versions above.
   @Override
   public ModelObject getReference(Bounded resource, int id) {
      // A resource that is not a ScopeObserverState throws ClassCastException here, as in each
      // forwarding overload.
      return this.getReference((ScopeObserverState)resource, id);
   }

   @Override
   protected void setReference(Bounded resource, int id, ModelObject reference) {
      this.setReference((ScopeObserverState)resource, id, reference);
   }

   @Override
   public ModelObject getStateReference() {
      // Returns a new default state, not the state of any particular resource.
      return this.getState();
   }

   @Override
   protected void removeListener(Res resource, int id, ParameterValue listener) {
      this.removeListener((ScopeObserverState)resource, id, listener);
   }

   @Override
   protected void setListener(Res resource, int id, ParameterValue listener) {
      this.setListener((ScopeObserverState)resource, id, listener);
   }

   @Override
   protected void setValue(Res resource, int id, Object value) {
      this.setValue((ScopeObserverState)resource, id, value);
   }

   @Override
   protected Object createObject(Res resource, int id, Object[] args) {
      return this.createObject((ScopeObserverState)resource, id, args);
   }

   @Override
   protected void setReference(Res resource, int id, ModelObject reference) {
      this.setReference((ScopeObserverState)resource, id, reference);
   }

   @Override
   public ModelObject getReference(Res resource, int id) {
      return this.getReference((ScopeObserverState)resource, id);
   }

   @Override
   protected void setFloatArray(Res resource, int id, float[] values) {
      this.setFloatArray((ScopeObserverState)resource, id, values);
   }

   @Override
   public float[] getFloatArray(Res resource, int id) {
      return this.getFloatArray((ScopeObserverState)resource, id);
   }

   @Override
   protected ModelObject newState() {
      return this.createState();
   }

   static {
      // INSTANCE is assigned first; the fields reset to null afterwards are rebuilt by their
      // getters on first request.
      INSTANCE = new ScopeObserverComponent();
      analysisHelper = null;
      samplesParameter = null;
      dataChangedParameter = null;
   }
}
