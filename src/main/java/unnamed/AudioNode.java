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
}
