package unnamed;

public class Src extends TimelineTrack2 {
    // AA-TODO boolean getTarget()

    // AA-TODO boolean isCopy()

    // AA-TODO boolean getActionContext()

    // AA-TODO boolean getClipLookup()

    // AA-TODO void updateTime(double value)

    // AA-TODO void setMinTime(double value)
}
