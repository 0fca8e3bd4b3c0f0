package unnamed;

public interface ClipCursorType extends ParamHolder, ParamOwner, ParameterHost, OwnerView, SourceHost, OwnedObject {
    BytesSetting getBytesAttribute();

    DoubleSetting2 getDoubleAttribute();

    Object getStringAttribute();
}
