package unnamed;

/**
 * The modifier keys type its users pass around; none of its members is called yet.
 */
public interface ModifierKeys {
}
