package unnamed;

/**
 * A channel of the audio device manager's buffer list: something that holds audio for the
 * channels that use it, for as long as any does.
 */
public interface Channel {
	int getUseCount();
}
