package unnamed;

public abstract class ObjectValidator {
    public abstract ChannelTrack validate(ChannelTrack channelTrack);
}
