/*
 * Holds the encoding settings: a resampling frequency index, render and encode dither flags, an
 * enable flag for each output format and a profile object for each format. Plain setters and the
 * FromBase setters only assign the field. Each Alt setter assigns the field and then calls changed
 * with its member id, which raises the revision and tells the listeners filed under that id. The
 * Text methods file a listener under a member id or take it back out, so a listener hears only of
 * changes made through the Alt setters of its member.
 */
package unnamed;

public class AudioEncodingSettingsResource extends com.drarovan.ramona.core.ModelObject {
    /**
     * Its setters take it as an int named index; its listeners are filed under member id 11813.
     */
    protected int resamplingFrequency;

    protected boolean renderDither;

    protected boolean enableOpus;

    protected boolean enableFlac;

    protected boolean enableVorbis;

    protected boolean enableMp3;

    protected boolean enableWav;

    protected boolean encodeDither;

    /**
     * WAV bit depth, whose listeners are filed under 11811; the FLAC, MP3, Vorbis and Opus
     * profiles below use 11814, 11815, 11816 and 11820.
     */
    protected ResourceBinding2 wavBitDepth;

    protected FlacBitDepth flacProfile;

    protected ResourceLink2 mp3Profile;

    protected VorbisEncodingProfile2 vorbisProfile;

    protected ResourceHandle3 opusProfile;

    /** Counts the changes made through the members below. */
    private int revision;

    /**
     * Built once when the class loads; getDefault hands out this same object, so a change made
     * through one caller is seen by all the others.
     */
    private static final AudioEncodingSettingsResource DEFAULT = new AudioEncodingSettingsResource();

    /** The shared resource that holds the default encoding settings. */
    public static AudioEncodingSettingsResource getDefault()
    {
        return DEFAULT;
    }

    public int getResamplingFrequency()
    {
        return resamplingFrequency;
    }

    /**
     * Assigns without raising the revision or telling listeners; setResamplingFrequencyAlt does
     * both.
     */
    public void setResamplingFrequency(int index)
    {
        this.resamplingFrequency = index;
    }

    public boolean getRenderDither()
    {
        return renderDither;
    }

    public boolean getEnableOpus()
    {
        return enableOpus;
    }

    public boolean getEnableFlac()
    {
        return enableFlac;
    }

    public boolean getEnableVorbis()
    {
        return enableVorbis;
    }

    public boolean getEnableMp3()
    {
        return enableMp3;
    }

    public boolean getEnableWav()
    {
        return enableWav;
    }

    public boolean getEncodeDither()
    {
        return encodeDither;
    }

    /**
     * This and the other plain flag setters below only assign; the matching Alt setters also
     * notify.
     */
    public void setRenderDither(boolean flag)
    {
        this.renderDither = flag;
    }

    public void setEnableOpus(boolean flag)
    {
        this.enableOpus = flag;
    }

    public void setEnableFlac(boolean flag)
    {
        this.enableFlac = flag;
    }

    public void setEnableVorbis(boolean flag)
    {
        this.enableVorbis = flag;
    }

    public void setEnableMp3(boolean flag)
    {
        this.enableMp3 = flag;
    }

    public void setEnableWav(boolean flag)
    {
        this.enableWav = flag;
    }

    public void setEncodeDither(boolean flag)
    {
        this.encodeDither = flag;
    }

    /** The number of changes made to the settings so far. */
    public int getRevision()
    {
        return revision;
    }

