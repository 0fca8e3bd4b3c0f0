package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;

public abstract class LabelObject extends AbstractBase implements LabelModelElement {

    public abstract ResType getResType();

    public abstract Res copyAsRes();

    public abstract LabelObjectType getLabelObjectType();

    public abstract LabelObject copyAsLabelObject();

    public abstract LabelEntityType getLabelEntityType();

    public abstract LabelEntity copyAsLabelEntity();

    public abstract LabelItemType getLabelItemType();

    public abstract LabelItem copyAsLabelItem();

    public abstract LabelNodeType getLabelNodeType();

    public abstract LabelNode copyAsLabelNode();

    public abstract LabelElementType getLabelElementType();

    public abstract LabelModelElement copyAsLabelElement();

    public abstract ModelObject copyAsModelObject();

    public abstract ModelObjectType getModelObjectType();

    public abstract void resetState();

    public abstract boolean isValid();

    public abstract Object getChild(Class<?> type);

    public abstract DisplayName buildDisplayName();

    public abstract String getTitle();

    public abstract String computeTitle();

    public abstract ControllerHandle createController();

    public abstract void accept(Visitable pVisitor);

    public abstract ItemDescriptor getDescriptor();

    public abstract Res copyAsResource();

    public abstract StereoLabel copyAsLabel();

    public abstract LabeledItemType getMetaDefaults();

    public abstract LabeledItem copyAsCopy();

    public abstract RecordItemType getDescriptorDefaults();

    public abstract RecordItem copyAsRecord();

    public abstract HandleItemType getSettingsDefaults();

    public abstract HandleItem copyAsHandle();

    public abstract NamedItemType getLookupDefaults();

    public abstract com.drarovan.flt.document.core.iface.NamedItem copyAsNamedItem();

    public abstract EngineObjectDescriptor getEngineDefaults();

    public abstract AbstractBase copyAsBase();

    public abstract ModelObject copyAsModel();

    public abstract ItemFactory getItemFactory();

    public abstract void completeInitialization();

    public abstract boolean isValidState();

    public abstract void initializeDefaults();

    /** The nested device chain that this label's object holds as a child (null when it holds none). */
    public NestedDeviceChain getDeviceChain() {
        return (NestedDeviceChain) getChild(NestedDeviceChain.class);
    }

    private String labelName;
    private ChannelMode channelMode;
    private ParameterContainer parameterContainer;
    private String fixedDisplayName;

    /** The first set-up step of a label: its name and the channels it stands for. */
    protected final void initBase(final String name, final ChannelMode mode) {
        this.labelName = name;
        this.channelMode = mode;
    }

    /** The first set-up step of an object in a parameter container, shown under a fixed name. */
    protected final void setup(final String name, final ParameterContainer container, final String displayName) {
        this.labelName = name;
        this.parameterContainer = container;
        this.fixedDisplayName = displayName;
    }

    public String getLabelName() {
        return labelName;
    }

    public ChannelMode getChannelMode() {
        return channelMode;
    }

    public ParameterContainer getParameterContainer() {
        return parameterContainer;
    }

    public String getFixedDisplayName() {
        return fixedDisplayName;
    }
}
