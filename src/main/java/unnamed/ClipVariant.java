package unnamed;

/**
 * The clip variant type its users pass around; none of its members is called yet.
 */
public interface ClipVariant {
}
