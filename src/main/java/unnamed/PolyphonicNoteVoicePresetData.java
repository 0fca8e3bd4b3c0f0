/*
 * Each voice setting is a field paired with a member id, under which the ModelObject keeps value
 * listeners. A setter compares with the current value and calls the matching reset only on a
 * difference. The reset stores the value, then passes it to every listener of that id through
 * fire. The add and remove pairs are named either set/apply or reset/clear, and both kinds act on
 * the same id's listener collection.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

/**
 * A polyphonic note voice preset, as {@link PolyphonicNoteVoicePreset} describes it: voice
 * counts, stacking and stealing, legato glide, retrigger mode, voice priority, and the glide time
 * and voice stack spread sources. A setter stores the value and tells the member's value
 * listeners when it changes, a reset always; the parameter pairs add and remove a value listener
 * of the member.
 */
public class PolyphonicNoteVoicePresetData extends ModelObject {
    protected int stealFadeTime;
    protected int voiceStacking;
    protected int userRequestedVoices;
    protected boolean alternateMonoVoices;
    protected boolean stealSameKey;
    protected boolean legatoGlide;
    protected VoicePriorityValue voicePriority;
    protected RetriggerModeValue retriggerMode;
    protected ModulationSourcePresetData voiceStackSpread;
    protected GlideTimeData glideTime;

    /** Field 14 of every record: its index in the list that holds it, -1 while it is in none. */
    public int getBaseIntValue()
    {
        // getLocation is read twice, so both reads must see the same location for the index to
        // match the null check.
        return getLocation() != null ? getLocation().getIndex() : -1;
    }

    public int getStealFadeTime()
    {
        return stealFadeTime;
    }

    /**
     * An equal value fires nothing. Starting from 0, setting 20 twice notifies listeners once.
     */
    public void setStealFadeTime(final int value)
    {
        if (this.stealFadeTime != value) {
            resetStealFadeTime(value);
        }
    }

    /**
     * This fires even when the value is unchanged, so listeners hear the current value again.
     */
    public void resetStealFadeTime(final int value)
    {
        this.stealFadeTime = value;
        // The field is written before listeners run, so a listener calling getStealFadeTime
        // already sees the new value.
        fire(10501, value);
    }

    /**
     * This adds the listener to those that resetStealFadeTime notifies under 10501, and
     * applyStealFadeTimeParameter takes it out again.
     */
    public void setStealFadeTimeParameter(final ParameterValue listener)
    {
        getValueListeners(10501).add(listener);
    }

    public void applyStealFadeTimeParameter(final ParameterValue listener)
    {
        getValueListeners(10501).remove(listener);
    }

    public int getVoiceStacking()
    {
        return voiceStacking;
    }

    public void setVoiceStacking(final int value)
    {
        // As with every int setter here, plain != decides whether listeners hear anything.
        if (this.voiceStacking != value) {
            resetVoiceStacking(value);
        }
    }

    public void resetVoiceStacking(final int value)
    {
        this.voiceStacking = value;
        // Voice stacking listeners are kept under 10496, the id both parameter methods below use.
        fire(10496, value);
    }

    public void setVoiceStackingParameter(final ParameterValue listener)
    {
        getValueListeners(10496).add(listener);
    }

    public void applyVoiceStackingParameter(final ParameterValue listener)
    {
        getValueListeners(10496).remove(listener);
    }

    public int getUserRequestedVoices()
    {
        return userRequestedVoices;
    }

    public void setUserRequestedVoices(final int value)
    {
        if (this.userRequestedVoices != value) {
            resetUserRequestedVoices(value);
        }
    }

    public void resetUserRequestedVoices(final int value)
    {
        this.userRequestedVoices = value;
        // User requested voices fire under 10495, so only listeners added through
        // setUserRequestedVoicesParameter hear this.
        fire(10495, value);
    }

    public void setUserRequestedVoicesParameter(final ParameterValue listener)
    {
        getValueListeners(10495).add(listener);
    }

    public void applyUserRequestedVoicesParameter(final ParameterValue listener)
    {
        getValueListeners(10495).remove(listener);
    }

    public boolean isAlternateMonoVoices()
    {
        return alternateMonoVoices;
    }

    public void setAlternateMonoVoices(final boolean value)
    {
        if (this.alternateMonoVoices != value) {
            resetAlternateMonoVoices(value);
        }
    }

    public void resetAlternateMonoVoices(final boolean value)
    {
        this.alternateMonoVoices = value;
        fire(10497, value);
    }

    /**
     * Despite the reset prefix, this adds a listener under 10497, and
     * clearAlternateMonoVoicesParameter removes it.
     */
    public void resetAlternateMonoVoicesParameter(final ParameterValue listener)
    {
        getValueListeners(10497).add(listener);
    }

    public void clearAlternateMonoVoicesParameter(final ParameterValue listener)
    {
        getValueListeners(10497).remove(listener);
    }

