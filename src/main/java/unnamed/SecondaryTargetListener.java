package unnamed;

/**
 * A target listener of the secondary (input) side of an audio device.
 */
public interface SecondaryTargetListener {
}
