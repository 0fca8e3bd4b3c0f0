package unnamed;

import com.drarovan.ramona.core.ObservableBoolean;

/**
 * A check mark that shows a boolean value: checked while the value is true. It follows the value
 * when the value can be followed.
 */
public class CheckIndicator extends Target {
	private final ObservableBoolean value;

	public static CheckIndicator of(final ObservableBoolean value) {
		return new CheckIndicator(value);
	}

	protected CheckIndicator(final ObservableBoolean value) {
		this.value = value;
	}

	public ObservableBoolean getValue() {
		return value;
	}

	/** Whether the mark is shown: the value reads as true. */
	public boolean isChecked() {
		return value instanceof KeyHandle && Boolean.TRUE.equals(((KeyHandle) value).getValue());
	}
}
