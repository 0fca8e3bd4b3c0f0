package unnamed;

public interface NestedModel {
}
