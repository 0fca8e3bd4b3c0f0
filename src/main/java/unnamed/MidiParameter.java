package unnamed;

public interface MidiParameter {
}
