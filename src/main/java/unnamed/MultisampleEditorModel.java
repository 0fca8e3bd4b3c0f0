/*
 * Holds two kinds of dialog state and keys their listeners by numeric member id. Ids from 7598 to
 * 7722 live in the dialog's member-value store, read through getMemberValue and written through
 * setMemberValue; the four named flags live in plain fields under ids 10470 to 10473. Every write,
 * whichever storage it uses, ends with fireValueChanged for the same id, which calls each listener
 * registered under that id. Only the four named setters go through recordChange, looking up their
 * property on the shared MultisampleEditorWindow instance.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

/**
 * The model of the multisample editor dialog ({@link MultisampleEditorWindow}): the multisample
 * resource it edits and its loop, crossfade, frozen and root-pitch flags, beside the dialog
 * members it reads by id (kept among its member values). A setter records the change, then stores
 * the value and tells the member's listeners; a state write only stores and tells; the listener
 * pairs add and remove a listener of the member.
 */
public class MultisampleEditorModel extends DialogWidget {
	/**
	 * Only read here, through getMultisampleResource; nothing in this class assigns it.
	 */
	Resource multisampleResource;
	/**
	 * Backing fields for ids 10470, 10471, 10472 and 10473 in order; each stays false until its
	 * setter or state writer runs.
	 */
	boolean isLoopRelevant;
	boolean isLoopCrossfadeRelevant;
	boolean isFrozen;
	boolean visualizeRootPitch;

	/**
	 * Each of these getters casts the member value under its id to ModelObject, so a value of
	 * another type stored there throws ClassCastException.
	 */
	public ModelObject getObject7598() {
		return (ModelObject) getMemberValue(7598);
	}

	public ModelObject getObject7605() {
		return (ModelObject) getMemberValue(7605);
	}

	public ModelObject getObject7661() {
		return (ModelObject) getMemberValue(7661);
	}

	public ModelObject getObject7716() {
		return (ModelObject) getMemberValue(7716);
	}

	public ModelObject getObject7717() {
		return (ModelObject) getMemberValue(7717);
	}

	public ModelObject getObject7718() {
		return (ModelObject) getMemberValue(7718);
	}

	public ModelObject getObject7719() {
		return (ModelObject) getMemberValue(7719);
	}

	public ModelObject getObject7722() {
		return (ModelObject) getMemberValue(7722);
	}

	public Resource getMultisampleResource() {
		return multisampleResource;
	}

	/**
	 * Listener pair for id 7600: the Field method adds to the id's listener collection and the
	 * Property method removes from it; every pair below follows the same pattern for its own id.
	 */
	public void setField7600Listener(final ParameterValue listener) {
		getValueListeners(7600).add(listener);
	}

	public void setProperty7600Listener(final ParameterValue listener) {
		getValueListeners(7600).remove(listener);
	}

	public boolean isFlag7600() {
		// An unset member (null) reads as false; the cast means only Boolean values may be stored
		// under these ids.
		final Boolean value = (Boolean) getMemberValue(7600);
		return value != null && value;
	}

	/**
	 * Stores the boxed value and then notifies; nothing compares old and new, so writing the same
	 * value again still calls every listener.
	 */
	public void setFlag7600(final boolean value) {
		setMemberValue(7600, value);
		fireValueChanged(7600);
	}

	public void setField7601Listener(final ParameterValue listener) {
		getValueListeners(7601).add(listener);
	}

	public void setProperty7601Listener(final ParameterValue listener) {
		getValueListeners(7601).remove(listener);
	}

	public boolean isFlag7601() {
		final Boolean value = (Boolean) getMemberValue(7601);
		return value != null && value;
	}

	public void setField7602Listener(final ParameterValue listener) {
		getValueListeners(7602).add(listener);
	}

	public void setProperty7602Listener(final ParameterValue listener) {
		getValueListeners(7602).remove(listener);
	}

	public boolean isFlag7602() {
		final Boolean value = (Boolean) getMemberValue(7602);
		return value != null && value;
	}

	public void setFlag7602(final boolean value) {
		setMemberValue(7602, value);
		fireValueChanged(7602);
	}

	public void setField7624Listener(final ParameterValue listener) {
		getValueListeners(7624).add(listener);
	}

	public void setProperty7624Listener(final ParameterValue listener) {
		getValueListeners(7624).remove(listener);
	}

	public boolean isFlag7624() {
		final Boolean value = (Boolean) getMemberValue(7624);
		return value != null && value;
	}

	public void setFlag7624(final boolean value) {
		setMemberValue(7624, value);
		fireValueChanged(7624);
	}

	public void setField7692Listener(final ParameterValue listener) {
		getValueListeners(7692).add(listener);
	}

	public void setProperty7692Listener(final ParameterValue listener) {
		getValueListeners(7692).remove(listener);
	}

	public boolean isFlag7692() {
		final Boolean value = (Boolean) getMemberValue(7692);
		return value != null && value;
	}

	public void setFlag7692(final boolean value) {
		setMemberValue(7692, value);
		fireValueChanged(7692);
	}

	public void setField7693Listener(final ParameterValue listener) {
		getValueListeners(7693).add(listener);
	}

