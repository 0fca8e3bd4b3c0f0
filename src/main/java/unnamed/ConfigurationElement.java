package unnamed;

/**
 * An element of a hardware source's bus configurations, as the hardware audio routing finds it in
 * the list. Its users call no members on it.
 */
public interface ConfigurationElement {
}
