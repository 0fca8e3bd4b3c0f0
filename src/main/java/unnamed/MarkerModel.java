package unnamed;

public interface MarkerModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
