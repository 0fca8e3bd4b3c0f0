/*
 * Adds no members; it only extends ValueHolderBase.
 */
package unnamed;

public interface ValueHolder4 extends ValueHolderBase {

}
