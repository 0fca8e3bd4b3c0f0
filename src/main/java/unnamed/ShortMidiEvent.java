package unnamed;

public class ShortMidiEvent {
}
