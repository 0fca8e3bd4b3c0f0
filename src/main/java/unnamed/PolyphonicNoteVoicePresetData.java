package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class PolyphonicNoteVoicePresetData {
    protected int stealFadeTime;

    protected int voiceStacking;

    protected int userRequestedVoices;

    protected boolean alternateMonoVoices;

    protected boolean stealSameKey;

    protected boolean legatoGlide;

    protected NamedBinding voicePriority;

    protected NamedBinding retriggerMode;

    protected ModelObject voiceStackSpread;

    protected ModelObject glideTime;

    public int getStealFadeTime()
    {
        return stealFadeTime;
    }

    public int getVoiceStacking()
    {
        return voiceStacking;
    }

    public int getUserRequestedVoices()
    {
        return userRequestedVoices;
    }

    // NP-TODO int getBaseIntValue()

    public void setStealFadeTime(int index)
    {
        this.stealFadeTime = index;
    }

    public void setVoiceStacking(int index)
    {
        this.voiceStacking = index;
    }

    public void setUserRequestedVoices(int index)
    {
        this.userRequestedVoices = index;
    }

    // NP-TODO void resetStealFadeTime(int index)

    // NP-TODO void resetVoiceStacking(int index)

    // NP-TODO void resetUserRequestedVoices(int index)

    // NP-TODO void setStealFadeTimeParameter(ParameterValue parameterValue)

    // NP-TODO void setVoiceStackingParameter(ParameterValue parameterValue)

    // NP-TODO void setUserRequestedVoicesParameter(ParameterValue parameterValue)

    // NP-TODO void applyStealFadeTimeParameter(ParameterValue parameterValue)

    // NP-TODO void applyVoiceStackingParameter(ParameterValue parameterValue)

    // NP-TODO void applyUserRequestedVoicesParameter(ParameterValue parameterValue)

    public boolean isAlternateMonoVoices()
    {
        return alternateMonoVoices;
    }

    public boolean isStealSameKey()
    {
        return stealSameKey;
    }

    public boolean isLegatoGlide()
    {
        return legatoGlide;
    }

    public void setStealSameKey(boolean flag)
    {
        this.stealSameKey = flag;
    }

    public void setLegatoGlide(boolean flag)
    {
        this.legatoGlide = flag;
    }

    public void setAlternateMonoVoices(boolean flag)
    {
        this.alternateMonoVoices = flag;
    }

    // NP-TODO void resetStealSameKey(boolean flag)

    // NP-TODO void resetLegatoGlide(boolean flag)

    // NP-TODO void resetAlternateMonoVoices(boolean flag)

    // NP-TODO void resetStealSameKeyParameter(ParameterValue parameterValue)

    // NP-TODO void resetLegatoGlideParameter(ParameterValue parameterValue)

    // NP-TODO void resetAlternateMonoVoicesParameter(ParameterValue parameterValue)

    // NP-TODO void clearStealSameKeyParameter(ParameterValue parameterValue)

    // NP-TODO void clearLegatoGlideParameter(ParameterValue parameterValue)

    // NP-TODO void clearAlternateMonoVoicesParameter(ParameterValue parameterValue)

    public NamedBinding getVoicePriority()
    {
        return voicePriority;
    }

    public NamedBinding getRetriggerMode()
    {
        return retriggerMode;
    }

    public void setVoicePriority(NamedBinding voicePriorityValue)
    {
        this.voicePriority = voicePriorityValue;
    }

    public void setRetriggerMode(NamedBinding retriggerModeValue)
    {
        this.retriggerMode = retriggerModeValue;
    }

    // NP-TODO void resetVoicePriority(VoicePriorityValue voicePriorityValue)

    // NP-TODO void resetRetriggerMode(RetriggerModeValue retriggerModeValue)

    // NP-TODO void applyGlideTimeParameter(ParameterValue parameterValue)

    // NP-TODO void applyVoiceStackSpreadParameter(ParameterValue parameterValue)

    // NP-TODO void setGlideTimeParameter(ParameterValue parameterValue)

    // NP-TODO void setVoiceStackSpreadParameter(ParameterValue parameterValue)

    public ModelObject getVoiceStackSpread()
    {
        return voiceStackSpread;
    }

    public ModelObject getGlideTime()
    {
        return glideTime;
    }

    public void setVoiceStackSpread(ModelObject modulationSourceReference)
    {
        this.voiceStackSpread = modulationSourceReference;
    }

    public void setGlideTime(ModelObject glideTimeSource)
    {
        this.glideTime = glideTimeSource;
    }

    // NP-TODO void resetGlideTime(GlideTimeData glideTimeData)

    // NP-TODO void applyVoicePriorityParameter(ParameterValue parameterValue)

    // NP-TODO void applyRetriggerModeParameter(ParameterValue parameterValue)

    // NP-TODO void setVoicePriorityParameter(ParameterValue parameterValue)

    // NP-TODO void setRetriggerModeParameter(ParameterValue parameterValue)
}
