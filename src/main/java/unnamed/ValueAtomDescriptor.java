package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the value atoms that hold one setting of a device (its crossfade mode, for
 * one): the kinds gather their fields into one shared list and make the value objects they
 * describe.
 */
public abstract class ValueAtomDescriptor extends ItemDescriptor {

	/** The list the value atom kinds gather their fields into. */
	public static final List DEFAULT_VALUE_FIELDS = new ArrayList();

	protected ValueAtomDescriptor(final String name, final int id) {
		super(name, id);
	}

	/** Adds the fields of the kind to the shared list. */
	public void define() {
		defineFields(DEFAULT_VALUE_FIELDS);
	}

	/**
	 * Adds the fields of the kind to the list: here those of the super descriptor; a kind adds its
	 * own after them.
	 */
	protected void defineFields(final List content) {
		collectProperties(content);
	}

	/** The name a new value atom of the kind is given. */
	public abstract String getDefaultName();

	/** A new value of the kind. */
	protected abstract AtomValue newAtomValue();
}
