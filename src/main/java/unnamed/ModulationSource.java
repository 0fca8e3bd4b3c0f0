package unnamed;

import com.drarovan.ramona.core.HierarchyNode;

/**
 * A listener that the value, signal or source it is added to tells of each change: its users add
 * and remove it as such and pass it where a ParameterValue is taken.
 */
public interface ModulationSource<T> extends ParameterValue<T>, SourceType, ParameterSourceType, ClipSourceType {

    /**
     * Whether the source is active: one in the model (a device's connection) while its node is, that
     * is while its context is; one outside the model has no context and, like a node without one, is.
     */
    default boolean isActive() {
        return !(this instanceof HierarchyNode) || ((HierarchyNode) this).isActive();
    }
}
