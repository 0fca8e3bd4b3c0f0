package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of actions offered together (a menu or one of its sub-menus): the object the actions
 * act on, and the actions in the order they were added, each a name and what it runs (or the
 * sub-group it opens).
 */
public class ActionGroup {
	private final Object owner;
	private final List<Object[]> actions = new ArrayList<>();

	public static ActionGroup create(final Object owner) {
		return new ActionGroup(owner);
	}

	protected ActionGroup(final Object owner) {
		this.owner = owner;
	}

	public Object getOwner() {
		return owner;
	}

	public void add(final String name, final Runnable action) {
		actions.add(new Object[] {name, action});
	}

	/**
	 * Adds the group as a sub-menu under the name, in order with the actions.
	 */
	public void addSubGroup(final String name, final ActionGroup group) {
		actions.add(new Object[] {name, group});
	}

	public List<Object[]> getActions() {
		return Collections.unmodifiableList(actions);
	}
}
