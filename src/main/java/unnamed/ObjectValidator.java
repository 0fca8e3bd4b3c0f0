/*
 * Declares validate overloads for channel tracks and device event sinks, each returning that type.
 */
package unnamed;

public abstract class ObjectValidator {
    public abstract ChannelTrack validate(ChannelTrack channelTrack);

    public abstract DeviceEventSink validate(DeviceEventSink sink);
}
