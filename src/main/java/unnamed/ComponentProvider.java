package unnamed;

/**
 * Component provider. Implemented by ComponentList.
 */
public interface ComponentProvider {
    ComponentType[] getComponentTypes();

    ComponentType[] getBehaviors();
}
