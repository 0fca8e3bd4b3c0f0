package unnamed;

/**
 * One onset of an audio sample: the position in the sample where it starts.
 */
public class Onset {

  private final double position;

  public Onset(final double position) {
    this.position = position;
  }

  /** The position of the onset in the sample. */
  public double getPosition() {
    return position;
  }
}
