package unnamed;

/**
 * Where a sampler gets a sample from.
 */
public interface SampleSource {
  /** The sample's audio, as the curve that reads its file. */
  ValueCurve getReference();
}
