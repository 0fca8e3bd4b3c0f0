package unnamed;

/**
 * What a timeline setting renders.
 */
public enum RenderMode {
    CLIPS
}
