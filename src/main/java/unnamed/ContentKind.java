/*
 * Five content kinds; ContentCategory's constants use only CURVES and PLUGIN_PRESETS.
 */
package unnamed;

public enum ContentKind {
    MULTISAMPLES,
    SAMPLES,
    CURVES,
    PLUGIN_PRESETS,
    LAUNCHER_CLIPS;
}
