package unnamed;

/**
 * Recorder. Extended by ClipRecorder. Also used by CoreDeviceRegistry, GeneralMidi, PhiIncoming,
 * which call no members on it.
 */
public interface Recorder {
}
