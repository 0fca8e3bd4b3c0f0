package unnamed;

import com.drarovan.flt.document.core.iface.Entity;

/**
 * A parameter node holding an on/off state, such as MuteParameter. A create method sets the
 * starting state with setInitialValue before complete(); later changes go through setState,
 * which a subclass extends to tell its owner.
 */
public abstract class AbstractToggleNode extends AbstractDocumentNode7 implements Toggleable, ParameterNode, Entity, Element {

	/** The member key the state is recorded under. */
	public static final Object STATE_KEY = new Object();

	private boolean state;

	protected AbstractToggleNode() {
		super();
	}

	/**
	 * Puts the node into the group under the group's list, or takes it out of its group when the
	 * group is null.
	 */
	@Override
	public void setParent(final ListSetting listSetting, final ElementGroup elementGroup) {
		setParent(elementGroup, elementGroup == null ? null
				: new com.drarovan.ramona.core.PropertyReference(elementGroup, listSetting));
	}

	/**
	 * The state the node starts with; set while it is being created, so no change is recorded.
	 */
	protected void setInitialValue(final boolean initialState) {
		this.state = initialState;
	}

	/**
	 * Ends the construction that the create method began.
	 */
	protected final void complete() {
		finishInit();
	}

	/**
	 * Stores a new state, recorded in the open change of the tree.
	 */
	protected void setState(final boolean newState) {
		recordBooleanChange(STATE_KEY, this, newState);
		this.state = newState;
	}

	/**
	 * The node was switched to the given state: it takes that state, if it does not hold it yet.
	 */
	protected void onToggle(final boolean newState) {
		if (newState != this.state) {
			setState(newState);
		}
	}

	/** Records the node's present state under the member, as the change of that member. */
	protected void notifyChange(final Object member) {
		notifyChange(member, this, this.state);
	}

	/** The element the node sits under: its parent, or null while it has none. */
	protected com.drarovan.ramona.core.DocumentElement getParentElement() {
		return getParent();
	}

	/** The nearest object above of the type, as findAncestor gives it. */
	protected <T> T findNode(final Class<T> type) {
		return findAncestor(type);
	}

	/** The name the node is shown under. */
	protected abstract String getLabel();

	/** How the node is shown: its label with its state. */
	protected DisplayInfo createDescriptor() {
		return getPortRange(true);
	}

	/** The node's label, followed by its state ("on" or "off") when asked for, in the display's font. */
	protected DisplayInfo getPortRange(final boolean withState) {
		return new DisplayInfo(withState ? getLabel() + (this.state ? " on" : " off") : getLabel(), null);
	}
}
