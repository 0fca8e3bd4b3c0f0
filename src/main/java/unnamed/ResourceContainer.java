package unnamed;

/**
 * Something that holds resources (audio devices and drivers, or boolean parameters).
 */
public interface ResourceContainer extends com.drarovan.ramona.core.ModelNode {
}
