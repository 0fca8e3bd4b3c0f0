/*
 * Describes BiquadValue to the model layer. It declares the boolean property is_double_precision
 * with id 616, creates new values, and dispatches boolean property access by id. Each generic Res
 * override casts to BiquadValue and calls a typed method. That typed method handles id 616 on the
 * value and sends every other id to the superclass. The five typed paths differ only in what they
 * call on the value: the raw field, isDoublePrecision, setDoublePrecision, updateDoublePrecision,
 * or one of the two ...From(source) methods that read a ParameterValue.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * type of {@link BiquadValue}.
 */
public class BiquadValueType extends AbstractValueType {
   /**
    * singleton instance of the type.
    */
   public static final BiquadValueType INSTANCE = new BiquadValueType();

   /**
    * Null until getDoublePrecisionField first builds it; from then on it is shared through the
    * static field.
    */
   private static BooleanProperty doublePrecisionField = null;

   /**
    * creates singleton instance.
    */
   private BiquadValueType() {
      super("biquad_value_type", 237);
   }

   @Override
   public void addDefaults() {
      // Uses AbstractValueType's shared defaults table.
      applyDefaults(AbstractValueType.DEFAULTS);

   }

   @Override
   protected void collectChildren(final List list) {
      super.collectChildren(list);
      // Added after the superclass's fields, so it follows them in the list.
      addField(getDoublePrecisionField(), list);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getValueClass() {
      return BiquadValue.class;
   }

   /**
    * newInstance returns this, so the type's generic factory produces BiquadValue objects.
    */
   protected BiquadValue createValue() {
      return new BiquadValue();
   }

   @Override
   public boolean isList() {
      return false;
   }

   @Override
   public String getValueName() {
      return "value";
   }

   /**
    * property with id 616:
    * <code>is_double_precision</code>.
    */
   public BooleanProperty getDoublePrecisionField() {
      if (doublePrecisionField == null) {
         // The owner passed is INSTANCE, the only object of this type.
         doublePrecisionField = new BooleanProperty("is_double_precision", 616, INSTANCE, null, 394);
      }

      assert TypeChecks.isTrue(doublePrecisionField != null);
      return doublePrecisionField;
   }

   /**
    * Writes the field itself for id 616, with no setter: setFieldBoolean(v, 616, true) leaves
    * v.doublePrecision true. Other ids go to super.applyBooleanValue. The applyBooleanValue
    * override below reaches this method.
    */
   protected void setFieldBoolean(final BiquadValue v, final int n, final boolean flag) {
      assert TypeChecks.isTrue(v != null);

      assert TypeChecks.isTrue(n != 0);

      switch (n) {
         case 616: {
            v.doublePrecision = flag;

            break;
         }

         default:
            super.applyBooleanValue(v, n, flag);

            break;
      }
   }

   /**
    * Reads id 616 through isDoublePrecision and other ids through the superclass getFieldValue.
    * The getFieldValue override reaches this method.
    */
   public boolean getValueBoolean(final BiquadValue v, final int n) {
      assert TypeChecks.isTrue(v != null);

      assert TypeChecks.isTrue(n != 0);

      switch (n) {
         case 616:
            return v.isDoublePrecision();

         default:
            return super.getFieldValue(v, n);
      }
   }

   /**
    * The generic applyBoolean reaches this method; it changes id 616 through setDoublePrecision.
    */
   public void applyValueBoolean(final BiquadValue v, final int n, final boolean flag) {
      assert TypeChecks.isTrue(v != null);

      assert TypeChecks.isTrue(n != 0);

      switch (n) {
         case 616: {
            v.setDoublePrecision(flag);

            break;
         }

         default:
            super.applyBoolean(v, n, flag);

            break;
      }
   }

   /**
    * The generic setBooleanValue reaches this method; it changes id 616 through
    * updateDoublePrecision. So the set and apply names swap between the generic and typed layers.
    */
   public void setValueBoolean(final BiquadValue v, final int n, final boolean flag) {
      assert TypeChecks.isTrue(v != null);

      assert TypeChecks.isTrue(n != 0);

      switch (n) {
         case 616: {
            v.updateDoublePrecision(flag);

            break;
         }

         default:
            super.setBooleanValue(v, n, flag);

            break;
      }
   }

   /**
    * Takes the flag for id 616 from a ParameterValue through setDoublePrecisionFrom. The generic
    * setFieldFromValue reaches this method.
    */
   public void setFieldWithValue(final BiquadValue v, final int n, final ParameterValue source) {
      assert TypeChecks.isTrue(v != null);

      assert TypeChecks.isTrue(n != 0);

      switch (n) {
         case 616: {
            v.setDoublePrecisionFrom(source);

            break;
         }

         default:
            super.setFieldFromValue(v, n, source);

            break;
      }
   }

   /**
    * Takes the flag for id 616 from a ParameterValue through updateDoublePrecisionFrom. The
    * generic applyFieldFromValue reaches this method.
    */
   public void applyWithValue(final BiquadValue v, final int n, final ParameterValue source) {
      assert TypeChecks.isTrue(v != null);

      assert TypeChecks.isTrue(n != 0);

      switch (n) {
         case 616: {
            v.updateDoublePrecisionFrom(source);

            break;
         }

         default:
            super.applyFieldFromValue(v, n, source);

            break;
      }
   }

   /**
    * This override and the five after it cast the Res to BiquadValue, so a value of another class
    * throws ClassCastException.
    */
   @Override
   public void applyFieldFromValue(final Res v, final int n, final ParameterValue source) {
      applyWithValue((BiquadValue) v, n, source);
   }

   @Override
   public void setFieldFromValue(final Res v, final int n, final ParameterValue source) {
      setFieldWithValue((BiquadValue) v, n, source);
   }

   @Override
   public void setBooleanValue(final Res v, final int n, final boolean flag) {
      setValueBoolean((BiquadValue) v, n, flag);
   }

   @Override
   public void applyBoolean(final Res v, final int n, final boolean flag) {
      applyValueBoolean((BiquadValue) v, n, flag);
   }

   @Override
   protected void applyBooleanValue(final Res v, final int n, final boolean flag) {
      this.setFieldBoolean((BiquadValue) v, n, flag);
   }

   @Override
   public boolean getFieldValue(final Res v, final int n) {
      return this.getValueBoolean((BiquadValue) v, n);
   }

   /**
    * Returns a new BiquadValue each time, unlike the atom types that hand out a shared instance.
    */
   @Override
   protected ModelObject newInstance() {
      return createValue();
   }
}
