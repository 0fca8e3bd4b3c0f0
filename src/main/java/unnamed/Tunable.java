/*
 * A marker interface that adds no members to BfProvider.
 */
package unnamed;

public interface Tunable extends BfProvider {
}
