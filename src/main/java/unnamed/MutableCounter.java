package unnamed;

/**
 * A count that a visitor adds to as it goes.
 */
public class MutableCounter {
	private int value;

	public MutableCounter(final int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void increment() {
		value++;
	}

	public void decrement() {
		value--;
	}
}
