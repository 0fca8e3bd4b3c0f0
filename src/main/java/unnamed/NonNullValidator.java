/*
 * Overrides both validate overloads to assert a non-null argument and return the same reference.
 */
package unnamed;

class NonNullValidator
extends ObjectValidator {
    @Override
    public ChannelTrack validate(ChannelTrack channelTrack) {
        assert (AssertUtil.check(channelTrack != null));
        return channelTrack;
    }

    @Override
    public DeviceEventSink validate(DeviceEventSink sink) {
        assert (AssertUtil.check(sink != null));
        return sink;
    }
}
