/*
 * Single-method test on a pair of ints, usable as a lambda.
 */
package unnamed;

public interface IntPairMatcher {
    boolean matches(int v1, int v2);
}
