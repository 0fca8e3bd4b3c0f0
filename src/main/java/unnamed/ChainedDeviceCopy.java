/*
 * An abstract value holder that is also a selection target; it adds no members.
 */
package unnamed;

public abstract class ChainedDeviceCopy extends AbstractValueHolder2 implements SelectionTarget {
}
