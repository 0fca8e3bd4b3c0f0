/*
 * Singleton device type kind for time ranges, whose nodes are TimeRangeValueImpl objects with a
 * start and a duration. Two DoubleSetting2 parameters, built on first use with ids 380 and 381,
 * describe these fields and are added to the defaults after the base ones. The Res-typed accessors
 * that the base class calls are overridden: they cast to TimeRangeValueImpl and forward to typed
 * methods. Each typed method switches on the field id: 0x17C (380) reaches start, 0x17D (381)
 * reaches duration, and any other id goes to the base class implementation. Argument checks run
 * only when assertions are enabled.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class TimeRangeType extends DeviceTypeKind {

   /**
    * True when assertions are off for this class, so the guarded checks below short-circuit and
    * are skipped. Each condition passes through FloatCoreEnumRegistry.isCodeGenEnabled before it
    * is tested.
    */
   static final boolean assertionsDisabled = !TimeRangeType.class.desiredAssertionStatus();
   public static final TimeRangeType INSTANCE = new TimeRangeType();
   /**
    * One value shared by all callers, created on first use by getStartParam and null until then.
    */
   private static DoubleSetting2 startParam = null;
   /**
    * Uses the same on-demand scheme as startParam and is filled by getDurationParam.
    */
   private static DoubleSetting2 durationParam = null;

   private TimeRangeType() {
      super("time_range", 148);
   }

   @Override
   public void loadDefaults() {
      // Takes the default list from the parent of this kind's context instead of from a fixed
      // list.
      this.loadDefaults(getContext().getParent().getDefaultList());
   }

   @Override
   protected void loadDefaults(final List list) {
      // The base defaults go in first, then start, then duration.
      super.loadDefaults(list);
      this.loadDefaults(this.getStartParam(), list);
      this.loadDefaults(this.getDurationParam(), list);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getDataClass() {
      return TimeRangeValueImpl.class;
   }

   protected TimeRangeValueImpl createData() {
      return new TimeRangeValueImpl();
   }

   @Override
   protected ModelObject createNode() {
      return this.createData();
   }

   @Override
   public boolean usesLegacyFormat() {
      return false;
   }

   /**
    * Builds the start setting with id 380, the same value as the 0x17C case in the switches below,
    * so the setting and the field dispatch refer to the same field.
    */
   public DoubleSetting2 getStartParam() {
      if (TimeRangeType.startParam == null) {
         TimeRangeType.startParam = new DoubleSetting2("start", 380, TimeRangeType.INSTANCE, null, 394, null, null);
      }

      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(TimeRangeType.startParam != null)) {
         throw new AssertionError();
      }
      else {
         return TimeRangeType.startParam;
      }
   }

   /**
    * Works like getStartParam, with id 381 (0x17D) for the duration field.
    */
   public DoubleSetting2 getDurationParam() {
      if (TimeRangeType.durationParam == null) {
         TimeRangeType.durationParam =
            new DoubleSetting2("duration", 381, TimeRangeType.INSTANCE, null, 394, null, null);
      }

      if (!assertionsDisabled
         && !FloatCoreEnumRegistry.isCodeGenEnabled(TimeRangeType.durationParam != null)) {
         throw new AssertionError();
      }
      else {
         return TimeRangeType.durationParam;
      }
   }

   /**
    * Backs initDouble by writing the start or duration field directly, without calling setStart or
    * setDuration. For example, fieldId 380 sets start, while fieldId 382 falls through to the base
    * initDouble. The default branch names super explicitly because an unqualified call would reach
    * this class's override and loop back here.
    */
   protected void setValue(final TimeRangeValueImpl timeRangeValueImpl, final int fieldId, final double value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(timeRangeValueImpl != null)) {
         throw new AssertionError();
      }
      // A field id of 0 breaks a precondition, but this is caught only when assertions are on.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0)) {
         throw new AssertionError();
      }
      switch (fieldId) {
         case 0x17C: {
            timeRangeValueImpl.start = value;
            break;
         }
         case 0x17D: {
            timeRangeValueImpl.duration = value;
            break;
         }
         default: {
            super.initDouble(timeRangeValueImpl, fieldId, value);
            break;
         }
      }
   }

   public double getValue(final TimeRangeValueImpl timeRangeValueImpl, final int fieldId) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(timeRangeValueImpl != null)) {
         throw new AssertionError();
      }
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0)) {
         throw new AssertionError();
      }
      // Every branch assigns result, so the initial 0.0 is never returned unchanged.
      double result = 0.0;
      switch (fieldId) {
         case 0x17C: {
            result = timeRangeValueImpl.getStart();
            break;
         }
         case 0x17D: {
            result = timeRangeValueImpl.getDuration();
            break;
         }
         default: {
            result = super.getDouble(timeRangeValueImpl, fieldId);
            break;
         }
      }
      return result;
   }

   /**
    * Backs setDouble and routes start and duration through the value object's setters.
    */
   public void setValueOf(final TimeRangeValueImpl timeRangeValueImpl, final int fieldId, final double value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(timeRangeValueImpl != null)) {
         throw new AssertionError();
      }
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0)) {
         throw new AssertionError();
      }
      switch (fieldId) {
         case 0x17C: {
            timeRangeValueImpl.setStart(value);
            break;
         }
         case 0x17D: {
            timeRangeValueImpl.setDuration(value);
            break;
         }
         default: {
            super.setDouble(timeRangeValueImpl, fieldId, value);
            break;
         }
      }
   }

   /**
    * Backs changeDouble and uses the value object's change methods instead of its setters.
    */
   public void setValueOfAlt(final TimeRangeValueImpl timeRangeValueImpl, final int fieldId, final double value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(timeRangeValueImpl != null)) {
         throw new AssertionError();
      }
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0)) {
         throw new AssertionError();
      }
      switch (fieldId) {
         case 0x17C: {
            timeRangeValueImpl.changeStart(value);
            break;
         }
         case 0x17D: {
            timeRangeValueImpl.changeDuration(value);
            break;
         }
         default: {
            super.changeDouble(timeRangeValueImpl, fieldId, value);
            break;
         }
      }
   }

   /**
    * Backs setParameterValue for the start and duration parameter values; other ids go to the base
    * setParameterValue.
    */
   public void setObjectValue(
      final TimeRangeValueImpl timeRangeValueImpl,
      final int fieldId,
      final ParameterValue parameterValue
   ) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(timeRangeValueImpl != null)) {
         throw new AssertionError();
      }
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0)) {
         throw new AssertionError();
      }
      switch (fieldId) {
         case 0x17C: {
            timeRangeValueImpl.setStartParameterValue(parameterValue);
            break;
         }
         case 0x17D: {
            timeRangeValueImpl.setDurationParameterValue(parameterValue);
            break;
         }
         default: {
            super.setParameterValue(timeRangeValueImpl, fieldId, parameterValue);
            break;
         }
      }
   }

   /**
    * Backs changeParameterValue with the same field ids, using the change variants.
    */
   public void setObjectValueOf(
      final TimeRangeValueImpl timeRangeValueImpl,
      final int fieldId,
      final ParameterValue parameterValue
   ) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(timeRangeValueImpl != null)) {
         throw new AssertionError();
      }
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0)) {
         throw new AssertionError();
      }
      switch (fieldId) {
         case 0x17C: {
            timeRangeValueImpl.changeStartParameterValue(parameterValue);
            break;
         }
         case 0x17D: {
            timeRangeValueImpl.changeDurationParameterValue(parameterValue);
            break;
         }
         default: {
            super.changeParameterValue(timeRangeValueImpl, fieldId, parameterValue);
            break;
         }
      }
   }

   // Res-typed entry points delegate to the typed overloads above.
   @Override
   public void changeParameterValue(final Res res, final int fieldId, final ParameterValue parameterValue) {
      // The cast throws ClassCastException if res is not a TimeRangeValueImpl, and the same holds
      // for each Res-typed override below.
      this.setObjectValueOf((TimeRangeValueImpl)res, fieldId, parameterValue);
   }

   @Override
   public void setParameterValue(final Res res, final int fieldId, final ParameterValue parameterValue) {
      this.setObjectValue((TimeRangeValueImpl)res, fieldId, parameterValue);
   }

   @Override
   public void changeDouble(final Res res, final int fieldId, final double value) {
      this.setValueOfAlt((TimeRangeValueImpl)res, fieldId, value);
   }

   @Override
   public void setDouble(final Res res, final int fieldId, final double value) {
      this.setValueOf((TimeRangeValueImpl)res, fieldId, value);
   }

   @Override
   protected void initDouble(final Res res, final int fieldId, final double value) {
      this.setValue((TimeRangeValueImpl)res, fieldId, value);
   }

   @Override
   public double getDouble(final Res res, final int fieldId) {
      return this.getValue((TimeRangeValueImpl)res, fieldId);
   }
}
