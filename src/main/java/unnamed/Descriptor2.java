package unnamed;

/**
 * The descriptor2 type its users pass around; none of its members is called yet.
 */
public interface Descriptor2 {
}
