package unnamed;

import java.util.function.Consumer;

/**
 * Run when a slider that a UI builder (AbstractUiBuilder) made for a resettable note-channel
 * parameter is double-clicked: the parameter goes back to its default value.
 */
public class SliderResetAction implements Consumer {
    protected BaseComponent builder;
    protected NoteChannelParamAccess access;

    public SliderResetAction(final BaseComponent builder, final NoteChannelParamAccess access) {
        this.builder = builder;
        this.access = access;
    }

    @Override
    public void accept(final Object event) {
        access.reset();
    }
}
