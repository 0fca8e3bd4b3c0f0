package unnamed;

public enum Vst3BusMode {
  AUDIO_TO_AUDIO
}
