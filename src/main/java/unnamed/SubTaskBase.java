package unnamed;

/**
 * Base type of the steps a rendering task is made of.
 */
public interface SubTaskBase {
}
