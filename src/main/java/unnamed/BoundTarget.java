package unnamed;

public interface BoundTarget {
}
