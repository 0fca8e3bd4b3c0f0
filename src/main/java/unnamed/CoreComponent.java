package unnamed;

public abstract class CoreComponent extends HardwareSection implements HardwareProxy, com.drarovan.ramona.core.Callback {
}
