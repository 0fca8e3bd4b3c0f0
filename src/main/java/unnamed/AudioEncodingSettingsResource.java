package unnamed;

public class AudioEncodingSettingsResource extends com.drarovan.ramona.core.ModelObject {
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

}
