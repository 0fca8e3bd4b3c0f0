package unnamed;

public interface KnobImageFactory {
}
