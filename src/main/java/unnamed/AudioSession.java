package unnamed;

/**
 * The session a widget plays audio in: its audio context.
 */
public interface AudioSession {
    AudioContext getAudioContext();
}
