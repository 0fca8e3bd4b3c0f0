package unnamed;

/**
 * Component interface. Implemented by ConstantValueComponent.
 */
public interface ComponentInterface {
    Target createTarget();
}
