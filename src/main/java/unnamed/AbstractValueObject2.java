/*
 * Base for value-holding widgets. It keeps a text value, tells listeners when that value changes,
 * and tracks whether the widget is active or closed. There are two listener paths. Value listeners
 * live in one static map shared by every instance, keyed by the object, and are fired from
 * updateText. Refresh listeners sit in a per-object list and are fired from fireEvent, along with
 * the listeners found through the descriptor's owner. The item getters at the end all delegate to
 * getDescriptor or getWidget.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;
import com.drarovan.ramona.core.ValueEvent;

public abstract class AbstractValueObject2 extends BaseItem implements ValueObject {

	/**
	 * Shared by all instances and created on the first addValueListener. Each key is a value
	 * object and each value is its ListenerList. An entry is dropped when its last listener is
	 * removed or the object is released.
	 */
	private static HashMap listenerMap;

	protected String text = "";
	protected ListenerSupport2 valueListeners;
	private boolean activated;
	private boolean closed;

	protected AbstractValueObject2() {
	}

	protected final void initBase() {
	}

	/** The first step of the widget's set-up, the model object's, as {@link #initWidget()} runs it. */
	protected void initCore() {
		this.initWidget();
	}

	@Override
	public void release() {
		assert AssertUtil.check(!this.isReleased());

		// The object's entry in the shared map goes before the base release, so its value
		// listeners are no longer reachable through the map.
		if (AbstractValueObject2.listenerMap != null) {
			AbstractValueObject2.listenerMap.remove(this);
		}

		super.release();
	}

	public abstract ActivatableInputWidget getWidget();

	/**
	 * Whether the widget is shown as soon as it is created: as its visibility stands.
	 */
	public boolean isVisibleOnCreate() {
		return this.isVisible();
	}

	/** The widget becomes the active one; a closed widget opens again. */
	protected void onActivate() {
		this.closed = false;
		this.activated = true;
	}

	/** The widget stops being the active one. */
	protected void onPause() {
		this.activated = false;
	}

	/** The widget is closed: no longer active, and not painted. */
	protected void onClose() {
		this.activated = false;
		this.closed = true;
	}

	/** Whether onActivate ran last, without a pause or close after it. */
	protected boolean isActiveWidget() {
		return this.activated;
	}

	/** A widget paints while it is visible and not closed. */
	protected boolean canPaint() {
		return this.isVisible() && !this.closed;
	}

	/**
	 * Throws unless a subclass overrides it. createReference, fireEvent and every descriptor-typed
	 * getter below go through this method, so they throw in the same way until it is overridden.
	 */
	public ValueDescriptor getDescriptor() {
		throw new IllegalStateException();
	}

	public PropertyReference createReference() {
		assert this.isValid();

		// The reference pairs this object with its descriptor's key, and it is what value
		// listeners receive as the event source.
		return new PropertyReference(this, this.getDescriptor().getKey());
	}

	public String getText() {
		assert this.isValid();

		return this.text;
	}

	public void setText(String text) {
		assert this.isValid();

		this.updateText(text);
	}

	protected void updateText(String text) {
		assert this.isValid();
		// Null is rejected by the assertion; with assertions disabled, the equals call below
		// throws NullPointerException instead.
		assert text != null;

		// Equal text does nothing: no hook runs and no listener is called, so setting "a" twice
		// notifies only once. On a change, the field is updated first, then onTextChanged receives
		// the previous text, then the map's listeners receive a fresh reference plus the new and
		// old text.
		if (!text.equals(this.text)) {
			String oldText = this.text;
			this.text = text;
			this.onTextChanged(oldText);
			if (listenerMap != null) {
				ListenerList listeners = (ListenerList) listenerMap.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.createReference(), text, oldText);
				}
			}
		}

	}

	/**
	 * Hook that runs after the field already holds the new text; the argument it is given is the
	 * previous value.
	 */
	protected void onTextChanged(String newText) {
		assert this.isValid();
	}

	public void addValueListener(ParameterValue listener) {
		assert AssertUtil.check(listener != null);
		assert this.isValid();
		assert AssertUtil.check(!this.isReleased());

		// The shared map is created lazily, so objects that never get value listeners cost
		// nothing.
		if (AbstractValueObject2.listenerMap == null) {
			AbstractValueObject2.listenerMap = new HashMap();
		}

		ListenerList listeners = (ListenerList) AbstractValueObject2.listenerMap.get(this);
		if (listeners == null) {
			listeners = new ListenerList();
			AbstractValueObject2.listenerMap.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	public void removeValueListener(ParameterValue listener) {
		assert this.isValid();
		assert AssertUtil.check(AbstractValueObject2.listenerMap != null);

		if (AbstractValueObject2.listenerMap != null) {
			ListenerList listeners = (ListenerList) AbstractValueObject2.listenerMap.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// A list left empty is removed from the shared map, so objects without value
				// listeners do not stay as keys.
				if (listeners.getListenerCount() == 0) {
					AbstractValueObject2.listenerMap.remove(this);
				}
			}
		}

	}

	/**
	 * The cast requires the concrete class to implement ValueSource.
	 */
	public void notifyChanged() {
		this.fireEvent(new ValueEvent((ValueSource) this));
	}

	/**
	 * Refresh listeners added through addRefreshListener hear the event first. Then dispatch tells
	 * the listeners that the descriptor's owner names on this object.
	 */
	protected void fireEvent(ValueEvent event) {
		if (this.valueListeners != null) {
			this.valueListeners.fireEvent(event);
		}

		this.dispatch(this.getDescriptor().getOwner(), this, event);
	}

	/** Tells the listeners of the member on the object (those its id names) of the event. */
	protected void dispatch(ItemFactory member, ModelObject object, ValueEvent event) {
		// A null owner means no one beyond the refresh listeners is told.
		if (member != null) {
			for (ParameterValue listener : object.getValueListeners(member.getId())) {
				listener.eventOccurred(event);
			}
		}
	}

	public void addRefreshListener(ParameterValue listener) {
		assert AssertUtil.check(listener != null);

		// Created on the first refresh listener, which is why fireEvent checks it for null.
		if (this.valueListeners == null) {
			this.valueListeners = new ListenerSupport2();
		}

		this.valueListeners.addListener(listener);
	}

	public void removeRefreshListener(ParameterValue listener) {
		assert AssertUtil.check(listener != null);

		this.valueListeners.removeListener(listener);
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}

	/**
	 * The overrides below split in two: type and spec getters return the descriptor, while
	 * resource, link and model getters return the widget. clone also returns the widget rather
	 * than a copy.
	 */
	@Override
	public ItemDescriptor getItemDescriptor() {
		return this.getDescriptor();
	}

	@Override
	public Res getResource() {
		return this.getWidget();
	}

	@Override
	public BaseItemType getItemType() {
		return this.getDescriptor();
	}

	@Override
	public BaseItem toItem() {
		return this.getWidget();
	}

	@Override
	public CellWidgetBase getCellWidget() {
		return this.getDescriptor();
	}

	@Override
	public ItemAccess getAccess() {
		return this.getWidget();
	}

	@Override
	public WidgetSpec getWidgetSpec() {
		return this.getDescriptor();
	}

	@Override
	public Target getTarget() {
		return this.getWidget();
	}

	@Override
	public AbstractSpec getSpec() {
		return this.getDescriptor();
	}

	@Override
	public ItemLink getLink() {
		return this.getWidget();
	}

	@Override
	public ModelObject getModelObject() {
		return this.getWidget();
	}

	@Override
	public ItemFactory getFactory() {
		return this.getDescriptor();
	}

	@Override
	public Object clone() {
		return this.getWidget();
	}

}
