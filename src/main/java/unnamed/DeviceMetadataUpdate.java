package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The signal that asks the engine to update what it knows of an audio device (its name, channels
 * and rates); each raise carries the device. Observers hear of each raise.
 */
public class DeviceMetadataUpdate {
	private final List<ParameterValue> observers = new ArrayList<>();

	public void addObserver(final ParameterValue observer) {
		observers.add(observer);
	}

	public void removeObserver(final ParameterValue observer) {
		observers.remove(observer);
	}

	public void raise(final Object audioIoDevice) {
		for (final ParameterValue observer : new ArrayList<>(observers)) {
			observer.eventOccurred(audioIoDevice);
		}
	}
}
