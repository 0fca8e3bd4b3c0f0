/*
 * An abstract value base that is also a core callback, adding nothing itself.
 */
package unnamed;

public abstract class ValueEntity extends AbstractValueBase2 implements com.drarovan.ramona.core.Callback {
}
