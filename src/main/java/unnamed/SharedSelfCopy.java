/*
 * Abstract shared object that also acts as a Callback, adding no members.
 */
package unnamed;

public abstract class SharedSelfCopy extends AbstractSharedObject implements com.drarovan.ramona.core.Callback {
}
