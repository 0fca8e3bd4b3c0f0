package unnamed;

public enum EditMode {
    CLIP_FADES,
    COMPING,
    FORMANT,
    NONE,
    ONSETS,
    TIMING,
    TRANSPOSE;
}
