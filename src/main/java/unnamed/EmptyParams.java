package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class EmptyParams extends AbstractEventAdjuster implements ParameterSet {

    /** The one shared instance (see AbstractMeterDevice.createEmptyParams). */
    private static final EmptyParams INSTANCE = new SharedEmptyParams();

    public static EmptyParams getInstance() {
        return INSTANCE;
    }

    /** The fade tool's start key is the alternate state id, as for the other adjusters. */
    @Override
    protected int getStartKey() {
        return getAlternateStateId();
    }

    /** The fade tool's end key is the state id. */
    @Override
    protected int getEndKey() {
        return getStateId();
    }

    /** Works on items that stand for a clip. */
    @Override
    public boolean accepts(final ModelObject item) {
        return getCanonicalClip(item) != null;
    }
}
