/*
 * A marker interface declaring no methods and carrying no state.
 */
package unnamed;

public interface ModelComponent {
}
