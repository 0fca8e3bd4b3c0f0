package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0; its one member is the selected
 * state that ObservableEditorBase's value holder reads.
 */
public class AudioClipLayerControl extends BaseItemType implements ObservableEditorControl {
    public static final AudioClipLayerControl INSTANCE = new AudioClipLayerControl();

    /** Built on first use, so it can name INSTANCE as its owner. */
    private static BooleanParameter2 selectedParam = null;

    private AudioClipLayerControl() {
        super("audio_clip_layer_control", 0);
    }

    /**
     * The editor's selected state as the boolean member "is_selected": read and set through the
     * editor itself, so a value holder on it follows setSelected.
     */
    public BooleanParameter2 getSelectedParam() {
        if (selectedParam == null) {
            selectedParam = new BooleanParameter2("is_selected", 48600, INSTANCE, false, 394) {
                @Override
                public boolean getBoolean(final com.drarovan.ramona.core.ModelObject object) {
                    return ((ObservableEditorBase) object).isSelected();
                }

                @Override
                public void setBoolean(final com.drarovan.ramona.core.ModelObject object, final boolean value) {
                    ((ObservableEditorBase) object).setSelected(value);
                }
            };
        }
        return selectedParam;
    }
}
