package unnamed;

/**
 * Builds the items a timeline element adds to its menu. Each item is titled by its action id and runs
 * the given action; an item tied to a key handle is enabled unless the handle's value is false.
 */
public final class MenuItemFactory {
	private MenuItemFactory() {
	}

	public static MenuItem createSimple(final String id, final Runnable action) {
		return MenuItem.create(id, action);
	}

	public static MenuItem create(final String id, final Runnable action, final KeyHandle handle) {
		return new MenuItem(id, action, handle == null || !Boolean.FALSE.equals(handle.getValue()));
	}
}
