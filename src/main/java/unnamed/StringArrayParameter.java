package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A string array property declared by an item descriptor (the input names of an audio device, the
 * MIDI ports of a control surface). It keeps the value of each object it is read from or written
 * to; an object that was never given a value has an empty array.
 */
public class StringArrayParameter extends Component2 implements Lock {
	private static final String[] EMPTY = new String[0];

	private final Map<Object, String[]> values = new WeakHashMap<>();

	public StringArrayParameter(final String name, final int id, final ItemFactory owner, final int flags) {
		super(name, flags, owner, id);
	}

	public synchronized String[] getValues(final Object object) {
		final String[] stored = values.get(object);
		return stored != null ? stored.clone() : EMPTY;
	}

	public synchronized void setValues(final Object object, final String[] newValues) {
		assert newValues != null;
		values.put(object, newValues.clone());
	}

	/**
	 * Stores the values as they are read from a document.
	 */
	public void storeValues(final Object object, final String[] newValues) {
		setValues(object, newValues);
	}
}
