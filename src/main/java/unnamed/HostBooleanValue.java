package unnamed;

/**
 * A boolean value that the host side of a hardware property holds.
 */
public interface HostBooleanValue {
    void setBoolValue(boolean value);
}
