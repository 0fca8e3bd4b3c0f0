package unnamed;

public interface MidiNote {
}
