/*
 * Turns a flagged channel into a double when a touch begins and again when it ends.
 */
package unnamed;

public interface DeviceMapper {
    double mapBeginTouch(FlaggedChannel flaggedChannel);

    double mapEndTouch(FlaggedChannel flaggedChannel);
}
