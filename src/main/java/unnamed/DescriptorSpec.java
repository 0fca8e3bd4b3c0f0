package unnamed;

/**
 * The descriptor spec type its users pass around; none of its members is called yet.
 */
public interface DescriptorSpec {
}
