package unnamed;

/**
 * The settings of a project that an outer host keeps open: which of the host's projects it is.
 */
public interface HostSettings {
    void setHostIndex(String index);
}
