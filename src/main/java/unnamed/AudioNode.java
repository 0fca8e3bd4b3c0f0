package unnamed;

/**
 * A node of the device graph that processes audio.
 */
public abstract class AudioNode extends Bounded {
    AudioSetting audioSetting;
    OversamplingMode oversamplingMode;
    private ParameterValue audioSettingEvent;
    private ParameterValue oversamplingModeEvent;

    public AudioSetting getAudioSetting() {
        return audioSetting;
    }

    public OversamplingMode getOversamplingMode() {
        return oversamplingMode;
    }

    /**
     * Sets the audio setting and tells the node's audio-setting listener, if it has one.
     */
    public void setAudioSetting(final AudioSetting audioSetting) {
        this.audioSetting = audioSetting;
        if (audioSettingEvent != null) {
            audioSettingEvent.eventOccurred(this);
        }
    }

    public void setOversamplingMode(final OversamplingMode oversamplingMode) {
        this.oversamplingMode = oversamplingMode;
        if (oversamplingModeEvent != null) {
            oversamplingModeEvent.eventOccurred(this);
        }
    }

    public void updateAudioSetting(final AudioSetting audioSetting) {
        setAudioSetting(audioSetting);
    }

    public void updateOversamplingMode(final OversamplingMode oversamplingMode) {
        setOversamplingMode(oversamplingMode);
    }

    public void setAudioSettingEvent(final ParameterValue parameterValue) {
        this.audioSettingEvent = parameterValue;
    }

    public void setOversamplingModeEvent(final ParameterValue parameterValue) {
        this.oversamplingModeEvent = parameterValue;
    }

    public void updateAudioSettingEvent(final ParameterValue parameterValue) {
        this.audioSettingEvent = parameterValue;
    }

    public void updateOversamplingModeEvent(final ParameterValue parameterValue) {
        this.oversamplingModeEvent = parameterValue;
    }

    /** The descriptor of this node, as the {@link AudioNodeDescriptor} it is described by. */
    public AudioNodeDescriptor getAudioNodeDescriptor() {
        return (AudioNodeDescriptor) getDescriptor();
    }

    /** A deep copy of this node; see {@link #copyModelObject()}. */
    public AudioNode copyAudioNode() {
        return (AudioNode) copyModelObject();
    }

    // The node's descriptor and a copy of the node under the names of the levels they are seen at
    // (the controller-surface settings kept as audio nodes answer them).

    /** The descriptor of this node, as the item descriptor that names its category. */
    public ItemDescriptor getSettingCategory() {
        return getDescriptor();
    }

    /** The descriptor of this node, as the item factory that makes it. */
    public ItemFactory getKind() {
        return getDescriptor();
    }

    /** The descriptor of this node, as the {@link Channel3} parameter kind it is described by. */
    public Channel3 getDefault() {
        return (Channel3) getDescriptor();
    }

    /** Same as {@link Bounded#getComponentType()}. */
    public ComponentType getInfo() {
        return getComponentType();
    }

    /** Same as {@link #copyModelObject()}. */
    public com.drarovan.ramona.core.Res getResultNode() {
        return copyModelObject();
    }

    /** Same as {@link #copyAudioNode()}. */
    public AudioNode getBaseNode() {
        return copyAudioNode();
    }

    /** A deep copy of this node, as the setting it is. */
    public Setting2 getNodeInstance() {
        return (Setting2) copyModelObject();
    }

    /** Same as {@link Bounded#copyBounded()}. */
    public Bounded getDelegate() {
        return copyBounded();
    }

    /** Same as {@link Bounded#copyBounded()}, as the base object it is. */
    public AbstractBase getRawNode() {
        return copyBounded();
    }

    /** Same as {@link #copyModelObject()}. */
    public com.drarovan.ramona.core.ModelObject getStateNode() {
        return copyModelObject();
    }
}
