package unnamed;

/**
 * The audio settings a started audio device manager applies before any are stored: samples are
 * exchanged with the engine as 32-bit floats.
 */
public final class AudioDefaults {
	private static final AudioDefaults DEFAULTS = new AudioDefaults(ResourceBinding2.FLOAT32);

	private final ResourceBinding2 sampleFormat;

	private AudioDefaults(final ResourceBinding2 sampleFormat) {
		this.sampleFormat = sampleFormat;
	}

	public static AudioDefaults get() {
		return DEFAULTS;
	}

	public ResourceBinding2 getSampleFormat() {
		return sampleFormat;
	}
}
