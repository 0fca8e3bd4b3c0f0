package unnamed;

public class TimeRangeInsertTransaction {
    protected double value;

    // AA-TODO boolean getSourceStart()

    // AA-TODO boolean getSourceEnd()

    // AA-TODO boolean getDeviceEventSink()

    // AA-TODO Object getTargetTrack()

    // AA-TODO Object getTracks()

    // AA-TODO Object getClipLookup()

    // AA-TODO boolean isRestore()

    // AA-TODO boolean getActionContext()

    // AA-TODO void updateTime(double value)
}
