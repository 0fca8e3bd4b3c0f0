package unnamed;

/**
 * The content mode type its users pass around; none of its members is called yet.
 */
public interface ContentMode {
}
