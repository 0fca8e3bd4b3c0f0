package unnamed;

/**
 * What a forwarding renderer paints and collects for: the lane its delegate draws in, with the
 * source control of the hit.
 */
public interface HitContext extends Lane {
    CursorControl getSource();
}
