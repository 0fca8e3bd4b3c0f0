package unnamed;

public class TimeRangeActionAdapter {
}
