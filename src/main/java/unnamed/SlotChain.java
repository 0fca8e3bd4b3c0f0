package unnamed;

public interface SlotChain {
}
