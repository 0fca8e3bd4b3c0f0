package unnamed;

/**
 * The status of a splice request and, for OK, its value.
 */
public record SpliceResult(SpliceStatus status, String value) {
}
