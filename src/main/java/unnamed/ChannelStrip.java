package unnamed;

public class ChannelStrip {
}
