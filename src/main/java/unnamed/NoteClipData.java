package unnamed;

/**
 * The note data of a note clip: the channel its notes play on (TimelineTrack2 sets the channel the
 * project gives at the clip's start when it makes the clip).
 */
public class NoteClipData {
    private int channel = ChannelDefaults.defaultChannel();

    public int getChannel() {
        return channel;
    }

    public void setChannel(final int channel) {
        this.channel = channel;
    }
}
