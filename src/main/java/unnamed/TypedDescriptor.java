package unnamed;

/**
 * A descriptor of a typed object, as a parameter binder hands its descriptor back as.
 */
public interface TypedDescriptor {
}
