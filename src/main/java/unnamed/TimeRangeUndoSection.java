package unnamed;

public class TimeRangeUndoSection {
}
