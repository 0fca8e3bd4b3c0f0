package unnamed;

public interface TransposeParameter {
}
