package unnamed;

public abstract class BufferAtom extends ContainerNode implements ItemComponent {
}
