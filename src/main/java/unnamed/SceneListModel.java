package unnamed;

public interface SceneListModel {
}
