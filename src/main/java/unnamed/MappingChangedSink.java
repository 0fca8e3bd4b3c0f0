package unnamed;

import com.drarovan.flt.document.core.master.device.RemoteControl;

/**
 * The value that a remote control's mapping-changed signal hands its observers: the remote
 * control whose control-surface mapping changed.
 */
public class MappingChangedSink {
  private final RemoteControl source;

  public MappingChangedSink(final RemoteControl source) {
    this.source = source;
  }

  public RemoteControl getSource() {
    return source;
  }
}
