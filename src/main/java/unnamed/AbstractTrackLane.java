/*
 * Base for lanes whose overridden getters each delegate to one of two methods: resource, lane
 * copy, track reference, copy, duplicate and clone go to getTrackLane, which every subclass
 * supplies, while type info, settings, params, state and variant go to getTrack. setupDefaults
 * does nothing.
 */
package unnamed;

public abstract class AbstractTrackLane extends LaneBase
    implements LaneSource {

    protected AbstractTrackLane() {
    }

    protected final void setupDefaults() {
    }

    public abstract LaneData getTrackLane();

    /**
     * Throws IllegalStateException unless a subclass overrides it, and so does every getter that
     * delegates here.
     */
    public Registry getTrack() {
        throw new IllegalStateException();
    }

    @Override
    public ItemDescriptor getTypeInfo() {
        return getTrack();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return getTrackLane();
    }

    @Override
    public LaneSettings getSettings() {
        return getTrack();
    }

    @Override
    public LaneBase getLaneCopy() {
        return getTrackLane();
    }

    @Override
    public ParamSet getParams() {
        return getTrack();
    }

    @Override
    public AbstractNamedItem getTrackRef() {
        return getTrackLane();
    }

    @Override
    public EngineObjectDescriptor getState() {
        return getTrack();
    }

    @Override
    public AbstractBase getCopyOfLane() {
        return getTrackLane();
    }

    @Override
    public DataItem getDuplicateItem() {
        return getTrackLane();
    }

    @Override
    public ItemFactory getVariant() {
        return getTrack();
    }

    @Override
    public Object clone() {
        return getTrackLane();
    }
}
