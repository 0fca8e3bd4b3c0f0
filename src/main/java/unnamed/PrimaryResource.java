package unnamed;

/**
 * The model object a resource holder (AbstractResourceHolder) answers its resource, source,
 * handle and object accessors with.
 */
public abstract class PrimaryResource extends com.drarovan.ramona.core.ModelObject implements ResourceBase, ResourceHandle {
}
