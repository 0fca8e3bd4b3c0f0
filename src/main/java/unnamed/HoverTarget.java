package unnamed;

public class HoverTarget {
}
