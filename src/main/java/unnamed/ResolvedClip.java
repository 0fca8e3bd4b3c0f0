package unnamed;

/**
 * A clip that a clipboard reference has been resolved to; it is the payload the reference gives.
 */
public interface ResolvedClip extends ClipPayload {
}
