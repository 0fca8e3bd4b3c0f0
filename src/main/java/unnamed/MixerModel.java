package unnamed;

public interface MixerModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
