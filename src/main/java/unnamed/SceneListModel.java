package unnamed;

public interface SceneListModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
