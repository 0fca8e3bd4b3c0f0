package unnamed;

/**
 * What a clip hit test reports into.
 */
public interface HitInfo {
}
