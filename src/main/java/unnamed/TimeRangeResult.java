package unnamed;

public class TimeRangeResult {
}
