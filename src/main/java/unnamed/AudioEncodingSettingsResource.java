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

    // ACB-TODO int getRevision()

    public void setResamplingFrequency(int index)
    {
        this.resamplingFrequency = index;
    }

    // ACB-TODO void setResamplingFrequencyAlt(int index)

    // ACB-TODO void setResamplingFrequencyText(ParameterValue parameterValue)

    // ACB-TODO void setResamplingFrequencyTextFromBase(ParameterValue parameterValue)

    // ACB-TODO void setRenderDitherTextAlt(ParameterValue parameterValue)

    // ACB-TODO void setEnableOpusTextAlt(ParameterValue parameterValue)

    // ACB-TODO void setEnableFlacTextAlt(ParameterValue parameterValue)

    // ACB-TODO void setEnableVorbisTextAlt(ParameterValue parameterValue)

    // ACB-TODO void setEnableMp3TextAlt(ParameterValue parameterValue)

    // ACB-TODO void setEnableWavTextAlt(ParameterValue parameterValue)

    // ACB-TODO void setEncodeDitherTextAlt(ParameterValue parameterValue)

    // ACB-TODO void setRenderDitherTextLate(ParameterValue parameterValue)

    // ACB-TODO void setEnableOpusTextLate(ParameterValue parameterValue)

    // ACB-TODO void setEnableFlacTextLate(ParameterValue parameterValue)

    // ACB-TODO void setEnableVorbisTextLate(ParameterValue parameterValue)

    // ACB-TODO void setEnableMp3TextLate(ParameterValue parameterValue)

    // ACB-TODO void setEnableWavTextLate(ParameterValue parameterValue)

    // ACB-TODO void setEncodeDitherTextLate(ParameterValue parameterValue)

    // ACB-TODO void setWavBitDepthTextAt(ParameterValue parameterValue)

    // ACB-TODO void setFlacProfileTextAt(ParameterValue parameterValue)

    // ACB-TODO void setMp3ProfileTextAt(ParameterValue parameterValue)

    // ACB-TODO void setVorbisProfileTextAt(ParameterValue parameterValue)

    // ACB-TODO void setOpusProfileTextAt(ParameterValue parameterValue)

    // ACB-TODO void setWavBitDepthTextAtAlt(ParameterValue parameterValue)

    // ACB-TODO void setFlacProfileTextAtAlt(ParameterValue parameterValue)

    // ACB-TODO void setMp3ProfileTextAtAlt(ParameterValue parameterValue)

    // ACB-TODO void setVorbisProfileTextAtAlt(ParameterValue parameterValue)

    // ACB-TODO void setOpusProfileTextAtAlt(ParameterValue parameterValue)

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

    // ACB-TODO void setRenderDitherAlt(boolean flag)

    // ACB-TODO void setEnableOpusAlt(boolean flag)

    // ACB-TODO void setEnableFlacAlt(boolean flag)

    // ACB-TODO void setEnableVorbisAlt(boolean flag)

    // ACB-TODO void setEnableMp3Alt(boolean flag)

    // ACB-TODO void setEnableWavAlt(boolean flag)

    // ACB-TODO void setEncodeDitherAlt(boolean flag)

    // ACB-TODO com.drarovan.ramona.core.NamedBinding getWavBitDepth()

    // ACB-TODO com.drarovan.ramona.core.NamedBinding getFlacProfile()

    // ACB-TODO com.drarovan.ramona.core.NamedBinding getMp3Profile()

    // ACB-TODO com.drarovan.ramona.core.NamedBinding getVorbisProfile()

    // ACB-TODO com.drarovan.ramona.core.NamedBinding getOpusProfile()

    // ACB-TODO void setFlacProfileObjectFromBase(FlacBitDepth flacBitDepth)

    // ACB-TODO void setMp3ProfileObjectFromBase(ResourceLink2 resourceLink2)

    // ACB-TODO void setVorbisProfileObjectFromBase(VorbisEncodingProfile2 vorbisEncodingProfile2)

    // ACB-TODO void setOpusProfileObjectFromBase(ResourceHandle3 resourceHandle3)

    // ACB-TODO void setFlacProfileObjectAlt(FlacBitDepth flacBitDepth)

    // ACB-TODO void setMp3ProfileObjectAlt(ResourceLink2 resourceLink2)

    // ACB-TODO void setVorbisProfileObjectAlt(VorbisEncodingProfile2 vorbisEncodingProfile2)

    // ACB-TODO void setOpusProfileObjectAlt(ResourceHandle3 resourceHandle3)
}
