package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of labelled entries, each running its action when picked; shown as a popup over the
 * widget that opens it.
 */
public class ItemMenu extends BaseItem {
	private final List<String> labels = new ArrayList<>();
	private final List<Runnable> actions = new ArrayList<>();

	public void addItem(final String label, final Runnable action) {
		labels.add(label);
		actions.add(action);
	}

	public List<String> getLabels() {
		return labels;
	}

	/** Runs the action of the entry with the given label; false when there is none. */
	public boolean pick(final String label) {
		final int index = labels.indexOf(label);
		if (index < 0) return false;
		actions.get(index).run();
		return true;
	}
}
