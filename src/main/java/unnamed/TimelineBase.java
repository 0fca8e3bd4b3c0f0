package unnamed;

public class TimelineBase {
}
