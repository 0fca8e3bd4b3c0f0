package unnamed;

public abstract class CoreComponent extends HardwareComponent implements HardwareProxy {
}
