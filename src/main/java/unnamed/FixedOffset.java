package unnamed;

public class FixedOffset {
}
