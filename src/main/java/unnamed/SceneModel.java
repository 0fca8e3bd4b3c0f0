package unnamed;

public interface SceneModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
