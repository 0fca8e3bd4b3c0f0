package unnamed;

public interface PartTarget {
}
