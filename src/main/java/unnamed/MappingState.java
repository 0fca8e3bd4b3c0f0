package unnamed;

/**
 * What a modulation mapping held when it was taken: the device it targets, its normalized value,
 * whether it is bipolar, and the operator and device of its secondary target.
 */
abstract class MappingState {

   final DocumentObjectRef target;
   final double normalizedValue;
   final boolean bipolar;
   final MappingOperator secondaryOperator;
   final DocumentObjectRef secondaryTarget;

   protected MappingState(final DocumentObjectRef target, final double normalizedValue, final boolean bipolar,
      final MappingOperator secondaryOperator, final DocumentObjectRef secondaryTarget) {
      this.target = target;
      this.normalizedValue = normalizedValue;
      this.bipolar = bipolar;
      this.secondaryOperator = secondaryOperator;
      this.secondaryTarget = secondaryTarget;
   }

   public DocumentObjectRef getTarget() {
      return target;
   }

   public double getNormalizedValue() {
      return normalizedValue;
   }

   public boolean isBipolar() {
      return bipolar;
   }

   public MappingOperator getSecondaryOperator() {
      return secondaryOperator;
   }

   public DocumentObjectRef getSecondaryTarget() {
      return secondaryTarget;
   }
}
