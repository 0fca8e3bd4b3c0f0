package unnamed;

/**
 * A channel: what uses the buffers of the audio device manager's buffer list (a buffer counts its
 * channels), and the level channel bases and note clips stand on.
 */
public interface Channel {
}
