package unnamed;

/**
 * What a clip editor's layout binds its controls to: the sources of the clip's name, colour,
 * mute, loop, start, end and length, its groove, seed and value parameters, and the device slot
 * (source, chain, preset, name, state, enabled) of the clip.
 */
public abstract class ClipEditorContext extends ModelScope implements EditorFrame {

    protected ClipEditorContext(final com.drarovan.ramona.core.ModelObject root, final boolean readOnly) {
        super(root, readOnly);
    }

    public abstract com.drarovan.ramona.core.ObservableValue getColorParam();
    public abstract Object getDeviceChain();
    public abstract Object getDeviceEnabled();
    public abstract Object getDeviceName();
    public abstract Object getDeviceSource();
    public abstract Object getDeviceState();
    public abstract ClipEditorSource getEndSource();
    public abstract Object getGrooveAmount();
    public abstract Object getGrooveSource();
    public abstract ClipEditorSource getLengthSource();
    public abstract ClipEditorSource getLoopSource();
    public abstract Object getMuteSource();
    public abstract PaletteValue getNameFilter();
    public abstract Object getNameSource();
    public abstract Color2 getPaletteRoot();
    public abstract Object getPresetSource();
    public abstract NoteChannelParamAccess getSeedAccess();
    public abstract Object getSlotItem();
    public abstract ClipEditorSource getStartSource();
    public abstract Object getTitleSource();
    public abstract com.drarovan.ramona.core.ObservableValue getValueParam();
}
