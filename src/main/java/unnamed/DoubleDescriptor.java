package unnamed;

/**
 * A double setting of a descriptor, under the name the content browser and parameter kind
 * descriptors use.
 */
public class DoubleDescriptor extends DoubleSetting2 {
	public DoubleDescriptor(final String name, final int id, final ItemFactory owner, final Double defaultValue,
		final int flags, final Double minimum, final Double maximum) {
		super(name, id, owner, defaultValue, flags, minimum, maximum);
	}
}
