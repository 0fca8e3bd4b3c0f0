/*
 * A marker interface declaring no methods.
 */
package unnamed;

public interface ModelNodeMetaType {
}
