/*
 * Holds an audio type, channel count and label, which initFields sets together. Interface views
 * are routed to two points: copy views and clone return createDescriptor(), and owner-style views
 * return getOwner(). getOwner here always throws IllegalStateException, so getDescriptor,
 * getOwnerView, getSpec and getCategory fail unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.Callback;

public abstract class AbstractTypedItem extends DeviceBaseParent implements TypeHolder{

  /**
   * These defaults (AUDIO, zero channels, empty label) hold until initFields runs.
   */
  protected AudioType audioType = AudioType.AUDIO;
  protected int channelCount = 0;
  protected String label = "";

  protected  AbstractTypedItem() {
  }

  /**
   * Final, so no subclass can change how the three fields are assigned.
   */
  protected final void initFields(AudioType audioType, int nchannels, String label) {
    this.audioType = audioType;
    this.channelCount = nchannels;
    this.label = label;
  }

  public abstract TypedChannelItem createDescriptor();



  public OwnerRef getOwner() {
    throw new IllegalStateException();
  }

  public AudioType getAudioType() {
    return audioType;
  }

  public int getChannelCount() {
    return channelCount;
  }

  public String getLabel() {
    return label;
  }

  @Override
  public ItemDescriptor getDescriptor() {
    return getOwner();
  }

  @Override
  public com.drarovan.ramona.core.Res getResourceView() {
    return createDescriptor();
  }

  @Override
  public DeviceTypeKind getOwnerView() {
    return getOwner();
  }

  @Override
  public DeviceBaseParent copyAsSic() {
    return createDescriptor();
  }


  @Override
  public ResourceRef3 getSpec() {
    return getOwner();
  }

  @Override
  public DeviceRef copyAsItem() {
    return createDescriptor();
  }

  @Override
  public Callback copyAsDocument() {
    return createDescriptor();
  }

  @Override
  public ItemFactory getCategory() {
    return getOwner();
  }

  @Override
  public Object clone() {
    return createDescriptor();
  }


}