    /** Counts the change and tells the listeners of the member with the given id. */
    private void changed(final int id)
    {
        // Raised before the listeners run, so a listener that reads getRevision sees a count that
        // includes this change; the int wraps to a negative value after Integer.MAX_VALUE changes.
        revision++;
        // Each listener gets this resource itself, not the new value, so it reads the member it
        // cares about through the getters.
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /**
     * There is no check against the old value: calling setResamplingFrequencyAlt(3) when the field
     * already holds 3 still raises the revision, say from 5 to 6, and notifies every listener
     * under 11813.
     */
    public void setResamplingFrequencyAlt(int index)
    {
        this.resamplingFrequency = index;
        changed(11813);
    }

    /**
     * Despite its name this sets no value: it files the listener under 11813, and
     * setResamplingFrequencyTextFromBase takes it out again.
     */
    public void setResamplingFrequencyText(ParameterValue listener)
    {
        getValueListeners(11813).add(listener);
    }

    public void setResamplingFrequencyTextFromBase(ParameterValue listener)
    {
        getValueListeners(11813).remove(listener);
    }

    /**
     * Render dither uses member id 11810 for its Alt setter and for both listener methods.
     */
    public void setRenderDitherAlt(boolean flag)
    {
        this.renderDither = flag;
        changed(11810);
    }

    /**
     * Adds a listener, and the Late variant removes it; each flag below pairs its methods the same
     * way.
     */
    public void setRenderDitherTextAlt(ParameterValue listener)
    {
        getValueListeners(11810).add(listener);
    }

    public void setRenderDitherTextLate(ParameterValue listener)
    {
        getValueListeners(11810).remove(listener);
    }

    /**
     * The enable flags notify under 11823 (Opus), 11824 (FLAC), 11825 (Vorbis), 11826 (MP3) and
     * 11829 (WAV).
     */
    public void setEnableOpusAlt(boolean flag)
    {
        this.enableOpus = flag;
        changed(11823);
    }

    public void setEnableOpusTextAlt(ParameterValue listener)
    {
        getValueListeners(11823).add(listener);
    }

    public void setEnableOpusTextLate(ParameterValue listener)
    {
        getValueListeners(11823).remove(listener);
    }

    public void setEnableFlacAlt(boolean flag)
    {
        this.enableFlac = flag;
        changed(11824);
    }

    public void setEnableFlacTextAlt(ParameterValue listener)
    {
        getValueListeners(11824).add(listener);
    }

    public void setEnableFlacTextLate(ParameterValue listener)
    {
        getValueListeners(11824).remove(listener);
    }

    public void setEnableVorbisAlt(boolean flag)
    {
        this.enableVorbis = flag;
        changed(11825);
    }

    public void setEnableVorbisTextAlt(ParameterValue listener)
    {
        getValueListeners(11825).add(listener);
    }

    public void setEnableVorbisTextLate(ParameterValue listener)
    {
        getValueListeners(11825).remove(listener);
    }

    public void setEnableMp3Alt(boolean flag)
    {
        this.enableMp3 = flag;
        changed(11826);
    }

    public void setEnableMp3TextAlt(ParameterValue listener)
    {
        getValueListeners(11826).add(listener);
    }

    public void setEnableMp3TextLate(ParameterValue listener)
    {
        getValueListeners(11826).remove(listener);
    }

    public void setEnableWavAlt(boolean flag)
    {
        this.enableWav = flag;
        changed(11829);
    }

    public void setEnableWavTextAlt(ParameterValue listener)
    {
        getValueListeners(11829).add(listener);
    }

    public void setEnableWavTextLate(ParameterValue listener)
    {
        getValueListeners(11829).remove(listener);
    }

    /**
     * Encode dither is filed under 12318, apart from the 118xx ids of the other settings.
     */
    public void setEncodeDitherAlt(boolean flag)
    {
        this.encodeDither = flag;
        changed(12318);
    }

    public void setEncodeDitherTextAlt(ParameterValue listener)
    {
        getValueListeners(12318).add(listener);
    }

    public void setEncodeDitherTextLate(ParameterValue listener)
    {
        getValueListeners(12318).remove(listener);
    }

    public ResourceBinding2 getWavBitDepth()
    {
        return wavBitDepth;
    }

    /**
     * Assigns without notifying; use setWavBitDepthObjectAlt for a change that listeners must hear
     * of.
     */
    public void setWavBitDepthObjectFromBase(ResourceBinding2 value)
    {
        this.wavBitDepth = value;
    }

    public void setWavBitDepthObjectAlt(ResourceBinding2 value)
    {
        this.wavBitDepth = value;
        changed(11811);
    }

    /**
     * Files the listener under 11811, and the AtAlt variant removes it, as with each profile
     * below.
     */
    public void setWavBitDepthTextAt(ParameterValue listener)
    {
        getValueListeners(11811).add(listener);
    }

    public void setWavBitDepthTextAtAlt(ParameterValue listener)
    {
        getValueListeners(11811).remove(listener);
    }

    public FlacBitDepth getFlacProfile()
    {
        return flacProfile;
    }

    public void setFlacProfileObjectFromBase(FlacBitDepth value)
    {
        this.flacProfile = value;
    }

    /**
     * Like every Alt setter, this notifies even when the profile is unchanged or null.
     */
    public void setFlacProfileObjectAlt(FlacBitDepth value)
    {
        this.flacProfile = value;
        changed(11814);
    }

    public void setFlacProfileTextAt(ParameterValue listener)
    {
        getValueListeners(11814).add(listener);
    }

    public void setFlacProfileTextAtAlt(ParameterValue listener)
    {
        getValueListeners(11814).remove(listener);
    }

    public ResourceLink2 getMp3Profile()
    {
        return mp3Profile;
    }

    public void setMp3ProfileObjectFromBase(ResourceLink2 value)
    {
        this.mp3Profile = value;
    }

    public void setMp3ProfileObjectAlt(ResourceLink2 value)
    {
        this.mp3Profile = value;
        changed(11815);
    }

    public void setMp3ProfileTextAt(ParameterValue listener)
    {
        getValueListeners(11815).add(listener);
    }

    public void setMp3ProfileTextAtAlt(ParameterValue listener)
    {
        getValueListeners(11815).remove(listener);
    }

    public VorbisEncodingProfile2 getVorbisProfile()
    {
        return vorbisProfile;
    }

    public void setVorbisProfileObjectFromBase(VorbisEncodingProfile2 value)
    {
        this.vorbisProfile = value;
    }

    public void setVorbisProfileObjectAlt(VorbisEncodingProfile2 value)
    {
        this.vorbisProfile = value;
        changed(11816);
    }

    public void setVorbisProfileTextAt(ParameterValue listener)
    {
        getValueListeners(11816).add(listener);
    }

    public void setVorbisProfileTextAtAlt(ParameterValue listener)
    {
        getValueListeners(11816).remove(listener);
    }

    public ResourceHandle3 getOpusProfile()
    {
        return opusProfile;
    }

    public void setOpusProfileObjectFromBase(ResourceHandle3 value)
    {
        this.opusProfile = value;
    }

    /**
     * The Opus profile's listeners (11820) are kept apart from those of the Opus enable flag
     * (11823); a listener on one is not told of changes to the other.
     */
    public void setOpusProfileObjectAlt(ResourceHandle3 value)
    {
        this.opusProfile = value;
        changed(11820);
    }

    public void setOpusProfileTextAt(ParameterValue listener)
    {
        getValueListeners(11820).add(listener);
    }

    public void setOpusProfileTextAtAlt(ParameterValue listener)
    {
        getValueListeners(11820).remove(listener);
    }
}
