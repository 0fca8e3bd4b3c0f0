package unnamed;

public interface MidiValueMatcher {
    MidiBinding getBinding();

    boolean getMidiInPort();
}
