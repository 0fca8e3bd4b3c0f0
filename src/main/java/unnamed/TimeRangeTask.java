package unnamed;

public class TimeRangeTask {
}
