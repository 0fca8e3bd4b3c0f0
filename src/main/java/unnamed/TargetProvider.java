package unnamed;

/**
 * Provides the targets (views) of a device for values of the given type.
 */
public interface TargetProvider<T> {
	/**
	 * What the targets show the values of.
	 */
	Object getSource();

	/**
	 * What the targets write the values to.
	 */
	Object getTarget();

	/**
	 * Sets the value of the entry of the given name.
	 */
	void setEntry(String name, T value);

	/**
	 * Adds the targets to the builder.
	 */
	void populate(TargetBuilder<T> builder);
}
