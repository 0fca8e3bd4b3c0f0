/*
 * Interface that exposes an oversampling mode through two getters.
 */
package unnamed;

public interface ValueSource5 extends ValueSourceBase {
   OversamplingMode getOversamplingMode();

   OversamplingMode getValue();
}
