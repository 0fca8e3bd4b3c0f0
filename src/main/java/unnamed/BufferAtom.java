package unnamed;

public abstract class BufferAtom extends ContainerNode implements ItemComponent, com.drarovan.ramona.core.Callback {
}
