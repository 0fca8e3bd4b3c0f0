/*
 * Defines a single shared component type whose per-object data lives in NoteLatchState. It
 * declares seven parameters: enabled, mode, notes on, velocity threshold, mono, an analysis-helper
 * object reference and a release-notes signal. It registers them after the base type's parameters
 * and routes generic field access to the matching state fields. The framework's untyped hooks,
 * which take Res, Bounded or ModelObject, cast the target to NoteLatchState and forward to typed
 * helpers that switch on the numeric id given to each parameter's constructor. Most ids not
 * declared here fall through to the base ComponentType implementation. Parameter objects are built
 * lazily in static fields with INSTANCE as owner, so they must be requested only after the static
 * block has set INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;
import com.drarovan.ramona.core.EnumValue;

public class NoteLatchComponent extends ComponentType {
    /**
     * The only instance, assigned in the static block below; every parameter accessor passes it as
     * the owner of the parameter it builds.
     */
    public static final NoteLatchComponent INSTANCE;
    private static BooleanParameter2 enabledParam;
    private static EnumParameter2 modeParam;
    private static IntParameter notesOnParam;
    private static IntParameter velocityThresholdParam;
    private static BooleanParameter2 isMonoParam;
    private static ObjectParameter engineAnalysisHelperParam;
    private static Signal2 requestReleaseNotesParam;

    private NoteLatchComponent() {
        // The constructor is private, so INSTANCE stays the sole instance; the type name and
        // number go to the base constructor unchanged.
        super("note_latch_component", 3516);
    }

    @Override
    public void registerParameters() {
        // Fills the shared ComponentType.ALL_PARAMETERS list rather than a local one, with base
        // parameters included through collectParameters.
        this.collectParameters(ComponentType.ALL_PARAMETERS);
    }

    @Override
    protected void collectParameters(List parameters) {
        // The base parameters are added first, so they come before this type's seven. Calling each
        // accessor here builds any parameter not created yet.
        super.collectParameters(parameters);
        this.addParameter(this.enabledParam(), parameters);
        this.addParameter(this.modeParam(), parameters);
        this.addParameter(this.notesOnParam(), parameters);
        this.addParameter(this.velocityThresholdParam(), parameters);
        this.addParameter(this.isMonoParam(), parameters);
        this.addParameter(this.engineAnalysisHelperParam(), parameters);
        this.addParameter(this.requestReleaseNotesParam(), parameters);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getStateClass() {
        // Every cast to NoteLatchState in the typed helpers relies on state objects of this type
        // being NoteLatchState instances.
        return NoteLatchState.class;
    }

    protected NoteLatchState createState() {
        // newStateInstance reaches here and gets a bare new state, while createDefaultState goes
        // through getDefaultState and NoteLatchState.createDefault instead.
        return new NoteLatchState();
    }

    @Override
    public boolean hasSettings() {
        return true;
    }

    public NoteLatchState getDefaultState() {
        return NoteLatchState.createDefault();
    }

    @Override
    public boolean hasIndexedState() {
        return false;
    }

    @Override
    public String getCategory() {
        return "midi";
    }

    public BooleanParameter2 enabledParam() {
        // Created on first request and cached in the static field; later calls return the same
        // object.
        if (NoteLatchComponent.enabledParam == null) {
            // The id 10691 is the value the boolean helpers below switch on to reach the enabled
            // field; the default is false.
            NoteLatchComponent.enabledParam = new BooleanParameter2("enabled", 10691, NoteLatchComponent.INSTANCE, false, 387);
        }
        // The expression is evaluated only when Java assertions are enabled, so without them this
        // check does not run; the same holds for every assert in this class.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(NoteLatchComponent.enabledParam != null);
        return NoteLatchComponent.enabledParam;
    }

    public EnumParameter2 modeParam() {
        if (NoteLatchComponent.modeParam == null) {
            // The default value is option 0 of EnumOptions.INSTANCE, and 10692 is the id the
            // binding helpers map to state.mode.
            NoteLatchComponent.modeParam = new EnumParameter2("mode", 10692, NoteLatchComponent.INSTANCE, EnumOptions.INSTANCE, EnumOptions.INSTANCE.getValue(0), 387);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(NoteLatchComponent.modeParam != null);
        return NoteLatchComponent.modeParam;
    }

    public IntParameter notesOnParam() {
        if (NoteLatchComponent.notesOnParam == null) {
            // The default is 0, and the bounds span the whole int range, so they exclude no value;
            // 10693 maps to notesOn in the int helpers.
            NoteLatchComponent.notesOnParam = new IntParameter("notes_on", 10693, NoteLatchComponent.INSTANCE, 0, 387, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(NoteLatchComponent.notesOnParam != null);
        return NoteLatchComponent.notesOnParam;
    }

    public IntParameter velocityThresholdParam() {
        if (NoteLatchComponent.velocityThresholdParam == null) {
            // The default is 64 with the same full-range bounds, so a negative threshold is not
            // excluded by these bounds; 10694 maps to velocityThreshold.
            NoteLatchComponent.velocityThresholdParam = new IntParameter("velocity_threshold", 10694, NoteLatchComponent.INSTANCE, 64, 387, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(NoteLatchComponent.velocityThresholdParam != null);
        return NoteLatchComponent.velocityThresholdParam;
    }

    public BooleanParameter2 isMonoParam() {
        if (NoteLatchComponent.isMonoParam == null) {
            // The parameter is named is_mono, but the id 10695 maps to the state's mono field and
            // its isMono/setMono accessors.
            NoteLatchComponent.isMonoParam = new BooleanParameter2("is_mono", 10695, NoteLatchComponent.INSTANCE, false, 387);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(NoteLatchComponent.isMonoParam != null);
        return NoteLatchComponent.isMonoParam;
    }

    public ObjectParameter engineAnalysisHelperParam() {
        if (NoteLatchComponent.engineAnalysisHelperParam == null) {
            // An object reference with a ReferenceDefault default and STRONG strength; storeModel
            // and readModel handle its id 10698.
            NoteLatchComponent.engineAnalysisHelperParam = new ObjectParameter("engine_analysis_helper", 10698, NoteLatchComponent.INSTANCE, ReferenceDefault.INSTANCE, ReferenceStrength.STRONG, "engine_analysis_helper", true, 257);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(NoteLatchComponent.engineAnalysisHelperParam != null);
        return NoteLatchComponent.engineAnalysisHelperParam;
    }

    public Signal2 requestReleaseNotesParam() {
        if (NoteLatchComponent.requestReleaseNotesParam == null) {
            // A signal with no arguments (an empty ActionArgument array) and a VoidType result;
            // invokeAction and storeAction handle its id 10697.
            NoteLatchComponent.requestReleaseNotesParam = new Signal2("request_release_notes", 10697, NoteLatchComponent.INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(NoteLatchComponent.requestReleaseNotesParam != null);
        return NoteLatchComponent.requestReleaseNotesParam;
    }

    // Field accessors dispatch on the parameter id; ids not declared here go to the base type.
    protected void storeInt(NoteLatchState state, int param, int value) {
        // Both asserts require a non-null state and a nonzero id, but only when assertions are
        // enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10693: {
                // Assigns the field directly, with no setter, unlike writeInt and updateInt, which
                // go through the state's methods.
                state.notesOn = value;
                return;
            }
            case 10694: {
                state.velocityThreshold = value;
                return;
            }
            default: {
                // This must call super; this.storeIntOf is overridden below to call storeInt, so
                // it would recurse forever. Unknown ids reaching storeInt through storeIntField
                // therefore end in the base storeIntOf, not the base storeIntField.
                super.storeIntOf((ModelObject)state, param, value);
                return;
            }
        }
    }

    public int readInt(NoteLatchState state, int param) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            // Id 14 is not one of this type's parameters; it is answered from the state's
            // inherited int accessor before the base type is tried.
            case 14: {
                return state.getInheritedInt();
            }
            case 10693: {
                return state.getNotesOn();
            }
            case 10694: {
                return state.getVelocityThreshold();
            }
            default: {
                // This calls super for the same reason as in storeInt, because this.readIntOf
                // routes back to readInt.
                return super.readIntOf((ModelObject)state, param);
            }
        }
    }

    public void writeInt(NoteLatchState state, int param, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10693: {
                // Goes through the setter, where storeInt would assign state.notesOn directly; for
                // example, writeInt(state, 10693, 3) calls state.setNotesOn(3).
                state.setNotesOn(value);
                return;
            }
            case 10694: {
                state.setVelocityThreshold(value);
                return;
            }
            default: {
                super.writeIntField(state, param, value);
                return;
            }
        }
    }

    public void updateInt(NoteLatchState state, int param, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10693: {
                // Unlike writeInt, this calls the state's update method for the field; unknown ids
                // go to the base updateIntField.
                state.updateNotesOn(value);
                return;
            }
            case 10694: {
                state.updateVelocityThreshold(value);
                return;
            }
            default: {
                super.updateIntField(state, param, value);
                return;
            }
        }
    }

    public void bindInt(NoteLatchState state, int param, FieldObserver observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10693: {
                // Attaches the observer to the notesOn field through the state's own bind method.
                state.bindNotesOn(observer);
                return;
            }
            case 10694: {
                state.bindVelocityThreshold(observer);
                return;
            }
            default: {
                super.bindIntField(state, param, observer);
                return;
            }
        }
    }

    public void bindIntFallback(NoteLatchState state, int param, FieldObserver observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10693: {
                // This is the fallback counterpart of bindInt, calling each field's separate
                // fallback bind method.
                state.bindNotesOnFallback(observer);
                return;
            }
            case 10694: {
                state.bindVelocityThresholdFallback(observer);
                return;
            }
            default: {
                super.bindIntFieldFallback(state, param, observer);
                return;
            }
        }
    }

    protected void storeBoolean(NoteLatchState state, int param, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10691: {
                // Direct field writes, like storeInt; the mono field backs the is_mono parameter.
                state.enabled = value;
                return;
            }
            case 10695: {
                state.mono = value;
                return;
            }
            default: {
                // Unknown ids go to the base storeBooleanField, and storeBooleanField is
                // overridden below to call this method, so super is required here.
                super.storeBooleanField(state, param, value);
                return;
            }
        }
    }

    public boolean readBoolean(NoteLatchState state, int param) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10691: {
                // For example, readBoolean(state, 10691) returns state.isEnabled(), and
                // readBoolean(state, 10695) returns state.isMono().
                return state.isEnabled();
            }
            case 10695: {
                return state.isMono();
            }
            default: {
                return super.readBooleanField(state, param);
            }
        }
    }

    public void writeBoolean(NoteLatchState state, int param, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10691: {
                // Writes through the setters; unknown ids go to the base writeBooleanField.
                state.setEnabled(value);
                return;
            }
            case 10695: {
                state.setMono(value);
                return;
            }
            default: {
                super.writeBooleanField(state, param, value);
                return;
            }
        }
    }

    public void updateBoolean(NoteLatchState state, int param, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10691: {
                // Calls the state's update methods; unknown ids go to the base updateBooleanField.
                state.updateEnabled(value);
                return;
            }
            case 10695: {
                state.updateMono(value);
                return;
            }
            default: {
                super.updateBooleanField(state, param, value);
                return;
            }
        }
    }

    public void bindBoolean(NoteLatchState state, int param, FieldObserver observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10691: {
                // Observer binding for the two boolean fields; other ids go to the base
                // bindBooleanField.
                state.bindEnabled(observer);
                return;
            }
            case 10695: {
                state.bindMono(observer);
                return;
            }
            default: {
                super.bindBooleanField(state, param, observer);
                return;
            }
        }
    }

    public void bindBooleanFallback(NoteLatchState state, int param, FieldObserver observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10691: {
                // Fallback binding for the boolean fields, mirroring bindBoolean.
                state.bindEnabledFallback(observer);
                return;
            }
            case 10695: {
                state.bindMonoFallback(observer);
                return;
            }
            default: {
                super.bindBooleanFieldFallback(state, param, observer);
                return;
            }
        }
    }

    protected void storeBinding(NoteLatchState state, int param, NamedBinding binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10692: {
                // The cast means any binding passed for id 10692 must be an EnumValue, or a
                // ClassCastException is thrown.
                state.mode = (EnumValue)binding;
                return;
            }
            default: {
                super.storeBindingField(state, param, binding);
                return;
            }
        }
    }

    public NamedBinding readBinding(NoteLatchState state, int param) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10692: {
                // Returns the state's mode as a NamedBinding; any other id goes to the base
                // readBindingField.
                return state.getMode();
            }
            default: {
                return super.readBindingField(state, param);
            }
        }
    }

    public void writeBinding(NoteLatchState state, int param, NamedBinding binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10692: {
                // This carries the same EnumValue requirement as storeBinding, but applies it
                // through the setter.
                state.setMode((EnumValue)binding);
                return;
            }
            default: {
                super.writeBindingField(state, param, binding);
                return;
            }
        }
    }

    public void updateBinding(NoteLatchState state, int param, NamedBinding binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10692: {
                // The update path for mode, with the same cast.
                state.updateMode((EnumValue)binding);
                return;
            }
            default: {
                super.updateBindingField(state, param, binding);
                return;
            }
        }
    }

    public void bindBinding(NoteLatchState state, int param, FieldObserver observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10692: {
                // Binds the observer to mode; other ids go to the base bindBindingField.
                state.bindMode(observer);
                return;
            }
            default: {
                super.bindBindingField(state, param, observer);
                return;
            }
        }
    }

    public void bindBindingFallback(NoteLatchState state, int param, FieldObserver observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10692: {
                // The fallback binding for mode, mirroring bindBinding.
                state.bindModeFallback(observer);
                return;
            }
            default: {
                super.bindBindingFieldFallback(state, param, observer);
                return;
            }
        }
    }

    protected void storeModel(NoteLatchState state, int param, ModelObject model) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10698: {
                // The model given for id 10698 must be a Defaults instance, or the cast throws.
                state.engineAnalysisHelper = (Defaults)model;
                return;
            }
            default: {
                super.storeModelOf(state, param, model);
                return;
            }
        }
    }

    public ModelObject readModel(NoteLatchState state, int param) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            // Id 6194 is not declared here; it is answered from the state's inherited model
            // accessor.
            case 6194: {
                return state.getInheritedModel();
            }
            case 10698: {
                return state.getEngineAnalysisHelper();
            }
            default: {
                // This calls super because this.readModelOf routes back to readModel.
                return super.readModelOf(state, param);
            }
        }
    }

    protected Object invokeAction(NoteLatchState state, int param, Object[] array) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        switch (param) {
            case 10697: {
                // Each call builds a new ActionInvoker bound to the given state, and the argument
                // array is not used.
                return new ActionInvoker(state);
            }
            default: {
                // Unlike the other helpers, unknown ids return null here without consulting the
                // base type.
                return null;
            }
        }
    }

    protected void storeAction(NoteLatchState state, int param, Object o) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(param != 0);
        // The action object must be non-null, though this is checked only when assertions are
        // enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(o != null);
        switch (param) {
            case 10697: {
                // The object stored for id 10697 must be an ActionInvoker, or the cast throws.
                state.setRequestReleaseNotes((ActionInvoker)o);
                return;
            }
            default: {
                super.storeActionField(state, param, o);
                return;
            }
        }
    }

    @Override
    public ModelObject readModelOf(Bounded bounded, int param) {
        // This and every override below casts its argument to NoteLatchState and forwards to the
        // typed helper of the same kind. A ModelObject, Bounded or Res of any other class
        // therefore throws ClassCastException.
        return this.readModel((NoteLatchState)bounded, param);
    }

    @Override
    protected void storeModelOf(Bounded bounded, int param, ModelObject model) {
        this.storeModel((NoteLatchState)bounded, param, model);
    }

    @Override
    protected void storeIntOf(ModelObject model, int param, int value) {
        this.storeInt((NoteLatchState)model, param, value);
    }

    @Override
    public int readIntOf(ModelObject model, int param) {
        return this.readInt((NoteLatchState)model, param);
    }

    @Override
    public ModelObject createDefaultState() {
        // This returns NoteLatchState.createDefault through getDefaultState, not the bare instance
        // that newStateInstance builds.
        return this.getDefaultState();
    }

    @Override
    protected void storeActionField(Res res, int param, Object o) {
        this.storeAction((NoteLatchState)res, param, o);
    }

    @Override
    protected Object invokeActionField(Res res, int param, Object[] array) {
        return this.invokeAction((NoteLatchState)res, param, array);
    }

    @Override
    protected void storeModelField(Res res, int param, ModelObject model) {
        this.storeModel((NoteLatchState)res, param, model);
    }

    @Override
    public ModelObject readModelField(Res res, int param) {
        return this.readModel((NoteLatchState)res, param);
    }

    @Override
    public void bindBindingFieldFallback(Res res, int param, FieldObserver observer) {
        this.bindBindingFallback((NoteLatchState)res, param, observer);
    }

    @Override
    public void bindBindingField(Res res, int param, FieldObserver observer) {
        this.bindBinding((NoteLatchState)res, param, observer);
    }

    @Override
    public void updateBindingField(Res res, int param, NamedBinding binding) {
        this.updateBinding((NoteLatchState)res, param, binding);
    }

    @Override
    public void writeBindingField(Res res, int param, NamedBinding binding) {
        this.writeBinding((NoteLatchState)res, param, binding);
    }

    @Override
    protected void storeBindingField(Res res, int param, NamedBinding binding) {
        this.storeBinding((NoteLatchState)res, param, binding);
    }

    @Override
    public NamedBinding readBindingField(Res res, int param) {
        return this.readBinding((NoteLatchState)res, param);
    }

    @Override
    public void bindIntFieldFallback(Res res, int param, FieldObserver observer) {
        this.bindIntFallback((NoteLatchState)res, param, observer);
    }

    @Override
    public void bindIntField(Res res, int param, FieldObserver observer) {
        this.bindInt((NoteLatchState)res, param, observer);
    }

    @Override
    public void updateIntField(Res res, int param, int value) {
        this.updateInt((NoteLatchState)res, param, value);
    }

    @Override
    public void writeIntField(Res res, int param, int value) {
        this.writeInt((NoteLatchState)res, param, value);
    }

    @Override
    protected void storeIntField(Res res, int param, int value) {
        // This store path ends in storeInt, so unknown ids go to the base storeIntOf.
        this.storeInt((NoteLatchState)res, param, value);
    }

    @Override
    public int readIntField(Res res, int param) {
        return this.readInt((NoteLatchState)res, param);
    }

    @Override
    public void bindBooleanFieldFallback(Res res, int param, FieldObserver observer) {
        this.bindBooleanFallback((NoteLatchState)res, param, observer);
    }

    @Override
    public void bindBooleanField(Res res, int param, FieldObserver observer) {
        this.bindBoolean((NoteLatchState)res, param, observer);
    }

    @Override
    public void updateBooleanField(Res res, int param, boolean value) {
        this.updateBoolean((NoteLatchState)res, param, value);
    }

    @Override
    public void writeBooleanField(Res res, int param, boolean value) {
        this.writeBoolean((NoteLatchState)res, param, value);
    }

    @Override
    protected void storeBooleanField(Res res, int param, boolean value) {
        this.storeBoolean((NoteLatchState)res, param, value);
    }

    @Override
    public boolean readBooleanField(Res res, int param) {
        return this.readBoolean((NoteLatchState)res, param);
    }

    @Override
    protected ModelObject newStateInstance() {
        // The framework's hook for a fresh state object, which leads to createState.
        return this.createState();
    }

    static {
        // INSTANCE is built before anything else, so accessors called after this block find a
        // non-null owner to pass to each parameter.
        INSTANCE = new NoteLatchComponent();
        // The fields are reset to null after INSTANCE exists, so the next accessor call builds
        // each parameter with INSTANCE as its owner.
        NoteLatchComponent.enabledParam = null;
        NoteLatchComponent.modeParam = null;
        NoteLatchComponent.notesOnParam = null;
        NoteLatchComponent.velocityThresholdParam = null;
        NoteLatchComponent.isMonoParam = null;
        NoteLatchComponent.engineAnalysisHelperParam = null;
        NoteLatchComponent.requestReleaseNotesParam = null;
    }
}
