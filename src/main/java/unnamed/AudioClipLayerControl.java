package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class AudioClipLayerControl extends WidgetSpec implements ObservableEditorControl {
    public static final AudioClipLayerControl INSTANCE = new AudioClipLayerControl();

    private AudioClipLayerControl() {
        super("audio_clip_layer_control", 0);
    }
}
