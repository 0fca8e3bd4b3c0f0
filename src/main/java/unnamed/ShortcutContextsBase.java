/*
 * Base of the shortcut-contexts panel. It runs registered actions on refresh and answers the item
 * interfaces. Type and spec getters return the shared ShortcutContextsWidgetType. Resource, link
 * and model getters, and clone, return toResource, which is a duplicate of this object made by a
 * new DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

public abstract class ShortcutContextsBase extends BaseItem implements ItemHolder {

	private final List<TriggerAction> actions = new ArrayList<>();

	protected ShortcutContextsBase() {
	}

	/** Adds an action the panel runs when its trigger comes. */
	protected void addAction(final TriggerAction action) {
		actions.add(action);
	}

	/** Runs the refresh actions before the content is refreshed. */
	@Override
	public void refreshContent() {
		// The loop walks a copy, so an action that registers more actions does not break the
		// iteration. Only actions whose trigger is REFRESH run, and they run before the base
		// refresh.
		for (final TriggerAction action : new ArrayList<>(actions)) {
			if (action.getTrigger() == Trigger.REFRESH) {
				action.run();
			}
		}
		super.refreshContent();
	}

	protected final void initLayout() {
	}

	public ShortcutContextsPanel toResource() {
		// The cast needs this object to be a ShortcutContextsPanel; otherwise a ClassCastException
		// is thrown here and in every getter that calls this method.
		return (ShortcutContextsPanel) (new DuplicationSession().duplicate((ShortcutContextsPanel) this));
	}

	public ShortcutContextsWidgetType getType() {
		return ShortcutContextsWidgetType.INSTANCE;
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}

	@Override
	public ItemDescriptor getItemDescriptor() {
		return this.getType();
	}

	@Override
	public Res getResource() {
		return this.toResource();
	}

	@Override
	public BaseItemType getItemType() {
		return this.getType();
	}

	@Override
	public BaseItem toItem() {
		return this.toResource();
	}

	@Override
	public CellWidgetBase getCellWidget() {
		return this.getType();
	}

	@Override
	public ItemAccess getAccess() {
		return this.toResource();
	}

	@Override
	public WidgetSpec getWidgetSpec() {
		return this.getType();
	}

	@Override
	public Target getTarget() {
		return this.toResource();
	}

	@Override
	public AbstractSpec getSpec() {
		return this.getType();
	}

	@Override
	public ItemLink getLink() {
		return this.toResource();
	}

	@Override
	public ModelObject getModelObject() {
		return this.toResource();
	}

	@Override
	public ItemFactory getFactory() {
		return this.getType();
	}

	@Override
	public Object clone() {
		return this.toResource();
	}

}
