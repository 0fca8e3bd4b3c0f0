package unnamed;

public interface MidiModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
