package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The signal an editor raises when what its views show must be read again: the observers it tells.
 */
public class RefreshSource {
	private final List<ParameterValue> observers = new ArrayList<>();

	public void addObserver(final ParameterValue observer) {
		observers.add(observer);
	}

	public void removeObserver(final ParameterValue observer) {
		observers.remove(observer);
	}
}
