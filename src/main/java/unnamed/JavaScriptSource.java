package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A controller script source, as {@link JavaScriptSourceType} describes it. A setter records the
 * change, then stores the value and tells the member's listeners; the other writes only store and
 * tell; the listener pairs add and remove a listener of the member.
 */
public class JavaScriptSource extends ModelObject {
	String sourceCode;
	String name;
	List references = new ArrayList();
	private final List<ActionRef> referencesRefs = new ArrayList<>();

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(final String value) {
		recordChange(JavaScriptSourceType.INSTANCE.findProperty(12284), this, value);
		sourceCode = value;
		fireValueChanged(12284);
	}

	public void setSourceCodeRaw(final String value) {
		sourceCode = value;
		fireValueChanged(12284);
	}

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		recordChange(JavaScriptSourceType.INSTANCE.findProperty(12287), this, value);
		name = value;
		fireValueChanged(12287);
	}

	public void setNameRaw(final String value) {
		name = value;
		fireValueChanged(12287);
	}

	public List getReferences() {
		return references;
	}

	public int getReferenceCount() {
		return references.size();
	}

	public ModelObject getReference(final int index) {
		return (ModelObject) references.get(index);
	}

	public int indexOfReference(final ReferenceTarget item) {
		return references.indexOf(item);
	}

	public void insertReference(final ReferenceTarget item, final int index) {
		references.add(index, item);
		for (final ActionRef ref : new ArrayList<>(referencesRefs)) {
			ref.insertedItems(null, index, 1);
		}
	}

	public void replaceReference(final ReferenceTarget item, final int index) {
		assert references.get(index) == item;
		for (final ActionRef ref : new ArrayList<>(referencesRefs)) {
			ref.aboutToRemoveItems(null, index, 1);
		}
		references.remove(index);
	}

	public void clearReferences() {
		if (references.isEmpty()) {
			return;
		}
		for (final ActionRef ref : new ArrayList<>(referencesRefs)) {
			ref.aboutToRemoveItems(null, 0, references.size());
		}
		references.clear();
	}

	public void addReference(final ActionRef ref) {
		referencesRefs.add(ref);
	}

	public void removeReference(final ActionRef ref) {
		referencesRefs.remove(ref);
	}

	// The listener pairs (JavaScriptSourceType.setParameter and updateParameter): the plain name
	// adds the listener to the member's value listeners, the raw name takes it off.

	public void setSourceCode(final ParameterValue listener) {
		getValueListeners(12284).add(listener);
	}

	public void setSourceCodeRaw(final ParameterValue listener) {
		getValueListeners(12284).remove(listener);
	}

	public void setName(final ParameterValue listener) {
		getValueListeners(12287).add(listener);
	}

	public void setNameRaw(final ParameterValue listener) {
		getValueListeners(12287).remove(listener);
	}

	private void fireValueChanged(final int id) {
		for (final ParameterValue listener : getValueListeners(id)) {
			listener.eventOccurred(this);
		}
	}
}
