package unnamed;

/**
 * No members are declared; implementers take on only the type itself.
 */
public interface RelativeBinding {
}
