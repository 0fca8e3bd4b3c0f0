package unnamed;

public interface AudioModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
