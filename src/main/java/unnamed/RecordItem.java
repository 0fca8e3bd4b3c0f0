/*
 * An empty interface with no members; implementers need provide no methods.
 */
package unnamed;

public interface RecordItem {
}
