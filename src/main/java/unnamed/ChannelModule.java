package unnamed;

public interface ChannelModule {
  Object getVolumeParam();

  Object getPanParam();

  Object getMuteParam();

  int getSendCount();

  Object getSendModule(int value);
}
