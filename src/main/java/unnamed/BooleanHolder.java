package unnamed;

/**
 * A boolean state a view holds and binds other values to, such as whether the pointer is over it.
 */
public class BooleanHolder {
	private boolean value;

	public BooleanHolder(final boolean value) {
		this.value = value;
	}

	public boolean getBoolValue() {
		return this.value;
	}

	public void setBoolValue(final boolean value) {
		this.value = value;
	}
}
