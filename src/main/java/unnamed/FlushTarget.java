package unnamed;

public interface FlushTarget {
}
