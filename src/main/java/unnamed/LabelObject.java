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

    /** Ends the construction a create method began ({@link #finishInit()} under the name labels end it by). */
    public void resetState() {
        finishInit();
    }

    /** The first of the children that is of the given type, null when none is. */
    public Object getChild(Class<?> type) {
        for (final Object child : getChildren(null)) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        return null;
    }

    public abstract DisplayName buildDisplayName();

    public abstract String getTitle();

    /** The title: the text of the display name. */
    public String computeTitle() {
        return buildDisplayName().toString();
    }

    public abstract ControllerHandle createController();

    public abstract void accept(Visitable pVisitor);

    // The copy accessors below give the label's copy ({@link #copyAsLabelObject()}), and the type
    // accessors its type ({@link #getLabelObjectType()}), each as the kind the accessor names.

    public Res copyAsResource() {
        return (Res) copyAsLabelObject();
    }

    public StereoLabel copyAsLabel() {
        return (StereoLabel) copyAsLabelObject();
    }

    public LabeledItemType getMetaDefaults() {
        return (LabeledItemType) getLabelObjectType();
    }

    public LabeledItem copyAsCopy() {
        return (LabeledItem) copyAsLabelObject();
    }

    public RecordItemType getDescriptorDefaults() {
        return (RecordItemType) getLabelObjectType();
    }

    public RecordItem copyAsRecord() {
        return (RecordItem) copyAsLabelObject();
    }

    public HandleItemType getSettingsDefaults() {
        return (HandleItemType) getLabelObjectType();
    }

    public HandleItem copyAsHandle() {
        return (HandleItem) copyAsLabelObject();
    }

    public NamedItemType getLookupDefaults() {
        return (NamedItemType) getLabelObjectType();
    }

    public com.drarovan.flt.document.core.iface.NamedItem copyAsNamedItem() {
        return (com.drarovan.flt.document.core.iface.NamedItem) copyAsLabelObject();
    }

    public EngineObjectDescriptor getEngineDefaults() {
        return (EngineObjectDescriptor) getLabelObjectType();
    }

    public AbstractBase copyAsBase() {
        return copyAsLabelObject();
    }

    public ModelObject copyAsModel() {
        return copyAsLabelObject();
    }

    /** Ends the construction a create method began, as {@link #resetState()}. */
    public void completeInitialization() {
        finishInit();
    }

    /** The set-up step after the label's name and container are set: {@link #initialize()}. */
    public void initializeDefaults() {
        initialize();
    }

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

    /** The name the label was set up with, as the named items give their name. */
    public String getNameText() {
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
