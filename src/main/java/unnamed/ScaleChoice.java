/*
 * An interface with no members; implementing it requires nothing of a class.
 */
package unnamed;

public interface ScaleChoice {
}
