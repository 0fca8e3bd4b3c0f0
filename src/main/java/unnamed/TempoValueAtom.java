/*
 * Describes the tempo value atom through a single shared instance. It reuses AbstractValueAtom's
 * parameter list unchanged, reports the master category and false for isAutomatable, and fixes its
 * value_type parameter to ValueType.TEMPO. Both newResource and getDefaultValue build a new
 * TempoValueResource.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class TempoValueAtom extends AbstractValueAtom {

   private TempoValueAtom() {
      super("tempo_value_atom", 1217);
   }

   @Override
   public void declareParameters() {
      addParameters(AbstractValueAtom.valueParameters);
   }

   @Override
   protected void addParameters(List parameters) {
      super.addParameters(parameters);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getResourceClass() {
      return TempoValueResource.class;
   }

   protected TempoValueResource createResource() {
      return new TempoValueResource();
   }

   @Override
   public boolean isAutomatable() {
      return false;
   }

   @Override
   public String getCategory() {
      return "master";
   }

   @Override
   public ObjectParameter getValueType() {
      if(valueType == null) {
         // Built once on the first call, with TEMPO as its value; the static field makes every
         // caller share this one parameter object.
         valueType = new ObjectParameter("value_type", 702, instance, ValueType.TEMPO, ReferenceStrength.STRONG, "value_type", false, 257);
      }

      // With assertions enabled, a false result from FloatCoreEnumRegistry.isCodeGenEnabled on the
      // null check raises AssertionError.
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(valueType != null)) {
         throw new AssertionError();
      } else {
         return valueType;
      }
   }

   @Override
   protected ValueBase getDefaultValue() {
      // Each call returns a new resource, so no two callers share a default.
      return this.createResource();
   }

   @Override
   protected ModelObject newResource() {
      return this.createResource();
   }

   static final boolean assertionsDisabled = !TempoValueAtom.class.desiredAssertionStatus();
   public static final TempoValueAtom instance = new TempoValueAtom();
   private static ObjectParameter valueType = null;

}
