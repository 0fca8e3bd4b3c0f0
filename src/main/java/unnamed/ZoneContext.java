package unnamed;

/**
 * What a zone range editor (KeyRangeZone) works in: the options its drags (RootKeyAdjustDrag) are
 * made with; the editor hands on its model context (PhiIncoming). Its users call no members of
 * their own on it.
 */
public interface ZoneContext extends InteractionOptions {
}
