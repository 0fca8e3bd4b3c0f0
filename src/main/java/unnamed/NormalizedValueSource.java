/*
 * Relative integer settable that also reports normalized current and modulated values, each with
 * Runnable change listeners, and builds truncatable strings for both.
 */
package unnamed;

public interface NormalizedValueSource extends RelativeIntegerSettable {

   double getCurrentNormalizedValue();
   void addCurrentNormalizedValueChangedListener(Runnable listener);
   void removeCurrentNormalizedValueChangedListener(Runnable listener);
   double getCurrentNormalizedModulatedValue();
   void addCurrentNormalizedModulatedValueChangedListener(Runnable listener);
   void removeCurrentNormalizedModulatedValueChangedListener(Runnable listener);
   TruncatableString createTruncatableStringForCurrentValue();
   TruncatableString createTruncatableStringForCurrentModulatedValue();
}
