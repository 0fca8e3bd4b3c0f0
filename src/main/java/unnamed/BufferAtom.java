/*
 * An abstract AbstractBufferAtom that is also an ItemComponent and a Callback.
 */
package unnamed;

public abstract class BufferAtom extends AbstractBufferAtom implements ItemComponent, com.drarovan.ramona.core.Callback {
}
