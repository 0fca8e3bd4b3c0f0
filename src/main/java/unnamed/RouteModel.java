package unnamed;

public interface RouteModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