	public void setProperty7693Listener(final ParameterValue listener) {
		getValueListeners(7693).remove(listener);
	}

	public boolean isFlag7693() {
		final Boolean value = (Boolean) getMemberValue(7693);
		return value != null && value;
	}

	public void setFlag7693(final boolean value) {
		setMemberValue(7693, value);
		fireValueChanged(7693);
	}

	public void setField7697Listener(final ParameterValue listener) {
		getValueListeners(7697).add(listener);
	}

	public void setProperty7697Listener(final ParameterValue listener) {
		getValueListeners(7697).remove(listener);
	}

	public boolean isFlag7697() {
		final Boolean value = (Boolean) getMemberValue(7697);
		return value != null && value;
	}

	public void setFlag7697(final boolean value) {
		setMemberValue(7697, value);
		fireValueChanged(7697);
	}

	public void setField7698Listener(final ParameterValue listener) {
		getValueListeners(7698).add(listener);
	}

	public void setProperty7698Listener(final ParameterValue listener) {
		getValueListeners(7698).remove(listener);
	}

	public boolean isFlag7698() {
		final Boolean value = (Boolean) getMemberValue(7698);
		return value != null && value;
	}

	public void setFlag7698(final boolean value) {
		setMemberValue(7698, value);
		fireValueChanged(7698);
	}

	public void setField7721Listener(final ParameterValue listener) {
		getValueListeners(7721).add(listener);
	}

	public void setProperty7721Listener(final ParameterValue listener) {
		getValueListeners(7721).remove(listener);
	}

	public boolean isFlag7721() {
		final Boolean value = (Boolean) getMemberValue(7721);
		return value != null && value;
	}

	public void setFlag7721(final boolean value) {
		setMemberValue(7721, value);
		fireValueChanged(7721);
	}

	/**
	 * The named flags keep their listeners under ids 10470–10473 even though their values sit in
	 * fields, not in the member store.
	 */
	public void setLoopRelevantFieldListener(final ParameterValue listener) {
		getValueListeners(10470).add(listener);
	}

	public void setLoopRelevantPropertyListener(final ParameterValue listener) {
		getValueListeners(10470).remove(listener);
	}

	public boolean isLoopRelevant() {
		return isLoopRelevant;
	}

	public void setLoopRelevant(final boolean value) {
		// recordChange runs before the field is written, so at that moment the field still holds
		// the old value; the property is looked up by the same id the listeners use.
		recordChange(MultisampleEditorWindow.INSTANCE.findProperty(10470), this, value);
		isLoopRelevant = value;
		fireValueChanged(10470);
	}

	/**
	 * Same store and notify as setLoopRelevant but without recordChange, so this change leaves no
	 * record.
	 */
	public void setLoopRelevantState(final boolean value) {
		isLoopRelevant = value;
		fireValueChanged(10470);
	}

	public void setLoopCrossfadeRelevantFieldListener(final ParameterValue listener) {
		getValueListeners(10471).add(listener);
	}

	public void setLoopCrossfadeRelevantPropertyListener(final ParameterValue listener) {
		getValueListeners(10471).remove(listener);
	}

	public boolean isLoopCrossfadeRelevant() {
		return isLoopCrossfadeRelevant;
	}

	public void setLoopCrossfadeRelevant(final boolean value) {
		recordChange(MultisampleEditorWindow.INSTANCE.findProperty(10471), this, value);
		isLoopCrossfadeRelevant = value;
		fireValueChanged(10471);
	}

	public void setLoopCrossfadeRelevantState(final boolean value) {
		isLoopCrossfadeRelevant = value;
		fireValueChanged(10471);
	}

	public void setFrozenFieldListener(final ParameterValue listener) {
		getValueListeners(10472).add(listener);
	}

	public void setFrozenPropertyListener(final ParameterValue listener) {
		getValueListeners(10472).remove(listener);
	}

	public boolean isFrozen() {
		return isFrozen;
	}

	public void setFrozen(final boolean value) {
		recordChange(MultisampleEditorWindow.INSTANCE.findProperty(10472), this, value);
		isFrozen = value;
		fireValueChanged(10472);
	}

	public void setFrozenState(final boolean value) {
		isFrozen = value;
		fireValueChanged(10472);
	}

	public void setVisualizeRootPitchFieldListener(final ParameterValue listener) {
		getValueListeners(10473).add(listener);
	}

	public void setVisualizeRootPitchPropertyListener(final ParameterValue listener) {
		getValueListeners(10473).remove(listener);
	}

	public boolean isVisualizeRootPitch() {
		return visualizeRootPitch;
	}

	public void setVisualizeRootPitch(final boolean value) {
		recordChange(MultisampleEditorWindow.INSTANCE.findProperty(10473), this, value);
		visualizeRootPitch = value;
		fireValueChanged(10473);
	}

	public void setVisualizeRootPitchState(final boolean value) {
		visualizeRootPitch = value;
		fireValueChanged(10473);
	}

	/**
	 * Each listener receives this model, not the id or the new value, so it has to read the value
	 * back through the matching getter; listeners are called in the order the id's collection
	 * yields them.
	 */
	private void fireValueChanged(final int id) {
		for (final ParameterValue listener : getValueListeners(id)) {
			listener.eventOccurred(this);
		}
	}
}
