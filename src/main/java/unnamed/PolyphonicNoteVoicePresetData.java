package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class PolyphonicNoteVoicePresetData extends ModelObject {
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

}
