package unnamed;

public interface NestedHolder extends Callback {
}
