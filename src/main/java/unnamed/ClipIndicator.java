/*
 * Member-less marker type that the identity-based indicators of ClipIndicators implement.
 */
package unnamed;

public interface ClipIndicator {
}
