/*
 * Exposes a time signature's numerator and denominator as two ints.
 */
package unnamed;

public interface TimeSignatureBreakpoint {
  int getNumerator();

  int getDenominator();
}
