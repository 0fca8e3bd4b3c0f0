package unnamed;

import com.drarovan.ramona.core.Res;

public abstract class LaneBase {
    protected abstract String getLabel();

    public abstract boolean isAudio();

    public abstract int getFirstIndex();

    public abstract int getSecondIndex();

    public abstract Object getController();

    public abstract double getIndex();

    public abstract ClipContent getContent();

    public abstract ItemDescriptor getTypeInfo();

    public abstract LaneSettings getSettings();

    public abstract LaneBase getLaneCopy();

    public abstract ParamSet getParams();

    public abstract AbstractNamedItem getTrackRef();

    public abstract EngineObjectDescriptor getState();

    public abstract AbstractBase getCopyOfLane();

    public abstract DataItem getDuplicateItem();

    public abstract ItemFactory getVariant();

    public abstract Res getResource();
}
