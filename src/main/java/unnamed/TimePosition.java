package unnamed;

public interface TimePosition extends CopyOptions {
    boolean isActive();

    boolean isQuantizeEnabled();

    boolean isGridSnapping();

    Triggerable getTriggerable();

    PositionalSelector getSelectorRef();

    void flush();

    double getOffset();

    void setActive(boolean flag);

    KeyHandle getGrid();

    com.drarovan.ramona.core.Res resolveResource(com.drarovan.ramona.core.Res res);
}
