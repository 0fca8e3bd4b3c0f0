/*
 * Mutable minimum and maximum bounds for five MIDI filter dimensions: data, channel, note,
 * velocity and control. Getters are public while setters are package-private, so only code in this
 * package changes the ranges. Each setter stores its argument as given, without comparing it to
 * the other bound or to the defaults.
 */
package unnamed;

public class MidiFilterRanges
{
    public int getDataMin()
    {
        return dataMin;
    }
    
    void setDataMin( int min )
    {
        this.dataMin = min;
    }
    
    public int getDataMax()
    {
        return dataMax;
    }
    
    void setDataMax( int max )
    {
        dataMax = max;
    }
    
    public int getChannelMin()
    {
        return channelMin;
    }
    
    void setChannelMin( int min )
    {
        this.channelMin = min;
    }
    
    public int getChannelMax()
    {
        return channelMax;
    }
    
    void setChannelMax( int max )
    {
        this.channelMax = max;
    }
    
    public int getNoteMin()
    {
        return noteMin;
    }
    
    void setNoteMin( int min )
    {
        this.noteMin = min;
    }
    
    public int getNoteMax()
    {
        return noteMax;
    }
    
    void setNoteMax( int max )
    {
        this.noteMax = max;
    }
    
    public int getVelocityMin()
    {
        return velocityMin;
    }
    
    void setVelocityMin( int min )
    {
        this.velocityMin = min;
    }
    
    public int getVelocityMax()
    {
        return velocityMax;
    }
    
    void setVelocityMax( int max )
    {
        this.velocityMax = max;
    }
    
    public int getControlMin()
    {
        return controlMin;
    }
    
    void setControlMin( int min )
    {
        this.controlMin = min;
    }
    
    public int getControlMax()
    {
        return controlMax;
    }
    
    void setControlMax( int max )
    {
        this.controlMax = max;
    }

    /**
     * Default bounds: data 0 to 255, channel 0 to 15, note, velocity and control 0 to 127.
     */
    private int dataMin = 0;
    private int dataMax = 255;
    
    /**
     * Channels 0 to 15 cover MIDI's sixteen channels, and note, velocity and control use MIDI's
     * 7-bit range of 0 to 127.
     */
    private int channelMin = 0;
    private int channelMax = 15;
    
    private int noteMin = 0;
    private int noteMax = 127;
    
    private int velocityMin = 0;
    private int velocityMax = 127;

    private int controlMin = 0;
    private int controlMax = 127;
}
