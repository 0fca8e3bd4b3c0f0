package unnamed;

public interface NestedHolder {
}
