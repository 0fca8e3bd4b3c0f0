package unnamed;

public enum CurveFlag {
  NONE,
  PERCENT,
  DECIBEL,
  HERTZ,
  SEMITONES,
  SECONDS,
  BEAT_TIME,
  BPM
}
