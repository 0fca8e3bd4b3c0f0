package unnamed;

public interface MidiModel {
}
