package unnamed;

public class BooleanTarget {
}
