package unnamed;

/**
 * What a forwarding renderer paints and collects for: the source control of the hit.
 */
public interface HitContext {
    CursorControl getSource();
}
