package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A lane of a track: a named model item (its track lanes are the lane data of the lane) with the
 * track controller it belongs to. Events are dragged to it as to an edit cursor.
 */
public abstract class LaneBase extends AbstractNamedItem implements EditCursor {
    private AbstractTrackController controller;

    protected LaneBase() {
    }

    /** A lane of the track the controller stands for. */
    protected LaneBase(final AbstractTrackController controller) {
        this.controller = controller;
    }

    protected abstract String getLabel();

    public abstract boolean isAudio();

    public abstract int getFirstIndex();

    public abstract int getSecondIndex();

    /** The controller of the lane's track, as the constructor was given it. */
    public AbstractTrackController getController() {
        return controller;
    }

    /** The same controller, under the name the header widgets read it by. */
    public AbstractTrackController getTrackController() {
        return controller;
    }

    public abstract int getIndex();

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
