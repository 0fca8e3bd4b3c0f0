package unnamed;

/**
 * The meta type of the uuid parameters (AbstractUuidParameter), with the member their uuid is
 * recorded and read under; 15011 is an id nothing else uses.
 */
public enum UuidParameterMetaType implements ResourceMetaType, ValueParameterMetaType, ValueNodeMetaType, MetaType {
    INSTANCE;

    private UuidParamDescriptor valueKey;

    public UuidParamDescriptor getValueKey() {
        if (valueKey == null) {
            valueKey = new UuidParamDescriptor("value", 15011, null, null, 394);
        }
        return valueKey;
    }
}
