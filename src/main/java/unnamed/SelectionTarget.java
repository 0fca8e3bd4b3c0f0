package unnamed;

public class SelectionTarget {
}
