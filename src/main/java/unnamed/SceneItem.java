package unnamed;

public class SceneItem {
}
