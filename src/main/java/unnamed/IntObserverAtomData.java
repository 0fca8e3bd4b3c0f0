package unnamed;

/**
 * An int observer atom, as {@link IntObserverAtom} describes it. A setter records the change, then
 * stores the value and tells the member's listeners; the other writes only store and tell; the
 * listener pairs add and remove a listener of the member; a list tells its attached listeners of
 * each insertion and removal. The members its descriptor reads by id without declaring them are
 * kept among its member values.
 */
public class IntObserverAtomData extends AtomData {
	int index;
	byte valueCount;
	int value;

	public int getIndex() {
		return index;
	}

	public void setIndex(final int value) {
		recordChange(IntObserverAtom.INSTANCE.findProperty(3371), this, value);
		index = value;
		fireValueChanged(3371);
	}

	public void setDefaultIndex(final int value) {
		index = value;
		fireValueChanged(3371);
	}

	public void readIndex(final AttributeStream stream) {
		index = stream.readInt();
	}

	public void writeIndex(final AttributeStream stream) {
		stream.writeInt(index);
	}

	public byte getValueCount() {
		return valueCount;
	}

	public void setValueCount(final int value) {
		recordChange(IntObserverAtom.INSTANCE.findProperty(4826), this, value);
		valueCount = (byte) value;
		fireValueChanged(4826);
	}

	public void setDefaultValueCount(final int value) {
		valueCount = (byte) value;
		fireValueChanged(4826);
	}

	public void readValueCount(final AttributeStream stream) {
		valueCount = (byte) stream.readInt();
	}

	public void writeValueCount(final AttributeStream stream) {
		stream.writeInt(valueCount);
	}

	public int getValue() {
		return value;
	}

	public void setValue(final int value) {
		recordChange(IntObserverAtom.INSTANCE.findProperty(4828), this, value);
		this.value = value;
		fireValueChanged(4828);
	}

	public void setDefaultValue(final int value) {
		this.value = value;
		fireValueChanged(4828);
	}

	public void readValue(final AttributeStream stream) {
		value = stream.readInt();
	}

	public void writeValue(final AttributeStream stream) {
		stream.writeInt(value);
	}

	public int getTypeId() {
		final Integer value = (Integer) getMemberValue(14);
		return value == null ? 0 : value;
	}

	private void fireValueChanged(final int id) {
		for (final ParameterValue listener : getValueListeners(id)) {
			listener.eventOccurred(this);
		}
	}

	/**
	 * A new instance with every member at its default.
	 */
	public static IntObserverAtomData newInstance() {
		return new IntObserverAtomData();
	}
}
