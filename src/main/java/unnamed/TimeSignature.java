package unnamed;

/**
 * A time signature as a value, read from the packed int that parameters, lanes and the transport
 * store (see {@link ModulationTarget}).
 */
public final class TimeSignature {
  /**
   * The packed form of 4/4 with 16 ticks per whole note, which a clip gets when there is no
   * transport to ask.
   */
  public static int defaultValue() {
    return ModulationTarget.encodeSignature(4, 4, 16);
  }

  public static TimeSignature fromPacked(final int packed) {
    return new TimeSignature(packed);
  }

  private TimeSignature(final int packed) {
    this.packed = packed;
  }

  public int getPacked() {
    return packed;
  }

  public int getNumerator() {
    return ModulationTarget.numerator(packed);
  }

  public int getDenominator() {
    return ModulationTarget.denominator(packed);
  }

  public int getTickRate() {
    return ModulationTarget.tickRate(packed);
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof TimeSignature && ((TimeSignature) other).packed == packed;
  }

  @Override
  public int hashCode() {
    return packed;
  }

  @Override
  public String toString() {
    return ModulationTarget.format(packed);
  }

  private final int packed;
}
