package unnamed;

import com.drarovan.ramona.core.Res;

public abstract class LaneEntity extends com.drarovan.ramona.core.ModelObject implements LaneItem {
    public abstract ItemDescriptor getDescriptor();

    public abstract com.drarovan.ramona.core.Res duplicate();

    public abstract LaneEntityType getLaneEntityType();

    public abstract LaneEntity copyAsLaneEntity();

    public abstract LaneItemType getLaneItemType();

    public abstract LaneItem copyAsLaneItem();

    public abstract com.drarovan.ramona.core.Callback copyAsCallback();

    public abstract ItemFactory getItemFactory();

    public abstract void finishSetup();

    public abstract Object getHandle();
}
