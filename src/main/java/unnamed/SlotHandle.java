package unnamed;

/**
 * A slot of a track that a scene binding points at; a track answers its slots by index
 * (Target2.getSlotAt), each being the track's own item there.
 */
public interface SlotHandle {
}
