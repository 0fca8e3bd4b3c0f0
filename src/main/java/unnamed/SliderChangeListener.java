package unnamed;

/**
 * Told when the value of a slider that a UI builder made for a note-channel parameter changes: the
 * new value goes to the parameter (shown, not yet committed).
 */
public class SliderChangeListener implements ParameterValue {
    protected AbstractUiBuilder builder;
    protected NoteChannelParamAccess access;

    public SliderChangeListener(final AbstractUiBuilder builder, final NoteChannelParamAccess access) {
        this.builder = builder;
        this.access = access;
    }

    /**
     * The event is the slider whose value changed.
     */
    @Override
    public void eventOccurred(final Object event) {
        access.update(((Slider) event).getValue());
    }
}
