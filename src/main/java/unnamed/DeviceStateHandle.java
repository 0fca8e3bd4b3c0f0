package unnamed;

public abstract class DeviceStateHandle extends ModulatableValueAtom implements Setting2 {
}
