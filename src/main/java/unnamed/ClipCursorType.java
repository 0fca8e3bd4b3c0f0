package unnamed;

public interface ClipCursorType extends ParamHolder, ParamOwner, ParameterHost, OwnerView, SourceHost, OwnedObject, com.drarovan.flt.document.core.master.device.DeviceOwner {
    /** The descriptor of clip cursors (a selection's clip_cursor field, the launch matrix's clip list). */
    ClipCursorDescriptor INSTANCE = ClipCursorDescriptor.INSTANCE;

    /** The descriptor of the clips scenes and slots hold. */
    ClipDescriptor CLIP = ClipDescriptor.INSTANCE;

    BytesSetting getBytesAttribute();

    DoubleSetting2 getDoubleAttribute();

    Object getStringAttribute();
}
