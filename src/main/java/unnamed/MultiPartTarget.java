package unnamed;

public interface MultiPartTarget {
}
