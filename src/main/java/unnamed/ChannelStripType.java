package unnamed;

public enum ChannelStripType {
    INSTANCE;

    // AA-TODO Object getEnabledSetting()
}
