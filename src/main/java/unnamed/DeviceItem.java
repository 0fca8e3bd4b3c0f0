package unnamed;

/**
 * A device as an item of a device list or a browser row (AbstractDeviceObject is one): its name, the
 * cursor whose marker view shows it, and the reference to the device it stands for. It is a device
 * item of the document model as well, matched by its UUID.
 */
public interface DeviceItem extends com.drarovan.flt.document.core.master.device.DeviceItem {
    String getName();

    Cursor2 getCursor();

    DeviceReference getReference();

    ValueObject copyValueObject();

    ModulatableValueAtom copyModulatableValueAtom();

    AbstractItemBase copyAbstractItemBase();

    AudioNode copyAudioNode();

    ParameterKind getParameterKind();
}
