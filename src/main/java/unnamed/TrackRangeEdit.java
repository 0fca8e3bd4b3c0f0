/*
 * Stores a channel track and two doubles from its constructor; the class has no other members.
 */
package unnamed;

public class TrackRangeEdit {
    protected ChannelTrack channelTrack;

    protected double value;

    protected double value2;

    public TrackRangeEdit(ChannelTrack channelTrack, double value, double value2)
    {
        this.channelTrack = channelTrack;
        this.value = value;
        this.value2 = value2;
    }
}
