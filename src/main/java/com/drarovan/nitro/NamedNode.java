/*
 * Base model object that carries a name string, which starts empty. setName goes through
 * updateName, which ignores a name equal to the current one. Otherwise it stores the new name and
 * calls the onNameChanged hook with the old name. Copy-style accessors return a fresh duplicate
 * made through a duplication session, while the descriptor and factory come from one shared kind
 * instance.
 */
package com.drarovan.nitro;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import com.drarovan.flt.document.core.iface.NamedItem;

public abstract class NamedNode extends ModelObject implements NamedItem {

	protected NamedNode() {
	}

	public DefaultResource duplicate() {
		return (DefaultResource) new DuplicationSession().duplicate((DefaultResource) this);
	}

	public PanelReferenceSpec getKind() {
		return PanelReferenceSpec.INSTANCE;
	}

	public String getName() {
		assert (isValid());

		return name;
	}

	/** The name, as a named item shows it. */
	@Override
	public String getNameText() {
		return getName();
	}

	public void setName(final String name) {
		assert (isValid());

		updateName(name);
	}

	protected void updateName(final String name) {
		assert (isValid());
		// A null name fails this assertion. With assertions off, the equals call below throws
		// NullPointerException instead.
		assert Conditions.check(name != null);

		// An equal name changes nothing and skips the hook. For example, setting "a" twice calls
		// the hook only once.
		if (!name.equals(this.name)) {
			final String oldName = this.name;
			this.name = name;
			onNameChanged(oldName);
		}
	}

	/**
	 * Subclass hook that runs after the field already holds the new name.
	 */
	protected void onNameChanged(final String oldName) {
		assert (isValid());
	}

	@Override
	public ModelObject asModelObject() {
		return duplicate();
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return getKind();
	}

	@Override
	public Res asResource() {
		return duplicate();
	}

	@Override
	public ItemFactory getFactory() {
		return getKind();
	}

	@Override
	public Object clone() {
		return duplicate();
	}

	protected String name = "";
}
