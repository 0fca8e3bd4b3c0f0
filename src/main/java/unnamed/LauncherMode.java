package unnamed;

/**
 * Where a clip launcher is shown: in the arranger or in the mixer.
 */
public enum LauncherMode {
    ARRANGER,
    MIXER
}
