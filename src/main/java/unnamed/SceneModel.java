package unnamed;

public interface SceneModel {
}