    public boolean isStealSameKey()
    {
        return stealSameKey;
    }

    public void setStealSameKey(final boolean value)
    {
        if (this.stealSameKey != value) {
            resetStealSameKey(value);
        }
    }

    public void resetStealSameKey(final boolean value)
    {
        this.stealSameKey = value;
        fire(10500, value);
    }

    /**
     * This adds a listener under 10500, the id resetStealSameKey fires.
     */
    public void resetStealSameKeyParameter(final ParameterValue listener)
    {
        getValueListeners(10500).add(listener);
    }

    public void clearStealSameKeyParameter(final ParameterValue listener)
    {
        getValueListeners(10500).remove(listener);
    }

    public boolean isLegatoGlide()
    {
        return legatoGlide;
    }

    public void setLegatoGlide(final boolean value)
    {
        if (this.legatoGlide != value) {
            resetLegatoGlide(value);
        }
    }

    public void resetLegatoGlide(final boolean value)
    {
        this.legatoGlide = value;
        fire(10499, value);
    }

    /**
     * This adds a listener under 10499, the id resetLegatoGlide fires.
     */
    public void resetLegatoGlideParameter(final ParameterValue listener)
    {
        getValueListeners(10499).add(listener);
    }

    public void clearLegatoGlideParameter(final ParameterValue listener)
    {
        getValueListeners(10499).remove(listener);
    }

    public NamedBinding getVoicePriority()
    {
        // The stored value is cast to NamedBinding on each read, and null passes through as null.
        return (NamedBinding) voicePriority;
    }

    public void setVoicePriority(final VoicePriorityValue value)
    {
        // The Object cast makes this an identity comparison, so a distinct but equal value still
        // counts as a change and fires.
        if ((Object) this.voicePriority != value) {
            resetVoicePriority(value);
        }
    }

    public void resetVoicePriority(final VoicePriorityValue value)
    {
        this.voicePriority = value;
        // Nothing checks for null here, so null is stored and handed to listeners like any other
        // value.
        fire(10514, value);
    }

    public void setVoicePriorityParameter(final ParameterValue listener)
    {
        getValueListeners(10514).add(listener);
    }

    public void applyVoicePriorityParameter(final ParameterValue listener)
    {
        getValueListeners(10514).remove(listener);
    }

    public NamedBinding getRetriggerMode()
    {
        return (NamedBinding) retriggerMode;
    }

    public void setRetriggerMode(final RetriggerModeValue value)
    {
        if ((Object) this.retriggerMode != value) {
            resetRetriggerMode(value);
        }
    }

    public void resetRetriggerMode(final RetriggerModeValue value)
    {
        this.retriggerMode = value;
        fire(10502, value);
    }

    public void setRetriggerModeParameter(final ParameterValue listener)
    {
        getValueListeners(10502).add(listener);
    }

    public void applyRetriggerModeParameter(final ParameterValue listener)
    {
        getValueListeners(10502).remove(listener);
    }

    public ModulationSourcePresetData getVoiceStackSpread()
    {
        return voiceStackSpread;
    }

    public void setVoiceStackSpread(final ModulationSourceReference value)
    {
        // The cast to ModulationSourcePresetData happens only when the reference differs. A value
        // of another type then throws ClassCastException before anything is stored.
        if ((Object) this.voiceStackSpread != value) {
            resetVoiceStackSpread((ModulationSourcePresetData) value);
        }
    }

    public void resetVoiceStackSpread(final ModulationSourcePresetData value)
    {
        this.voiceStackSpread = value;
        fire(10503, value);
    }

    public void setVoiceStackSpreadParameter(final ParameterValue listener)
    {
        getValueListeners(10503).add(listener);
    }

    public void applyVoiceStackSpreadParameter(final ParameterValue listener)
    {
        getValueListeners(10503).remove(listener);
    }

    public ModelObject getGlideTime()
    {
        return (ModelObject) glideTime;
    }

    public void setGlideTime(final GlideTimeSource value)
    {
        if ((Object) this.glideTime != value) {
            // As with the voice stack spread, the cast runs only on a change, and a
            // GlideTimeSource that is not GlideTimeData throws before the field is written.
            resetGlideTime((GlideTimeData) value);
        }
    }

    public void resetGlideTime(final GlideTimeData value)
    {
        this.glideTime = value;
        fire(10498, value);
    }

    public void setGlideTimeParameter(final ParameterValue listener)
    {
        getValueListeners(10498).add(listener);
    }

    public void applyGlideTimeParameter(final ParameterValue listener)
    {
        getValueListeners(10498).remove(listener);
    }

    /**
     * Listeners are called in the order the collection yields them, and an id with no listeners
     * does nothing.
     */
    private void fire(final int id, final Object value)
    {
        for (final ParameterValue listener : getValueListeners(id)) {
            // Each listener receives the new value itself. The old value is already overwritten
            // when this runs.
            listener.eventOccurred(value);
        }
    }
}
