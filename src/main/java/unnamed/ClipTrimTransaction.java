package unnamed;

public class ClipTrimTransaction {
    // AA-TODO void setStartDelta(double value)

    // AA-TODO void setEndDelta(double value)

    // AA-TODO void setListener(DefaultTrimListener defaultTrimListener)
}
