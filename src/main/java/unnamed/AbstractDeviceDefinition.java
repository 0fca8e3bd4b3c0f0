package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractDeviceDefinition {

    public abstract boolean isVisible();

    public abstract boolean isPlaceholder();

    public abstract boolean canAccept(ModelObject item);

    public abstract void accept(ModelVisitor visitor);

    public abstract PathValueResolver getDeviceDescriptor();

    public abstract ChannelState getSlot();

    public abstract ChannelTrack getChain();

    public abstract Cursor2 getTrack();

    public abstract AbstractEventHandler createInstanceFor(DeviceBinding binding);
}
