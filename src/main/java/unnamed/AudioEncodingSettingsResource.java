package unnamed;

public class AudioEncodingSettingsResource {
    protected int resamplingFrequency;

    protected boolean renderDither;

    protected boolean enableOpus;

    protected boolean enableFlac;

    protected boolean enableVorbis;

    protected boolean enableMp3;

    protected boolean enableWav;

    protected boolean encodeDither;

    protected Object wavBitDepth;

    protected Object flacProfile;

    protected Object mp3Profile;

    protected Object vorbisProfile;

    protected Object opusProfile;

    public int getResamplingFrequency()
    {
        return resamplingFrequency;
    }

    // AA-TODO int getRevision()

    public void setResamplingFrequency(int index)
    {
        this.resamplingFrequency = index;
    }

    // AA-TODO void setResamplingFrequencyAlt(int index)

    // AA-TODO void setResamplingFrequencyText(ParameterValue parameterValue)

    // AA-TODO void setResamplingFrequencyTextFromBase(ParameterValue parameterValue)

    // AA-TODO void setRenderDitherTextAlt(ParameterValue parameterValue)

    // AA-TODO void setEnableOpusTextAlt(ParameterValue parameterValue)

    // AA-TODO void setEnableFlacTextAlt(ParameterValue parameterValue)

    // AA-TODO void setEnableVorbisTextAlt(ParameterValue parameterValue)

    // AA-TODO void setEnableMp3TextAlt(ParameterValue parameterValue)

    // AA-TODO void setEnableWavTextAlt(ParameterValue parameterValue)

    // AA-TODO void setEncodeDitherTextAlt(ParameterValue parameterValue)

    // AA-TODO void setRenderDitherTextLate(ParameterValue parameterValue)

    // AA-TODO void setEnableOpusTextLate(ParameterValue parameterValue)

    // AA-TODO void setEnableFlacTextLate(ParameterValue parameterValue)

    // AA-TODO void setEnableVorbisTextLate(ParameterValue parameterValue)

    // AA-TODO void setEnableMp3TextLate(ParameterValue parameterValue)

    // AA-TODO void setEnableWavTextLate(ParameterValue parameterValue)

    // AA-TODO void setEncodeDitherTextLate(ParameterValue parameterValue)

    // AA-TODO void setWavBitDepthTextAt(ParameterValue parameterValue)

    // AA-TODO void setFlacProfileTextAt(ParameterValue parameterValue)

    // AA-TODO void setMp3ProfileTextAt(ParameterValue parameterValue)

    // AA-TODO void setVorbisProfileTextAt(ParameterValue parameterValue)

    // AA-TODO void setOpusProfileTextAt(ParameterValue parameterValue)

    // AA-TODO void setWavBitDepthTextAtAlt(ParameterValue parameterValue)

    // AA-TODO void setFlacProfileTextAtAlt(ParameterValue parameterValue)

    // AA-TODO void setMp3ProfileTextAtAlt(ParameterValue parameterValue)

    // AA-TODO void setVorbisProfileTextAtAlt(ParameterValue parameterValue)

    // AA-TODO void setOpusProfileTextAtAlt(ParameterValue parameterValue)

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

    // AA-TODO void setRenderDitherAlt(boolean flag)

    // AA-TODO void setEnableOpusAlt(boolean flag)

    // AA-TODO void setEnableFlacAlt(boolean flag)

    // AA-TODO void setEnableVorbisAlt(boolean flag)

    // AA-TODO void setEnableMp3Alt(boolean flag)

    // AA-TODO void setEnableWavAlt(boolean flag)

    // AA-TODO void setEncodeDitherAlt(boolean flag)

    // AA-TODO com.drarovan.ramona.core.NamedBinding getWavBitDepth()

    // AA-TODO com.drarovan.ramona.core.NamedBinding getFlacProfile()

    // AA-TODO com.drarovan.ramona.core.NamedBinding getMp3Profile()

    // AA-TODO com.drarovan.ramona.core.NamedBinding getVorbisProfile()

    // AA-TODO com.drarovan.ramona.core.NamedBinding getOpusProfile()

    // AA-TODO void setFlacProfileObjectFromBase(FlacBitDepth flacBitDepth)

    // AA-TODO void setMp3ProfileObjectFromBase(ResourceLink2 resourceLink2)

    // AA-TODO void setVorbisProfileObjectFromBase(VorbisEncodingProfile2 vorbisEncodingProfile2)

    // AA-TODO void setOpusProfileObjectFromBase(ResourceHandle3 resourceHandle3)

    // AA-TODO void setFlacProfileObjectAlt(FlacBitDepth flacBitDepth)

    // AA-TODO void setMp3ProfileObjectAlt(ResourceLink2 resourceLink2)

    // AA-TODO void setVorbisProfileObjectAlt(VorbisEncodingProfile2 vorbisEncodingProfile2)

    // AA-TODO void setOpusProfileObjectAlt(ResourceHandle3 resourceHandle3)
}
