/*
 * An abstract hardware node that is also a callback; it adds no members itself.
 */
package unnamed;

public abstract class ContentRef extends AbstractHardwareNode implements com.drarovan.ramona.core.Callback {
}
