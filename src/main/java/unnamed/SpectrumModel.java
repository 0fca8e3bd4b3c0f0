package unnamed;

/**
 * A device state that delivers spectrum data: the magnitudes over a frequency range, for the
 * spectrum widgets that listen to it.
 */
public interface SpectrumModel {
	/**
	 * The latest magnitudes, one per bin.
	 */
	float[] getValues();

	/**
	 * The latest data as drawn by bitmap scopes.
	 */
	float[] getData();

	double getPixelSize();

	double getSampleRate();

	double getLowerBound();

	double getUpperBound();

	DataUsage getUsage();

	/**
	 * What refreshes the data while a widget shows it.
	 */
	Updater getUpdater();

	void addListener(ParameterValue listener);

	void removeListener(ParameterValue listener);

	interface Updater {
		void start();

		void stop();
	}
}
