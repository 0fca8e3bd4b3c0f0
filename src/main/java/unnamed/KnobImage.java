package unnamed;

public interface KnobImage {
}
