package unnamed;

/**
 * The core object whose copies and factory {@link AbstractCoreObject2} makes; that base duplicates
 * it under this name.
 */
public abstract class CoreObject extends AbstractCoreObject2 implements IoBusNode, com.drarovan.ramona.core.Callback {
}
