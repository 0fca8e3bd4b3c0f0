package unnamed;

public interface SignatureModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
