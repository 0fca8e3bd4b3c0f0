/*
 * Base for controls that keeps an active flag and answers every overridden accessor in one of two
 * ways: the type-info, surface, enum-type and variant getters return getDefaultKind(), which is
 * AbsoluteControlKind.DEFAULT unless a subclass overrides it, while the resource, sequencer,
 * duplicate-of-track, duplicate-item and clone getters return duplicate().
 */
package unnamed;

public abstract class AbstractControl2
                   extends ControlSequencerBase
                   implements Controllable {

    protected boolean active = false;

    protected AbstractControl2() {
    }

    protected final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Runs a new DuplicationSession on this object; both casts require the concrete object to be
     * an AbsoluteControl, otherwise a ClassCastException is thrown here and from every getter that
     * delegates to this method.
     */
    public AbsoluteControl duplicate() {
        return (AbsoluteControl) new com.drarovan.ramona.core.DuplicationSession()
                                                                               .duplicate((AbsoluteControl) this);
    }

    public AbsoluteControlKind getDefaultKind() {
        return AbsoluteControlKind.DEFAULT;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public ItemDescriptor getTypeInfo() {
        return getDefaultKind();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return duplicate();
    }

    @Override
    public ControlSurface getSurface() {
        return getDefaultKind();
    }

    @Override
    public ControlSequencerBase getCurrentSequencer() {
        return duplicate();
    }

    @Override
    public Layer getEnumType() {
        return getDefaultKind();
    }

    @Override
    public BaseState getDuplicateOfTrack() {
        return duplicate();
    }

    @Override
    public DataItem getDuplicateItem() {
        return duplicate();
    }

    @Override
    public ItemFactory getVariant() {
        return getDefaultKind();
    }

    @Override
    public Object clone() {
        return duplicate();
    }
}
