package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * One channel of a {@link ChannelGroup}: an audio input port made for the group's owner in its
 * context, either one of the group's primary channels or one of its secondary ones.
 */
public class GroupChannel extends Port {

  private final ModelObject groupOwner;
  private final Object context;
  private final boolean primary;

  protected GroupChannel(final ModelObject groupOwner, final Object context, final boolean primary) {
    super(primary ? "primary" : "secondary", true, SignalType.AUDIO, ChannelLayout.STEREO);
    this.groupOwner = groupOwner;
    this.context = context;
    this.primary = primary;
  }

  public ModelObject getGroupOwner() {
    return groupOwner;
  }

  public Object getGroupContext() {
    return context;
  }

  public boolean isPrimary() {
    return primary;
  }
}
