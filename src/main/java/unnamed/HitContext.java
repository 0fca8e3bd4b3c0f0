package unnamed;

/**
 * What a forwarding renderer paints and collects for: the state a lane painter hands it in the
 * place a painted lane's store goes (a note's expression bank), with the source control of the hit
 * (the note the store belongs to).
 */
public interface HitContext extends RenderState {
    CursorControl getSource();
}
