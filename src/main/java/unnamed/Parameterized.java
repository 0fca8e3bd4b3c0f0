/*
 * Marks a listenable type as parameterized, adding no members.
 */
package unnamed;

public interface Parameterized extends Listenable {
}
