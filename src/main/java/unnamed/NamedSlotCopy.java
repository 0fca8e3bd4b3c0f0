package unnamed;

public interface NamedSlotCopy {
}
