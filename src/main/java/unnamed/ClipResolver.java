package unnamed;

/**
 * Resolves the clip references of the clipboard to the clips they name at the time of asking.
 */
public class ClipResolver {

  /** The clip the reference names now: what it points to, read again on each call. */
  public static ResolvedClip resolve(final ClipReference reference) {
    return new Resolved(reference, reference.getVelocity());
  }

  /** A reference as resolved at one moment: the reference and the velocity it had then. */
  private static final class Resolved implements ResolvedClip {
    private final ClipReference reference;
    private final double velocity;

    Resolved(final ClipReference reference, final double velocity) {
      this.reference = reference;
      this.velocity = velocity;
    }
  }
}
