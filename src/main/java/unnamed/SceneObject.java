package unnamed;

/**
 * An object of a scene that a widget adapter is built from.
 */
public interface SceneObject {
}
