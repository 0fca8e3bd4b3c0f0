package unnamed;

public interface ColorModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
