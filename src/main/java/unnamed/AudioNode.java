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
}
