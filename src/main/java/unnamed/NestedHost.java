package unnamed;

public interface NestedHost {
}
