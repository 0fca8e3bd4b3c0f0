package unnamed;

/**
 * A resource that a sampler preview session can play.
 */
public interface PreviewableResource {
}
