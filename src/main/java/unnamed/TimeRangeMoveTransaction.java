package unnamed;

public class TimeRangeMoveTransaction {
    protected double value;

    // AA-TODO boolean getSourceStart()

    // AA-TODO boolean getSourceEnd()

    // AA-TODO boolean getTargetEnd()

    // AA-TODO double getTargetStart()

    // AA-TODO boolean getTargetTrack()

    // AA-TODO Object getTracks()

    // AA-TODO boolean isRestore()

    // AA-TODO boolean getActionContext()

    // AA-TODO boolean getClipLookup()

    // AA-TODO void updateTime(double value)
}
