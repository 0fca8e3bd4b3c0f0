package unnamed;

import java.util.UUID;

/**
 * An audio destination the host application offers, as {@link HostAudioDestinations} describes it:
 * its id, name and user-provided name, its first channel and channel count, the mixer channel
 * strip it feeds and its destination in the engine. A setter records the change, then stores the
 * value and tells the member's listeners; an update only stores and tells; the listener pairs add
 * and remove a listener of the member.
 */
public class HostDestinationNode extends AbstractNamedItem implements AudioDestination {
  int startChannel;
  byte channelCount;
  String userProvidedName;
  String name;
  UUID destinationId;
  MixerChannelStrip channelStrip;
  AudioRouteRef engineDestination;
  private boolean locked;
  private final ValueHolder nameField = new NameValueHolder(() -> name, () -> fireValueChanged(656));

  public int getStartChannel() {
    return startChannel;
  }

  public void setStartChannel(final int value) {
    recordChange(HostAudioDestinations.INSTANCE.findProperty(14068), this, value);
    startChannel = value;
    fireValueChanged(14068);
  }

  public byte getChannelCount() {
    return channelCount;
  }

  public String getUserProvidedName() {
    return userProvidedName;
  }

  public void setUserProvidedName(final String value) {
    recordChange(HostAudioDestinations.INSTANCE.findProperty(14060), this, value);
    userProvidedName = value;
    fireValueChanged(14060);
  }

  public void updateUserProvidedName(final String value) {
    userProvidedName = value;
    fireValueChanged(14060);
  }

  public void storeUserProvidedNameValue(final ParameterValue listener) {
    getValueListeners(14060).add(listener);
  }

  public void applyUserProvidedNameValue(final ParameterValue listener) {
    getValueListeners(14060).remove(listener);
  }

  public String getName() {
    return name;
  }

  /** The name as setName (AbstractNamedItem's) sets it: the change is recorded, then stored and told. */
  @Override
  public void setNameInternal(final String value) {
    recordChange(HostAudioDestinations.INSTANCE.findProperty(656), this, value);
    name = value;
    fireValueChanged(656);
  }

  /** The name member as a value: it reads the destination's name and tells the name's listeners. */
  @Override
  public ValueHolder getNameField() {
    return nameField;
  }

  /** A destination holds the objects below it (its channel strip's, its engine destination's). */
  @Override
  public boolean containsObject(final com.drarovan.ramona.core.ModelObject object) {
    return object != null && (object == this || object.hasAncestor(this));
  }

  @Override
  public boolean isLocked() {
    return locked;
  }

  public void setLocked(final boolean value) {
    locked = value;
  }

  public void updateName(final String value) {
    name = value;
    fireValueChanged(656);
  }

  public void storeNameValue(final ParameterValue listener) {
    getValueListeners(656).add(listener);
  }

  public void applyNameValue(final ParameterValue listener) {
    getValueListeners(656).remove(listener);
  }

  public UUID getDestinationId() {
    return destinationId;
  }

  public MixerChannelStrip getChannelStrip() {
    return channelStrip;
  }

  public void setChannelStrip(final MixerChannelStrip value) {
    recordChange(HostAudioDestinations.INSTANCE.findProperty(11136), this, value);
    channelStrip = value;
    fireValueChanged(11136);
  }

  public void updateChannelStripValue(final ParameterValue listener) {
    getValueListeners(11136).add(listener);
  }

  public void restoreChannelStripValue(final ParameterValue listener) {
    getValueListeners(11136).remove(listener);
  }

  public com.drarovan.ramona.core.ModelObject getEngineDestination() {
    return (com.drarovan.ramona.core.ModelObject) engineDestination;
  }

  public void setEngineDestination(final AudioRouteRef value) {
    recordChange(HostAudioDestinations.INSTANCE.findProperty(14066), this, value);
    engineDestination = value;
    fireValueChanged(14066);
  }

  public void updateEngineDestinationValue(final ParameterValue listener) {
    getValueListeners(14066).add(listener);
  }

  public void restoreEngineDestinationValue(final ParameterValue listener) {
    getValueListeners(14066).remove(listener);
  }

  private void fireValueChanged(final int id) {
    for (final ParameterValue listener : getValueListeners(id)) {
      listener.eventOccurred(this);
    }
  }

  /**
   * The position of the destination among the audio destinations of the host application that
   * holds it; -1 while no host application holds it.
   */
  public int getIndex() {
    final com.drarovan.ramona.core.ModelObject owner = getParent();
    return owner instanceof HostApplicationResource ? ((HostApplicationResource) owner).getAudioDestinations().indexOf(this) : -1;
  }
}
