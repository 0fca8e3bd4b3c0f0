package unnamed;

public interface MidiValueMatcher {
    MidiBinding getBinding();

    int getMidiInPort();
}
