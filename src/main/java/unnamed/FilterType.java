package unnamed;

public enum FilterType {
  HIGHPASS48,
  HIGHPASS36,
  HIGHPASS24,
  HIGHPASS6,
  HIGHPASS12,
  LOWPASS48,
  LOWPASS36,
  LOWPASS24,
  LOWPASS6,
  LOWPASS12,
  HISHELF,
  LOSHELF,
  BELL,
  NOTCH,
  BANDPASS,
  BANDPASS12,
  ALLPASS,
  BYPASS;

  /**
   * The filter type a band's TYPE parameter holds at this value index; the indices follow the
   * declaration order.
   */
  public static FilterType fromIndex(final int index) {
    final FilterType[] types = values();
    if (index < 0 || index >= types.length) {
      throw new IllegalArgumentException("No filter type at index " + index);
    }
    return types[index];
  }

  /**
   * The value index of this type in a band's TYPE parameter, the inverse of {@link #fromIndex}.
   */
  public int getValueIndex() {
    return ordinal();
  }
}
