package unnamed;

public class LongArrayList {
}
