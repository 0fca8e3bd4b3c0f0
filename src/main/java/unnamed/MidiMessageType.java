package unnamed;

public enum MidiMessageType {
  PITCH_BEND,
  CHANNEL_PRESSURE,
  CHANNEL_CONTROLLER
}
