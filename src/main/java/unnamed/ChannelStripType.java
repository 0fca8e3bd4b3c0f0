package unnamed;

public enum ChannelStripType {
    INSTANCE;

    // ACB-TODO Object getEnabledSetting()
}
