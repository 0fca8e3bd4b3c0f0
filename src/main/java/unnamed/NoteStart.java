package unnamed;

/**
 * The start of a note received over MIDI and not yet ended: its beat and velocity (0 to 127).
 */
public final class NoteStart {
  final double beat;
  final int velocity;

  public NoteStart (final double beat, final int velocity) {
    this.beat = beat;
    this.velocity = velocity;
  }
}
