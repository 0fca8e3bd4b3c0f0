package unnamed;

public interface SearchModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
