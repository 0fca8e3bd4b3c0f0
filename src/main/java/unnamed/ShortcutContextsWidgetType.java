/*
 * Singleton item type for the shortcut-contexts panel, reported as shared and named "shortcuts".
 * newItem and newModelObject go through ShortcutContextsPanel.create, which yields a panel with
 * its widgets built and activated. createItem and createModelObject return a panel from the bare
 * constructor, with neither step done.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ShortcutContextsWidgetType extends BaseItemType {

	public static final ShortcutContextsWidgetType INSTANCE = new ShortcutContextsWidgetType();

	private ShortcutContextsWidgetType() {
		super("shortcut_contexts_input_widget", 2400);
	}

	@Override
	public void initProperties() {
		this.addProperties(BaseItemType.DEFAULT_PROPERTIES);
	}

	@Override
	protected void addProperties(List list) {
		super.addProperties(list);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getInstanceClass() {
		return ShortcutContextsPanel.class;
	}

	protected ShortcutContextsPanel createResource() {
		return new ShortcutContextsPanel();
	}

	@Override
	public boolean isShared() {
		return true;
	}

	public ShortcutContextsPanel newShortcutContexts() {
		return ShortcutContextsPanel.create();
	}

	@Override
	public String getName() {
		return "shortcuts";
	}

	@Override
	public BaseItem newItem() {
		return this.newShortcutContexts();
	}

	@Override
	protected BaseItem createItem() {
		return this.createResource();
	}

	@Override
	public ModelObject newModelObject() {
		return this.newShortcutContexts();
	}

	@Override
	protected ModelObject createModelObject() {
		return this.createResource();
	}
}
