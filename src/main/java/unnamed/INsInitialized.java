package unnamed;

/**
 * The i ns initialized type its users pass around; none of its members is called yet.
 */
public interface INsInitialized {
}
