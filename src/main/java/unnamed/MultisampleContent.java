package unnamed;

/**
 * Sampler content that is a multi-sample: a panel shows it in a {@link MultisampleEditor}.
 */
public interface MultisampleContent extends SampleContent {
}
