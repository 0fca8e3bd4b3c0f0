package unnamed;

/**
 * Receives MIDI, as parsed events or as raw bytes.
 */
public interface MidiSink
{
    void onEvent(MidiEvent2 event);

    void onBytes(byte[] bytes);
}
