package unnamed;

public abstract class CoreComponent extends HardwareSection implements HardwareProxy {
}
