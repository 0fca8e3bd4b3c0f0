/*
 * Channel base with two central methods: copy deep-duplicates the object through a fresh
 * DuplicationSession, and getChannelDefaults returns the shared PostCompensatedParameterType
 * instance. Every inherited descriptor, defaults, factory and metadata getter forwards to
 * getChannelDefaults, and every typed copy method plus clone forwards to copy. Each interface view
 * therefore sees the same descriptor object and receives the same kind of duplicate, and changing
 * either central method changes all the forwarding overrides at once.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractChannelBase extends StereoLabel implements Channel
{
    protected AbstractChannelBase() {
    }

    protected final void onCreate() {
    }

    /**
     * The cast assumes the runtime object is a PostCompensatedParameter; a subclass that is not
     * one fails here with ClassCastException.
     */
    public PostCompensatedParameter copy() {
        return (PostCompensatedParameter)new DuplicationSession().duplicate((PostCompensatedParameter)this);
    }

    public PostCompensatedParameterType getChannelDefaults() {
        return PostCompensatedParameterType.INSTANCE;
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.getChannelDefaults();
    }

    @Override
    public Res copyAsResource() {
        return this.copy();
    }

    @Override
    public StereoLabelType getDefaultState() {
        return this.getChannelDefaults();
    }

    @Override
    public StereoLabel copyAsLabel() {
        return this.copy();
    }

    @Override
    public LabeledItemType getMetaDefaults() {
        return this.getChannelDefaults();
    }

    @Override
    public LabeledItem copyAsCopy() {
        return this.copy();
    }

    @Override
    public RecordItemType getDescriptorDefaults() {
        return this.getChannelDefaults();
    }

    @Override
    public RecordItem copyAsRecord() {
        return this.copy();
    }

    @Override
    public HandleItemType getSettingsDefaults() {
        return this.getChannelDefaults();
    }

    @Override
    public HandleItem copyAsHandle() {
        return this.copy();
    }

    @Override
    public NamedItemType getLookupDefaults() {
        return this.getChannelDefaults();
    }

    @Override
    public NamedItem copyAsNamedItem() {
        return this.copy();
    }

    @Override
    public EngineObjectDescriptor getEngineDefaults() {
        return this.getChannelDefaults();
    }

    @Override
    public AbstractBase copyAsBase() {
        return this.copy();
    }

    @Override
    public ModelObject copyAsModel() {
        return this.copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getChannelDefaults();
    }

    /**
     * Returns a duplicate made by copy instead of calling Object.clone, so no
     * CloneNotSupportedException path is involved.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
