package unnamed;

/**
 * A view that hosts timeline renderers; the clip and marker renderers are handed the one they draw for.
 */
public interface ViewHost {
}
