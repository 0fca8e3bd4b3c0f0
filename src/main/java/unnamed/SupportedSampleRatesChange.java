package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.Res;

/**
 * The signal an audio host API gets from the engine when the sample rates its device supports
 * have changed. Observers hear of each time it is raised.
 */
public class SupportedSampleRatesChange {
	private final Res hostApi;
	private final List<ParameterValue> observers = new ArrayList<>();

	public SupportedSampleRatesChange(final Res hostApi) {
		this.hostApi = hostApi;
	}

	public Res getHostApi() {
		return hostApi;
	}

	public void addObserver(final ParameterValue observer) {
		observers.add(observer);
	}

	public void removeObserver(final ParameterValue observer) {
		observers.remove(observer);
	}

	/**
	 * Tells the observers, passing the host API whose rates changed.
	 */
	public void raise() {
		for (final ParameterValue observer : new ArrayList<>(observers)) {
			observer.eventOccurred(hostApi);
		}
	}
}
