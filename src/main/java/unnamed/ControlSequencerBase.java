package unnamed;

import com.drarovan.ramona.core.Res;

public abstract class ControlSequencerBase extends BaseState implements DataItem {
    public abstract ItemDescriptor getTypeInfo();

    public abstract com.drarovan.ramona.core.Res getResource();

    public abstract ControlSurface getSurface();

    public abstract ControlSequencerBase getCurrentSequencer();

    public abstract Layer getEnumType();

    public abstract BaseState getDuplicateOfTrack();

    public abstract DataItem getDuplicateItem();

    public abstract ItemFactory getVariant();

    public abstract void finishSetup();

    public abstract boolean getHandle();

    public abstract boolean isAttached();

    public abstract void ensureInit();

    public abstract Object getAccessor();
}
