package unnamed;

/**
 * The kinds of channel MIDI message a track records and automates; the label names the kind in
 * messages.
 */
public enum MidiMessageType {
  PITCH_BEND("Pitch Bend"),
  CHANNEL_PRESSURE("Channel Pressure"),
  CHANNEL_CONTROLLER("Controller");

  private final String label;

  MidiMessageType(final String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }
}
