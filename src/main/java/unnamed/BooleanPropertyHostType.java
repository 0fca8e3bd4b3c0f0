/*
 * Declares an empty interface, so implementing it adds no methods and no obligations.
 */
package unnamed;

public interface BooleanPropertyHostType {
}
