/*
 * An empty interface: it declares no members, so implementing it requires no methods.
 */
package unnamed;

public interface ButtonGroupItem {
}
