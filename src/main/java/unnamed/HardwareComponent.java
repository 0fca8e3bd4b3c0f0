package unnamed;

public abstract class HardwareComponent {
}
