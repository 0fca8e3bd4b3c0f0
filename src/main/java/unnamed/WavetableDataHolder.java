package unnamed;

/**
 * Wavetable data as a WAV file's metadata takes it.
 */
public interface WavetableDataHolder {
}
