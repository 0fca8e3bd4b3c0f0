package unnamed;

/**
 * The device state a wavetable display draws from: it tells its listeners of each change, and
 * the displays hold its usage while they are active (WavetableDisplay).
 */
public interface WavetableSource {
	DataUsage getUsage();

	void addListener(ParameterValue listener);

	void removeListener(ParameterValue listener);
}
