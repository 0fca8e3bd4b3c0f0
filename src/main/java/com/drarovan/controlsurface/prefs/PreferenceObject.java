package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * The model object a preference entry is made of: the common base through which preference
 * nodes hand out their core object view.
 */
public abstract class PreferenceObject extends ModelObject {
	protected PreferenceObject() {
	}

	/**
	 * The object this one belongs to, or null while it belongs to none.
	 */
	public ModelObject getParentObject() {
		return getParent();
	}

	/**
	 * The object as the preference object it is made of; a generated node answers with its copy.
	 */
	public PreferenceObject asCoreObject() {
		return this;
	}

	/**
	 * Records, before the member of the object is written, that it takes the new value
	 * (recordChange under the name the flag items report a change by).
	 */
	protected final void fireChange(final Object member, final ModelObject object, final Object newValue) {
		recordChange(member, object, newValue);
	}

	/**
	 * Runs the job on the event dispatch thread once the current event is done.
	 */
	protected void runLater(final Runnable job) {
		Application.getInstance().runAtEndOfCurrentEvent(job);
	}

	/**
	 * Reads the object, telling it first through beginRead that a read begins.
	 */
	@Override
	public void read(final DocumentReader reader) throws InvalidDocumentException {
		beginRead(reader);
		deserialize(reader);
	}

	/**
	 * Reads the members of the object; a subclass sets up after calling this one what its read
	 * members imply.
	 */
	public void deserialize(final DocumentReader reader) throws InvalidDocumentException {
		super.read(reader);
	}

	/**
	 * Called as a read of the object begins, before any member is read: a subclass clears there
	 * what the read replaces.
	 */
	public void beginRead(final DocumentReader reader) throws InvalidDocumentException {
	}

	/**
	 * This object's descriptor and a copy of it, at the model's levels: the resource level
	 * (ItemDescriptor, Res) and the object level (ItemFactory, ModelObject).
	 */
	public unnamed.ItemDescriptor getParamDescriptor() {
		return getDescriptor();
	}

	public com.drarovan.ramona.core.Res asRes() {
		return copyModelObject();
	}

	public unnamed.ItemFactory getBaseDescriptor() {
		return getDescriptor();
	}

	public ModelObject asData() {
		return copyModelObject();
	}
}
