/*
 * An empty interface that gives implementors no members to provide.
 */
package unnamed;

public interface SignatureCurve {
}
