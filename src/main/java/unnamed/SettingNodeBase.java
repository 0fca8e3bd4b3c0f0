package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A setting node that owns views of itself (the settings a setting base such as BooleanSettingBase
 * gives its subclasses): the views are held in the order they were added, the first being the
 * primary one.
 */
public abstract class SettingNodeBase extends com.drarovan.ramona.core.ModelObject implements SettingNode {
	private final List items = new ArrayList();

	protected SettingNodeBase() {
		super();
	}

	public List getItems() {
		return items;
	}

	public Object getItemAt(final int index) {
		return items.get(index);
	}

	public Object getPrimaryItem() {
		return items.isEmpty() ? null : items.get(0);
	}

	public void addItem(final Object item) {
		items.add(item);
	}

	public void removeItem(final Object item) {
		items.remove(item);
	}

	public abstract com.drarovan.ramona.core.BooleanValueParameter createValueRef();

	public abstract com.drarovan.ramona.core.BooleanValueParameter createEnabledRef();

	public abstract com.drarovan.ramona.core.BooleanValueParameter createActiveRef();

	public abstract void start();

	public abstract void stop();

	public abstract void reset();

	public abstract com.drarovan.ramona.core.Res getChildAt(int index);

	public abstract com.drarovan.ramona.core.Res getPrimaryChild();

	public abstract com.drarovan.ramona.core.Res duplicate();

	public abstract NoteEditorLayerBase getNoteEditorLayerBase();

	public abstract SettingNode copyAsSettingNode();

	public abstract SettingDefinition getSettingDefinition();

	public abstract SelectionTarget copyAsSelectionTarget();

	public abstract com.drarovan.ramona.core.Callback copyAsCallback();
}
