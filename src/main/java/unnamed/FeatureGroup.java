package unnamed;

/**
 * Feature group. Held and passed on by ClapDevice, which call no members on it.
 */
public interface FeatureGroup {
}
