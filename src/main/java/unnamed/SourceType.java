/*
 * Carries no methods; it serves purely as a type marker.
 */
package unnamed;

public interface SourceType {
}
