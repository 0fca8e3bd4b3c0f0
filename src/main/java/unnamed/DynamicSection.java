package unnamed;

/**
 * A section whose content its factory makes again for each value it takes: the switch widget under
 * the names the preference pages and the ruler call it by.
 */
public class DynamicSection extends SwitchWidget {
	public DynamicSection() {
	}

	public static DynamicSection create() {
		return new DynamicSection();
	}

	/**
	 * Makes the section's value follow the source: it takes the source's value now and on each
	 * change.
	 */
	public static void bindValue(final KeyHandle value, final KeyHandle source) {
		bind(value, source);
	}

	public KeyHandle valueProperty() {
		return getValueProperty();
	}
}
