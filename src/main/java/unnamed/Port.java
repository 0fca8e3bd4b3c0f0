package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A named input or output of a module or node, carrying one kind of signal in one channel layout.
 */
public class Port extends AbstractCloneable implements PersistentItem {

  private final String name;
  private final boolean input;
  private final SignalType signalType;
  private final ChannelLayout channelLayout;

  protected Port(final String name, final boolean input, final SignalType signalType, final ChannelLayout channelLayout) {
    this.name = name;
    this.input = input;
    this.signalType = signalType;
    this.channelLayout = channelLayout;
  }

  public static Port createInput(final String name, final SignalType signalType, final ChannelLayout channelLayout) {
    return new Port(name, true, signalType, channelLayout);
  }

  public static Port createOutput(final String name, final SignalType signalType, final ChannelLayout channelLayout) {
    return new Port(name, false, signalType, channelLayout);
  }

  public String getName() {
    return name;
  }

  public boolean isInput() {
    return input;
  }

  public boolean isOutput() {
    return !input;
  }

  public SignalType getSignalType() {
    return signalType;
  }

  public ChannelLayout getChannelLayout() {
    return channelLayout;
  }

  @Override
  public int getChannelCount() {
    return channelLayout == ChannelLayout.STEREO ? 2 : 1;
  }

  /** The port's signal type. */
  @Override
  public SignalType getFormat() {
    return signalType;
  }

  /** The module or node of the given type that this port belongs to, or null. */
  public Object getOwner(final Class type) {
    return getOwnerOfType(type);
  }
}
