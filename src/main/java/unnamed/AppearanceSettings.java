package unnamed;

/**
 * The appearance settings of a timeline, with the clip highlight setting among them.
 */
public interface AppearanceSettings {
    KeyHandle getClipHighlight();
}
