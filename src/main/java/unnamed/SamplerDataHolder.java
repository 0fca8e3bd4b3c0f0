package unnamed;

/**
 * Sampler data as a WAV file's metadata takes it.
 */
public interface SamplerDataHolder {
}
