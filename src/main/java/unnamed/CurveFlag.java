package unnamed;

public enum CurveFlag {
  NONE,
  PERCENT,
  DECIBEL,
  HERTZ,
  SEMITONES,
  SECONDS,
  BEAT_TIME,
  BPM;

  /** The unit with the given document id: the id is the unit's place in this list. */
  public static CurveFlag fromId(final int id) {
    return values()[id];
  }
}
