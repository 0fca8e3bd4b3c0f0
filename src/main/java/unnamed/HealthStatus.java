package unnamed;

/**
 * Health of a checked object, as a comparison result reports it.
 */
public enum HealthStatus {
    ALL_GOOD
}
