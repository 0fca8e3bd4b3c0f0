package unnamed;

public interface MidiEventResult {
}
