package unnamed;

public enum Vst3BusMode {
  AUDIO_TO_AUDIO;

  /**
   * The mode whose number the extension API passes; the numbers follow the declaration order.
   */
  public static Vst3BusMode fromValue(final int value) {
    final Vst3BusMode[] modes = values();
    if (value < 0 || value >= modes.length) {
      throw new IllegalArgumentException("Unknown VST3 bus mode: " + value);
    }
    return modes[value];
  }
}
