package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;
import com.drarovan.ramona.core.ModelNode;

/**
 * Device node that lives in a DeviceView. All editable accessors forward to getPresetBase, and all
 * frozen ones to getUnavailable.
 */
public abstract class DeviceNode extends BaseItem implements DeviceNodeApi {

    protected DeviceNode() {
    }

    protected final void finishInit() {
    }

    public abstract EditableDeviceNode getPresetBase();

    /** The device chain the node was placed in (setChain); null until one is set. */
    private DeviceChain chain;

    public void setChain(final DeviceChain chain) {
        this.chain = chain;
    }

    public DeviceChain getChain() {
        return chain;
    }

    /** Attaches the node under the parent, which is a model object, as {@link ModelObject#attachTo(ModelObject)} does. */
    public void attachTo(final DeviceParent parent) {
        attachTo((ModelObject) parent);
    }

    /** The node's first step, made under the host it lives in (its device view, its owner from then on). */
    protected void initialize(final DeviceHost host) {
        initialize();
        setParent((ModelObject) host);
    }

    /**
     * Copies what every node state holds into the target: the hardware control attached to the
     * source, when the target is a state too.
     */
    protected void copyState(final BaseState source, final StateTarget target) {
        if (target instanceof BaseState && source.getControl() != null) {
            ((BaseState) target).attach(source.getControl());
        }
    }

    /** A new state of the node, holding no control and no touch until one attaches. */
    protected BaseState createBaseState() {
        return new BaseState() {
        };
    }

    /** Hands a part of a copied state to where the target takes it. */
    protected void copyPart(final Object part, final java.util.function.Consumer<Object> target) {
        target.accept(part);
    }

    /**
     * Has no frozen form unless a subclass overrides this, so every frozen accessor below throws.
     */
    public FrozenDeviceNode getUnavailable() {
        throw new IllegalStateException();
    }

    /** The node's first child component of the type, or null. */
    public Object findComponent(final Class type) {
        final java.util.List found = findChildren(type);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The cast fails if the owner is not a DeviceView.
     */
    public DeviceView getDeviceView() {
        return (DeviceView) super.getOwner();
    }

    /** The device chain the device lies in: the closest owner of resources above it. */
    public ResourceOwner asDeviceChain() {
        return findAncestor(ResourceOwner.class);
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ClipTrackEngine getOwner() {
        return getDeviceView();
    }

    @Override
    public AbstractDescriptor frozenDescriptor() {
        return getUnavailable();
    }

    @Override
    public DeviceHost getHost() {
        return getDeviceView();
    }

    @Override
    public Resource editableResource() {
        return getPresetBase();
    }

    @Override
    public FrozenModelNode frozenModelNode() {
        return getUnavailable();
    }

    @Override
    public ModelNode editableModelNode() {
        return getPresetBase();
    }

    @Override
    public FrozenModelElement frozenElement() {
        return getUnavailable();
    }

    @Override
    public ModelElement editableElement() {
        return getPresetBase();
    }

    @Override
    public FrozenDeviceNode frozenWidget() {
        return getUnavailable();
    }

    @Override
    public ModelContext editableContext() {
        return getPresetBase();
    }

    @Override
    public AbstractSpec frozenSpec() {
        return getUnavailable();
    }

    @Override
    public ItemLink editableLink() {
        return getPresetBase();
    }

    @Override
    public ModelObject editableObject() {
        return getPresetBase();
    }

    @Override
    public ItemFactory frozenFactory() {
        return getUnavailable();
    }

    /**
     * A modulation amount (normalized, -1 to 1) in the value format of the parameter it modulates:
     * the size of the amount as the format shows it, led by its sign where signed is set; where the
     * format gives no text and numericFallback is set, the amount with two decimals instead.
     */
    public static String formatValue(final NumericValue format, final double amount, final boolean signed,
            final boolean numericFallback) {
        final String text = NoteExpressions.formatValue(signed ? Math.abs(amount) : amount, format);
        if (text.isEmpty()) {
            return numericFallback ? String.format(java.util.Locale.ENGLISH, signed ? "%+.2f" : "%.2f", amount) : text;
        }
        return signed ? (amount < 0 ? "-" : "+") + text : text;
    }

    private static final int LABEL_ID = 9222;
    private static final int MAPPING_MODULATION_ID = 9223;
    private static final int DISPLAYING_MODULATION_ID = 9674;

    /*
     * The value atom's own members (ValueAtomDevice): a setter stores the value and tells the
     * listeners of the member, an internal setter stores it without telling them, and the sources
     * of a member are the listeners added to it.
     */
    String label = "";
    boolean mappingModulation;
    boolean displayingModulation;

    public String getLabelText() {
        return label;
    }

    public void setLabelText(String label) {
        this.label = label;
        tellListeners(LABEL_ID);
    }

    public void setLabelTextInternal(String label) {
        this.label = label;
    }

    public void addLabelTextSource(ParameterValue source) {
        getValueListeners(LABEL_ID).add(source);
    }

    public void removeLabelTextSource(ParameterValue source) {
        getValueListeners(LABEL_ID).remove(source);
    }

    public boolean isMappingModulation() {
        return mappingModulation;
    }

    public void setMappingModulation(boolean mappingModulation) {
        this.mappingModulation = mappingModulation;
        tellListeners(MAPPING_MODULATION_ID);
    }

    public void setMappingModulationInternal(boolean mappingModulation) {
        this.mappingModulation = mappingModulation;
    }

    public void addMappingModulationSource(ParameterValue source) {
        getValueListeners(MAPPING_MODULATION_ID).add(source);
    }

    public void removeMappingModulationSource(ParameterValue source) {
        getValueListeners(MAPPING_MODULATION_ID).remove(source);
    }

    public boolean isDisplayingModulation() {
        return displayingModulation;
    }

    public void setDisplayingModulation(boolean displayingModulation) {
        this.displayingModulation = displayingModulation;
        tellListeners(DISPLAYING_MODULATION_ID);
    }

    public void setDisplayingModulationInternal(boolean displayingModulation) {
        this.displayingModulation = displayingModulation;
    }

    public void addDisplayingModulationSource(ParameterValue source) {
        getValueListeners(DISPLAYING_MODULATION_ID).add(source);
    }

    public void removeDisplayingModulationSource(ParameterValue source) {
        getValueListeners(DISPLAYING_MODULATION_ID).remove(source);
    }

    /**
     * Returns the editable preset node rather than a copy.
     */
    @Override
    public Object clone(){
        return getPresetBase();
    }
}
