package unnamed;

public class SessionTarget {
}
