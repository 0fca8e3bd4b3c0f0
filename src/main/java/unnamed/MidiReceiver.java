package unnamed;

/**
 * Takes in MIDI, as parsed events or as raw bytes.
 */
interface MidiReceiver
{
    void receiveEvent(MidiEvent2 event);

    void receiveBytes(byte[] bytes);
}
