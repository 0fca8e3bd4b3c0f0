package unnamed;

/**
 * The property host2 type its users pass around; none of its members is called yet.
 */
public interface PropertyHost2 {
}
