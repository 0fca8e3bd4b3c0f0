package unnamed;

/**
 * A string array setting of a descriptor, under the name the control surface settings use.
 */
public class StringArraySetting extends StringArrayParameter {
	public StringArraySetting(final String name, final int id, final ItemFactory owner, final int flags) {
		super(name, id, owner, flags);
	}
}
