package unnamed;

/**
 * What a slot container builds for each device slot it shows (a track's channel strip is one).
 * None calls a member through this type, so it declares none.
 */
public interface SlotBase {
}
