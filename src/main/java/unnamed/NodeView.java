/*
 * An abstract handle, typed as item access and a callback, that declares no members of its own.
 */
package unnamed;

public abstract class NodeView extends AbstractHandle implements ItemAccess, com.drarovan.ramona.core.Callback {
}
