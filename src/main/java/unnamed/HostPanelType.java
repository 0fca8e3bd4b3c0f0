package unnamed;

/**
 * The host panel type type its users pass around; none of its members is called yet.
 */
public interface HostPanelType {
}
