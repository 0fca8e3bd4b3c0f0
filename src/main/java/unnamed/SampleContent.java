package unnamed;

/**
 * The content a sampler device shows in its panel (a single sample, or a multi-sample, see
 * {@link MultisampleContent}), known by its id: a panel keeps its view target while the content
 * it is given again has the same id.
 */
public interface SampleContent {
	Object id();
}
