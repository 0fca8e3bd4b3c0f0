package unnamed;

public class MidiEvent2 {
}
