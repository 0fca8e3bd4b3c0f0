package unnamed;

public class Src extends TimelineTrack2 {
    // ACB-TODO boolean getTarget()

    // ACB-TODO boolean isCopy()

    // ACB-TODO boolean getActionContext()

    // ACB-TODO boolean getClipLookup()

    // ACB-TODO void updateTime(double value)

    // ACB-TODO void setMinTime(double value)
}
