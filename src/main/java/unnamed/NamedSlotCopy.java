package unnamed;

public interface NamedSlotCopy extends com.drarovan.ramona.core.Callback {
}
