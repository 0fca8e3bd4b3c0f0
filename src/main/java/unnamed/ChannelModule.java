package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A track's channel as the extension API's mixer sees it: its volume, pan and mute parameters and
 * its sends.
 */
public interface ChannelModule {
  Res getVolumeParam();

  Res getPanParam();

  Res getMuteParam();

  int getSendCount();

  Res getSendModule(int value);
}
