package unnamed;

/**
 * An item whose accessors hand out copies of it, or the shared empty marker for its descriptor-typed
 * ones (see {@link AbstractCopyable}).
 */
public interface Copyable extends com.drarovan.ramona.core.Copyable {
    ItemKind getKind();

    WorkflowLayer getWorkflowLayer();

    OwnerRef getOwnerRef();
}
