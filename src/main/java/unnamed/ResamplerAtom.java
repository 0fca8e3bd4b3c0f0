/*
 * Describes the resampler atom kind through one shared instance. It adds three parameters of its
 * own to the inherited ones, and routes engine reads, writes, linked updates, listener binding and
 * method calls on EditableNode atoms by numeric id. Each routine handles the ids it knows and
 * passes any other id to the superclass. The many overloads taking AtomObject, ResourceObject,
 * InvocableObject or Res only cast their argument to EditableNode and forward it, so every object
 * reaching them must be an EditableNode.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;
import com.drarovan.ramona.core.ResourceObject;

public class ResamplerAtom extends AudioParameterKind {
    public static final ResamplerAtom INSTANCE;
    /**
     * Cached parameters, null until their getter first runs, then reused.
     */
    private static EnumParameter2 oversamplingQualityParam;
    private static EnumParameter2 destinationOversamplingParam;
    private static ActionParameter setLatencyAction;

    private ResamplerAtom() {
        super("resampler_atom", 4632);
    }

    /**
     * Makes a new EditableNode with its constructor; createObject relies on this, while getAtom
     * uses EditableNode.create instead.
     */
    protected EditableNode createAtom() {
        return new EditableNode();
    }

    @Override
    public void initialize() {
        // Passes the shared AudioParameterKind.PARAMETERS list to addParameters below.
        this.addParameters(AudioParameterKind.PARAMETERS);
    }

    @Override
    protected void addParameters(List parameters) {
        // Inherited parameters are added first, then this class's three in getter order:
        // oversampling quality, destination oversampling, set latency.
        super.addParameters(parameters);
        this.addParameter(this.getOversamplingQualityParam(), parameters);
        this.addParameter(this.getDestinationOversamplingParam(), parameters);
        this.addParameter(this.getSetLatencyAction(), parameters);
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public boolean isStreaming() {
        return true;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    public EditableNode getAtom() {
        // Returns whatever EditableNode.create gives rather than going through createAtom;
        // getDefaultObject goes through here.
        return EditableNode.create();
    }

    @Override
    public String getTypeName() {
        return "resampling";
    }

    public EnumParameter2 getOversamplingQualityParam() {
        // Built on first call with id 13382 and the latency-mode values; the routines below map
        // this id to the atom's latency mode.
        if (oversamplingQualityParam == null) {
            oversamplingQualityParam = new EnumParameter2("oversampling_quality", 13382, INSTANCE, LatencyModeParameter.INSTANCE, LatencyModeParameter.INSTANCE.getValuesDefault(7), 394);
        }

        assert Assertions.check(oversamplingQualityParam != null);

        return oversamplingQualityParam;
    }

    public EnumParameter2 getDestinationOversamplingParam() {
        // Built on first call with id 13383 and the OversamplingMode values; the routines below
        // map this id to the atom's destination oversampling, except setEngineValue, which writes
        // the oversamplingMode field.
        if (destinationOversamplingParam == null) {
            destinationOversamplingParam = new EnumParameter2("destination_oversampling", 13383, INSTANCE, OversamplingParameter.INSTANCE, OversamplingParameter.INSTANCE.getValuesDefault(0), 394);
        }

        assert Assertions.check(destinationOversamplingParam != null);

        return destinationOversamplingParam;
    }

    public ActionParameter getSetLatencyAction() {
        if (setLatencyAction == null) {
            // Id 13418 takes one 32-bit integer argument named samples and returns nothing;
            // invokeEngineMethod unboxes that argument as an Integer.
            setLatencyAction = new ActionParameter("set_latency_from_engine", 13418, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("samples", Int32Type.getInstance())}, false);
        }

        assert Assertions.check(setLatencyAction != null);

        return setLatencyAction;
    }

    @Override
    public Class getEngineClass() {
        return EditableNode.class;
    }

    protected void setEngineValue(EditableNode atom, int id, NamedBinding value) {
        assert Assertions.check(atom != null);

        // Id zero is rejected by assertion here and in each routine below.
        assert Assertions.check(id != 0);

        // Writes the atom's fields directly for 13382 and 13383; every other id, including 607 and
        // 608, goes to the superclass.
        switch (id) {
            case 13382:
                atom.latencyMode = (LatencyMode) value;
                break;
            case 13383:
                atom.oversamplingMode = (OversamplingMode) value;
                break;
            default:
                super.setEngineValue(atom, id, value);
        }

    }

    public NamedBinding getEngineValue(EditableNode atom, int id) {
        assert Assertions.check(atom != null);

        assert Assertions.check(id != 0);

        // Reads through the atom's getters for the four ids it knows, and returns the superclass's
        // answer for any other.
        switch (id) {
            case 607:
                return atom.getProcessingMode();
            case 608:
                return atom.getOversamplingMode();
            case 13382:
                return atom.getLatencyMode();
            case 13383:
                return atom.getDestinationOversampling();
            default:
                return super.getEngineValue(atom, id);
        }
    }

    public void updateEngineValue(EditableNode atom, int id, NamedBinding value) {
        assert Assertions.check(atom != null);

        assert Assertions.check(id != 0);

        // Goes through the atom's setters rather than its fields. Each value is cast to the type
        // its id expects, so a binding of the wrong type throws ClassCastException.
        switch (id) {
            case 607:
                atom.setProcessingMode((ProcessingMode) value);
                break;
            case 608:
                atom.setOversamplingMode((OversamplingMode) value);
                break;
            case 13382:
                atom.setLatencyMode((LatencyMode) value);
                break;
            case 13383:
                atom.setDestinationOversampling((OversamplingMode) value);
                break;
            default:
                super.updateEngineValue(atom, id, value);
        }

    }

    public void setLinkedValue(EditableNode atom, int id, NamedBinding value) {
        assert Assertions.check(atom != null);

        assert Assertions.check(id != 0);

        // Only the two enum parameter ids have linked forms, applied through the atom's apply
        // methods.
        switch (id) {
            case 13382:
                atom.applyLatencyMode((LatencyMode) value);
                break;
            case 13383:
                atom.applyDestinationOversampling((OversamplingMode) value);
                break;
            default:
                super.setLinkedValue(atom, id, value);
        }

    }

    public void bindListener(EditableNode atom, int id, ParameterValue listener) {
        assert Assertions.check(atom != null);

        assert Assertions.check(id != 0);

        // Adds the listener to the atom's list for that parameter; unbindListener must get the
        // same id to remove it.
        switch (id) {
            case 13382:
                atom.addLatencyModeListener(listener);
                break;
            case 13383:
                atom.addDestinationOversamplingListener(listener);
                break;
            default:
                super.bindListener(atom, id, listener);
        }

    }

    public void unbindListener(EditableNode atom, int id, ParameterValue listener) {
        assert Assertions.check(atom != null);

        assert Assertions.check(id != 0);

        switch (id) {
            case 13382:
                atom.removeLatencyModeListener(listener);
                break;
            case 13383:
                atom.removeDestinationOversamplingListener(listener);
                break;
            default:
                super.unbindListener(atom, id, listener);
        }

    }

    public Object invokeEngineMethod(EditableNode atom, int id, List arguments) {
        assert Assertions.check(atom != null);

        assert Assertions.check(id != 0);

        // Ids 232, 369 and 3651 return atom queries and ignore the arguments. Id 13418 reads the
        // first argument as an Integer, so the list must hold at least one: [480] calls
        // setLatencyFromEngine(480) and returns null.
        switch (id) {
            case 232:
                return atom.getStatus();
            case 369:
                return atom.getInfo();
            case 3651:
                return atom.getSummary();
            case 13418:
                atom.setLatencyFromEngine(((Integer) arguments.get(0)).intValue());
                return null;
            default:
                return super.invokeEngineMethod(atom, id, arguments);
        }
    }

    @Override
    public void unbindListener(AtomObject object, int id, ParameterValue listener) {
        // From here on, the overloads cast and forward to the EditableNode versions; any other
        // object type throws ClassCastException.
        unbindListener((EditableNode) object, id, listener);
    }

    @Override
    public void bindListener(AtomObject object, int id, ParameterValue listener) {
        bindListener((EditableNode) object, id, listener);
    }

    @Override
    public void setLinkedValue(AtomObject object, int id, NamedBinding value) {
        setLinkedValue((EditableNode) object, id, value);
    }

    @Override
    public void updateEngineValue(AtomObject object, int id, NamedBinding value) {
        updateEngineValue((EditableNode) object, id, value);
    }

    @Override
    public NamedBinding getEngineValue(AtomObject object, int id) {
        return getEngineValue((EditableNode) object, id);
    }

    @Override
    protected void setEngineValue(AtomObject object, int id, NamedBinding value) {
        setEngineValue((EditableNode) object, id, value);
    }

    @Override
    public void unbindListener(ResourceObject resource, int id, ParameterValue listener) {
        unbindListener((EditableNode) resource, id, listener);
    }

    @Override
    public void bindListener(ResourceObject resource, int id, ParameterValue listener) {
        bindListener((EditableNode) resource, id, listener);
    }

    @Override
    public void setLinkedValue(ResourceObject resource, int id, NamedBinding value) {
        setLinkedValue((EditableNode) resource, id, value);
    }

    @Override
    public void updateEngineValue(ResourceObject resource, int id, NamedBinding value) {
        updateEngineValue((EditableNode) resource, id, value);
    }

    @Override
    public NamedBinding getEngineValue(ResourceObject resource, int id) {
        return getEngineValue((EditableNode) resource, id);
    }

    @Override
    protected void setEngineValue(ResourceObject resource, int id, NamedBinding value) {
        setEngineValue((EditableNode) resource, id, value);
    }

    @Override
    public Object invokeEngineMethod(InvocableObject target, int id, List arguments) {
        return invokeEngineMethod((EditableNode) target, id, arguments);
    }

    @Override
    public ModelObject getDefaultObject() {
        // The default object comes from getAtom, while createObject builds one through createAtom.
        return getAtom();
    }

    @Override
    public Object invokeEngineMethod(Res res, int id, List arguments) {
        return invokeEngineMethod((EditableNode) res, id, arguments);
    }

    @Override
    public void detachListener(Res res, int id, ParameterValue listener) {
        // detachListener and attachListener map onto unbindListener and bindListener.
        unbindListener((EditableNode) res, id, listener);
    }

    @Override
    public void attachListener(Res res, int id, ParameterValue listener) {
        bindListener((EditableNode) res, id, listener);
    }

    @Override
    public void setLinkedValue(Res res, int id, NamedBinding value) {
        setLinkedValue((EditableNode) res, id, value);
    }

    @Override
    public void updateEngineValue(Res res, int id, NamedBinding value) {
        updateEngineValue((EditableNode) res, id, value);
    }

    @Override
    protected void setEngineValue(Res res, int id, NamedBinding value) {
        setEngineValue((EditableNode) res, id, value);
    }

    @Override
    public NamedBinding readEngineValue(Res res, int id) {
        // Reads the same way as getEngineValue.
        return getEngineValue((EditableNode) res, id);
    }

    @Override
    protected ModelObject createObject() {
        return createAtom();
    }

    static {
        // Runs in order: the instance is built first, then the three caches are set to null. Any
        // parameter cached while the constructor ran is therefore dropped and rebuilt on the next
        // getter call.
        INSTANCE = new ResamplerAtom();
        oversamplingQualityParam = null;
        destinationOversamplingParam = null;
        setLatencyAction = null;
    }
}
