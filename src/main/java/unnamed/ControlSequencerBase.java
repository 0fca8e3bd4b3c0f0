package unnamed;

import com.drarovan.ramona.core.Res;

public abstract class ControlSequencerBase extends Sequencer implements DataItem {
    public abstract ItemDescriptor getTypeInfo();

    public abstract com.drarovan.ramona.core.Res getResource();

    public abstract ControlSurface getSurface();

    public abstract ControlSequencerBase getCurrentSequencer();

    public abstract Layer getEnumType();

    public abstract BaseState getDuplicateOfTrack();

    public abstract DataItem getDuplicateItem();

    public abstract ItemFactory getVariant();

    /** The index the control was set up with; the engine knows the control by it. */
    protected long controlIndex;

    /** What the control's value changes are handed to: the hardware control attached (ensureInit). */
    protected Object handler;

    /** Whether the set-up has run to the end (finishSetup). */
    private boolean setupComplete;

    /** Sets the control up with the index the engine knows it by. */
    protected void setup(final long index) {
        this.controlIndex = index;
    }

    /** Marks the set-up as run to the end; getHandle tells it afterwards. */
    public void finishSetup() {
        setupComplete = true;
    }

    /** Whether the set-up has run to the end (the factories assert on it). */
    public boolean getHandle() {
        return setupComplete;
    }

    /** Whether a hardware control has attached itself to this state. */
    public boolean isAttached() {
        return getControl() != null;
    }

    /** Takes the attached hardware control as the handler of value changes, once. */
    public void ensureInit() {
        if (handler == null) {
            handler = getControl();
        }
    }

    /** Whether this item is of the given type. */
    @Override
    public boolean isOfType(final Class type) {
        return type.isInstance(this);
    }

    /** The hardware control that accesses this state, or null before one attaches. */
    public AbstractHardwareControl getAccessor() {
        return getControl();
    }
}
