/*
 * Declares no members; implementing it places no requirements on a class.
 */
package unnamed;

public interface Automatable {
}
