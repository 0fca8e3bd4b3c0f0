package unnamed;

/**
 * What a clip editor's layout binds its controls to: the sources of the clip's name, colour,
 * mute, loop, start, end and length, its groove, seed and value parameters, and the device slot
 * (source, chain, preset, name, state, enabled) of the clip.
 */
public interface ClipEditorContext extends ModelScope, EditorFrame {

    ObservableValue getColorParam();
    Object getDeviceChain();
    Object getDeviceEnabled();
    Object getDeviceName();
    Object getDeviceSource();
    Object getDeviceState();
    Object getEndSource();
    Object getGrooveAmount();
    Object getGrooveSource();
    Object getLengthSource();
    Object getLoopSource();
    Object getMuteSource();
    Object getNameFilter();
    Object getNameSource();
    Object getPaletteRoot();
    Object getPresetSource();
    NoteChannelParamAccess getSeedAccess();
    Object getSlotItem();
    Object getStartSource();
    Object getTitleSource();
    ObservableValue getValueParam();
}
