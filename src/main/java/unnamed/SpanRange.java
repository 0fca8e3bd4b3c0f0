package unnamed;

public class SpanRange {
}
