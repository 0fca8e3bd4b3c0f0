package unnamed;

import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Registry;
import com.drarovan.ramona.core.Res;

public abstract class EndpointBase {
    private String initialName;
    private boolean initComplete;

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

    public abstract boolean isAccessAllowed();

    public abstract void recordChange(StringSetting stringSetting, NamedUuidObject namedUuidObject, String text);

    public abstract boolean isDisposed();

    public abstract void dispose();

    public abstract ItemDescriptor asDefinition();

    public abstract com.drarovan.ramona.core.Res asResource();

    public abstract HardwareNoteSourceRegistry getDefinitionRef();

    public abstract NoOpEndpoint asBaseObject();

    public abstract Registry getTypeInfo();

    public abstract TypedObject asTypedObject();

    public abstract Schema getSchema();

    public abstract SerializableObject asSerializable();

    public abstract Metadata getMetadata();

    public abstract AbstractNamedItem asView();

    public abstract AbstractBase asHandle();

    public abstract EngineObjectDescriptor getOwner();

    public abstract com.drarovan.ramona.core.ModelObject asCoreItem();

    public abstract ItemFactory getTemplate();
}
