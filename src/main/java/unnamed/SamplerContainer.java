package unnamed;

/**
 * An object that holds sampler devices of its own; a sampler inside one places loaded samples in
 * its resource.
 */
public interface SamplerContainer {
}
