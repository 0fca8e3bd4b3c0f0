/*
 * Type descriptor for int event atoms. The singleton INSTANCE79 registers under the inherited
 * INSTANCE, appends one int parameter, event_value, to the inherited fields and creates
 * IntEventAtom objects. The typed accessors switch on a field id: they handle 749, the number also
 * given when event_value is built, on the atom itself and pass every other id to the superclass.
 * The overrides taking ModelObject or Res cast to IntEventAtom and forward to those typed methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class IntEventAtomType extends AudioParameterKind {

   public static final IntEventAtomType INSTANCE79 = new IntEventAtomType();
   /**
    * Created on the first getEventValue call and reused by every later call.
    */
   private static IntParameter cachedEventValue = null;

   private IntEventAtomType() {
      super("int_event_atom", 359);
   }

   @Override
   public void registerFields() {
      // INSTANCE is inherited, not the INSTANCE79 field declared here.
      this.registerWith(INSTANCE);
   }

   @Override
   protected void addFields(List fields) {
      super.addFields(fields);
      // Because getEventValue builds the parameter lazily, the first addFields call may be the one
      // that creates it.
      this.addParameter(this.getEventValue(), fields);
   }

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   public Class getWrapperClass() {
      return IntEventAtom.class;
   }

   protected IntEventAtom createAtom() {
      return new IntEventAtom();
   }

   @Override
   public boolean supportsAutomation() {
      return true;
   }

   public IntEventAtom createEventAtom() {
      return IntEventAtom.create();
   }

   @Override
   public boolean isTransient() {
      return false;
   }

   @Override
   public String getTypeName() {
      return "event";
   }

   public IntParameter getEventValue() {
      if (cachedEventValue == null) {
         cachedEventValue = new IntParameter("event_value", 749, INSTANCE79, 0, 394, -100, 100);
      }

      assert AssertUtil.check(cachedEventValue != null);

      return cachedEventValue;
   }

   protected void setIntField(IntEventAtom atom, int fieldId, int value) {
      assert AssertUtil.check(atom != null);

      // Each typed accessor rejects field id 0 by assertion.
      assert AssertUtil.check(fieldId != 0);

      switch (fieldId) {
         case 749:
            // The byte cast keeps only the low eight bits: 100 and -100 stay unchanged, while 300
            // becomes 44 and 200 becomes -56.
            atom.byteValue = (byte) value;
            break;
         default:
            super.setIntField(atom, fieldId, value);
      }

   }

   public int getIntField(IntEventAtom atom, int fieldId) {
      assert AssertUtil.check(atom != null);

      assert AssertUtil.check(fieldId != 0);

      int result;
      switch (fieldId) {
         // Id 14 is read as the atom's flags here, but setIntField has no case for it, so writing
         // 14 goes to the superclass.
         case 14:
            result = atom.getFlags();
            break;
         case 749:
            result = atom.getIntValue();
            break;
         default:
            result = super.getIntField(atom, fieldId);
      }

      return result;
   }

   public void setValue(IntEventAtom atom, int fieldId, int value) {
      assert AssertUtil.check(atom != null);

      assert AssertUtil.check(fieldId != 0);

      switch (fieldId) {
         case 749:
            atom.setValue(value);
            break;
         default:
            super.assignValue(atom, fieldId, value);
      }

   }

   public void assignValue(IntEventAtom atom, int fieldId, int value) {
      assert AssertUtil.check(atom != null);

      assert AssertUtil.check(fieldId != 0);

      switch (fieldId) {
         case 749:
            atom.assignValue(value);
            break;
         default:
            super.setValue(atom, fieldId, value);
      }

   }

   public void updateEvent(IntEventAtom atom, int fieldId, ParameterValue listener) {
      assert AssertUtil.check(atom != null);

      assert AssertUtil.check(fieldId != 0);

      switch (fieldId) {
         case 749:
            atom.updateEvent(listener);
            break;
         default:
            super.updateEvent(atom, fieldId, listener);
      }

   }

   public void setEvent(IntEventAtom atom, int fieldId, ParameterValue listener) {
      assert AssertUtil.check(atom != null);

      assert AssertUtil.check(fieldId != 0);

      switch (fieldId) {
         case 749:
            atom.setEvent(listener);
            break;
         default:
            super.setEvent(atom, fieldId, listener);
      }

   }

   @Override
   protected void setIntField(ModelObject model, int fieldId, int value) {
      // The cast throws ClassCastException when the model is not an IntEventAtom, and the same
      // holds for the Res overloads below.
      this.setIntField((IntEventAtom) model, fieldId, value);
   }

   @Override
   public int getIntField(ModelObject model, int fieldId) {
      return this.getIntField((IntEventAtom) model, fieldId);
   }

   @Override
   public ModelObject createEventModel() {
      // Built through IntEventAtom.create(), while createModel uses the constructor by way of
      // createAtom.
      return this.createEventAtom();
   }

   @Override
   public void setEvent(Res resource, int fieldId, ParameterValue listener) {
      this.setEvent((IntEventAtom) resource, fieldId, listener);
   }

   @Override
   public void updateEvent(Res resource, int fieldId, ParameterValue listener) {
      this.updateEvent((IntEventAtom) resource, fieldId, listener);
   }

   @Override
   public void setValue(Res resource, int fieldId, int value) {
      this.assignValue((IntEventAtom) resource, fieldId, value);
   }

   @Override
   public void assignValue(Res resource, int fieldId, int value) {
      this.setValue((IntEventAtom) resource, fieldId, value);
   }

   @Override
   protected void updateValue(Res resource, int fieldId, int value) {
      // Goes to setIntField, so id 749 gets the byte narrowing shown there.
      this.setIntField((IntEventAtom) resource, fieldId, value);
   }

   @Override
   public int getIntValue(Res resource, int fieldId) {
      return this.getIntField((IntEventAtom) resource, fieldId);
   }

   @Override
   protected ModelObject createModel() {
      return this.createAtom();
   }
}
