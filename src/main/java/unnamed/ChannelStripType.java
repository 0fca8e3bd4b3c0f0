package unnamed;

public enum ChannelStripType {
    INSTANCE;

}
