/*
 * The empty base type that PrimaryElement extends; it declares no methods of its own.
 */
package unnamed;

public interface PrimaryElementBase {
}
