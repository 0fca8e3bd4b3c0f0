/*
 * Base behaviour for a border theme kept as an ordered list of border definitions. Every copy and
 * clone entry point funnels into copy(), and the descriptor, object type and factory lookups all
 * return the single BorderThemeType instance, so the theme's type metadata lives in one shared
 * object.
 */
package unnamed;

import java.util.List;

public abstract class BorderThemeBase extends ItemListObject implements BorderThemeBaseApi {

	protected BorderThemeBase() {
	}

	protected final void initialize() {
	}

	public ClipModel copy() {
		// Duplication goes through a fresh DuplicationSession, with this object taken as a
		// ClipModel.
		return (ClipModel) new com.drarovan.ramona.core.DuplicationSession().duplicate((ClipModel) this);
	}

	public BorderThemeType getThemeType() {
		return BorderThemeType.INSTANCE;
	}

	@Override
	public List getItems() {
		return super.getItems();
	}

	public BorderDefinition getStyle(final int index) {
		return (BorderDefinition) super.getItem(index);
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return getThemeType();
	}

	@Override
	public com.drarovan.ramona.core.Res copyResource() {
		return copy();
	}

	@Override
	public ListItem getItem(final int index) {
		return getStyle(index);
	}

	@Override
	public ObjectType2 getObjectType() {
		return getThemeType();
	}

	@Override
	public ItemContainer copyContainer() {
		return copy();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject copyObject() {
		return copy();
	}

	@Override
	public ItemFactory getFactory() {
		return getThemeType();
	}

	@Override
	public Object clone() {
		return copy();
	}

}
