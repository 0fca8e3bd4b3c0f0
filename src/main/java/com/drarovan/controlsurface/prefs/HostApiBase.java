package com.drarovan.controlsurface.prefs;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * Describes an audio host API that offers a list of items (devices) of its own, which may be
 * editable by the user or not. Loading the defaults applies the host API's default items.
 */
public abstract class HostApiBase extends AudioHostApi {

	/**
	 * No items.
	 */
	public static final List EMPTY_ITEMS = Collections.emptyList();

	private List items = EMPTY_ITEMS;

	protected HostApiBase(final String name, final int id) {
		super(name, id);
	}

	/**
	 * The parent kind: the host API kind, whose members these kinds take on.
	 */
	@Override
	public void initProperties() {
		addProperties(AudioHostApi.INSTANCE);
	}

	public void loadDefaults() {
		applyItems(EMPTY_ITEMS);
	}

	protected void applyItems(final List items) {
		this.items = items;
	}

	public List getItems() {
		return Collections.unmodifiableList(items);
	}

	public Class getItemClass() {
		return getInstanceClass();
	}

	public boolean isEditable() {
		return true;
	}

	/**
	 * Makes the model object of this host API.
	 */
	protected abstract ModelObject createCoreItem();

	@Override
	protected ModelObject createInstance() {
		return createCoreItem();
	}
}
