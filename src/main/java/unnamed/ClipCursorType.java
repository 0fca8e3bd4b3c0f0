package unnamed;

public interface ClipCursorType extends ParamHolder, ParamOwner, ParameterHost, OwnerView, SourceHost, OwnedObject, com.drarovan.flt.document.core.master.device.DeviceOwner {
    BytesSetting getBytesAttribute();

    DoubleSetting2 getDoubleAttribute();

    Object getStringAttribute();
}
