/*
 * Singleton type descriptor for TuningState objects, registered as equal_tempered_tuning with
 * TuningType.BASE_TYPE as its super type and the category harmony. It adds no fields, so its field
 * hooks only call the base class. It also supplies two action descriptors, pitch_to_frequency and
 * frequency_to_pitch, each built on first request and shared through a static field.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class EqualTemperedTuning extends TuningType {
   public static final EqualTemperedTuning INSTANCE = new EqualTemperedTuning();
   /**
    * Cached action descriptors: null until the matching accessor first runs, then the same object
    * is returned to every later caller.
    */
   private static ActionParameter pitchToFrequencyDescriptor = null;
   private static ActionParameter frequencyToPitchDescriptor = null;

   private EqualTemperedTuning() {
      super("equal_tempered_tuning", 0x24);
   }

   @Override
   public void initSuperTypes() {
      this.setSuperType(TuningType.BASE_TYPE);
   }

   @Override
   protected void collectFields(List nodes) {
      super.collectFields(nodes);
   }

   @Override
   public void initFields() {
      super.initFields();
   }

   @Override
   public Class getObjectClass() {
      return TuningState.class;
   }

   protected TuningState newObject() {
      return new TuningState();
   }

   @Override
   public boolean isInstantiable() {
      return true;
   }

   public TuningState createObject() {
      return TuningState.create();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getCategory() {
      return "harmony";
   }

   @Override
   public ActionParameter pitchToFrequencyParam() {
      if(pitchToFrequencyDescriptor == null) {
         // Built once as an action that returns a double and takes a double pitch and a tonal
         // space, with INSTANCE as its owner.
         pitchToFrequencyDescriptor = new ActionParameter("pitch_to_frequency", 0x2ba, INSTANCE, DoubleType.instance(), new ActionArgument[]{new ActionArgument("pitch", DoubleType.instance()), new ActionArgument("tonal_space", TonalSpaceType.INSTANCE.asType())}, false);
         // Set only when the descriptor is built, so every caller gets the cached object with this
         // attribute on it.
         pitchToFrequencyDescriptor.setAttribute("not_engine", Boolean.TRUE);
      }

      // Evaluated only when Java assertions are enabled, and it never changes the returned
      // descriptor.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pitchToFrequencyDescriptor != null);

      return pitchToFrequencyDescriptor;
   }

   @Override
   public ActionParameter frequencyToPitchParam() {
      if(frequencyToPitchDescriptor == null) {
         // Mirrors pitchToFrequencyParam, with a frequency argument in place of pitch and its own
         // id.
         frequencyToPitchDescriptor = new ActionParameter("frequency_to_pitch", 0x2bb, INSTANCE, DoubleType.instance(), new ActionArgument[]{new ActionArgument("frequency", DoubleType.instance()), new ActionArgument("tonal_space", TonalSpaceType.INSTANCE.asType())}, false);
         frequencyToPitchDescriptor.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(frequencyToPitchDescriptor != null);

      return frequencyToPitchDescriptor;
   }

   @Override
   public ModelObject createDefault() {
      // Default objects come from TuningState.create(), while instantiate below returns a bare new
      // TuningState.
      return this.createObject();
   }

   @Override
   protected ModelObject instantiate() {
      return this.newObject();
   }
}
