package unnamed;

public interface ClipCursorType extends ParamHolder, ParamOwner, ParameterHost, OwnerView, SourceHost, OwnedObject {
    Object getBytesAttribute();

    Object getDoubleAttribute();

    Object getStringAttribute();
}
