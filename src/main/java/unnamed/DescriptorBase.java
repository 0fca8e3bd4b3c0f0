package unnamed;

/**
 * A descriptor, as the base a parameter binder hands its descriptor back as.
 */
public interface DescriptorBase {
}
