/*
 * A type with no methods; implementers owe nothing beyond declaring it.
 */
package unnamed;

public interface GraphNodeType {
}
