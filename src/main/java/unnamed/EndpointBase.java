package unnamed;

import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;
import java.util.Map;

public abstract class EndpointBase {
    private String initialName;
    private boolean initComplete;
    private boolean disposed;
    private Object definition;
    private Object coreObject;
    private final Map<StringSetting, String> recordedChanges = new HashMap<>();

    /** The first step of a create method: the name the endpoint starts with. */
    protected void initialize(final String name) {
        this.initialName = name;
    }

    /** The last step of a create method. */
    protected void completeInit() {
        this.initComplete = true;
    }

    public String getInitialName() {
        return initialName;
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public abstract ChannelState getDefault();

    public abstract ChannelTrack getNullValue();

    public abstract PathValueResolver getOwnerState();

    public abstract Cursor2 createNullNode();

    /** Access is allowed until the endpoint is disposed. */
    public boolean isAccessAllowed() {
        return !disposed;
    }

    /** Records the text a setting of the object changes to; the last one recorded is kept. */
    public void recordChange(final StringSetting stringSetting, final NamedUuidObject namedUuidObject, final String text) {
        recordedChanges.put(stringSetting, text);
    }

    /** The text last recorded for the setting, or null. */
    public String getRecordedChange(final StringSetting stringSetting) {
        return recordedChanges.get(stringSetting);
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }

    /**
     * Sets what the endpoint is defined by (the descriptor its definition accessors hand out) and
     * the model object it stands for (what its as-accessors hand out).
     */
    protected void setDefinition(final Object definition, final Object coreObject) {
        this.definition = definition;
        this.coreObject = coreObject;
    }

    public ItemDescriptor asDefinition() {
        return (ItemDescriptor) definition;
    }

    public com.drarovan.ramona.core.Res asResource() {
        return (com.drarovan.ramona.core.Res) coreObject;
    }

    public HardwareNoteSourceRegistry getDefinitionRef() {
        return (HardwareNoteSourceRegistry) definition;
    }

    public NoOpEndpoint asBaseObject() {
        return (NoOpEndpoint) coreObject;
    }

    public Registry getTypeInfo() {
        return (Registry) definition;
    }

    public TypedObject asTypedObject() {
        return (TypedObject) coreObject;
    }

    public Schema getSchema() {
        return (Schema) definition;
    }

    public SerializableObject asSerializable() {
        return (SerializableObject) coreObject;
    }

    public Metadata getMetadata() {
        return (Metadata) definition;
    }

    public AbstractNamedItem asView() {
        return (AbstractNamedItem) coreObject;
    }

    public AbstractBase asHandle() {
        return (AbstractBase) coreObject;
    }

    public EngineObjectDescriptor getOwner() {
        return (EngineObjectDescriptor) definition;
    }

    public com.drarovan.ramona.core.ModelObject asCoreItem() {
        return (com.drarovan.ramona.core.ModelObject) coreObject;
    }

    public ItemFactory getTemplate() {
        return (ItemFactory) definition;
    }
}
