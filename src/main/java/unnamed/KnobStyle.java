package unnamed;

public interface KnobStyle {
}
