package unnamed;

/**
 * The edit targets type its users pass around; none of its members is called yet.
 */
public interface EditTargets {
}
