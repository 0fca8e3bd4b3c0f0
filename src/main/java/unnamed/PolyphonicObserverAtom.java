/*
 * Describes one model kind as a singleton that builds seven parameters on first use and routes
 * reads and writes for them to a PolyphonicXyzSource state object. The seven are an object
 * reference, an int, a string, three doubles and a one-argument signal. Each typed accessor
 * compares the integer id with the ids given to the matching parameter constructors (6533, 6534,
 * 6536 and 10303 to 10306) and hands every other id to the parent kind. The base-typed overrides
 * at the end cast to PolyphonicXyzSource and call the typed versions, so generic calls from the
 * parent reach the same dispatch. New states come from instantiateState and defaults from
 * getDefaultState, which take different creation paths.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class PolyphonicObserverAtom extends AudioParameterKind {
    /**
     * The one shared instance; every parameter built by the getters below names it as its owner.
     */
    public static final PolyphonicObserverAtom INSTANCE;
    /**
     * The parameter fields stay null until their getter first runs and are shared by all states of
     * this kind.
     */
    private static ObjectParameter engineAnalysisHelper;
    private static IntParameter dimensions;
    private static StringSetting presetIdentifier;
    private static DoubleSetting2 averageX;
    private static DoubleSetting2 averageY;
    private static DoubleSetting2 averageZ;
    private static Signal2 dataChanged;

    static {
        // INSTANCE is assigned before the fields are nulled. Anything a getter built while the
        // constructor ran would be dropped here and built again on the next getter call.
        INSTANCE = new PolyphonicObserverAtom();
        engineAnalysisHelper = null;
        dimensions = null;
        presetIdentifier = null;
        averageX = null;
        averageY = null;
        averageZ = null;
        dataChanged = null;
    }

    /**
     * Private, so INSTANCE is the only object of this class; the name and number go unchanged to
     * the parent kind.
     */
    private PolyphonicObserverAtom() {
        super("polyphonic_observer_atom", 1815);
    }

    @Override
    public void initParameters() {
        // This kind's parameters are registered in the parent kind's shared parameter list.
        addParameters(AudioParameterKind.PARAMETERS);
    }

    /**
     * Calls super first so the inherited parameters come before this kind's seven, which are then
     * added in a fixed order. Each getter creates its parameter on demand, so calling this also
     * fills every static field.
     */
    @Override
    protected void addParameters(List list) {
        super.addParameters(list);
        addParameter(getEngineAnalysisHelper(), list);
        addParameter(getDimensions(), list);
        addParameter(getPresetIdentifier(), list);
        addParameter(getAverageX(), list);
        addParameter(getAverageY(), list);
        addParameter(getAverageZ(), list);
        addParameter(getDataChanged(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    /**
     * createState and createDefaultState must both produce objects of this class, since every
     * typed method below casts its argument to it.
     */
    @Override
    public Class getStateClass() {
        return PolyphonicXyzSource.class;
    }

    /**
     * Reached through instantiateState and builds a bare state with the plain constructor, unlike
     * createDefaultState.
     */
    protected PolyphonicXyzSource createState() {
        return new PolyphonicXyzSource();
    }

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }

    /**
     * Goes through the factory PolyphonicXyzSource.create() rather than the constructor, so
     * defaults may differ from a state built by createState.
     */
    public PolyphonicXyzSource createDefaultState() {
        return PolyphonicXyzSource.create();
    }

    /**
     * Reports false even though isEnabledByDefault reports true; the two answers are independent.
     */
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getCategory() {
        return "analysis";
    }

    /**
     * Lazy construction: the first call builds the parameter with id 6534, pointing at
     * EngineAnalysisHelperKind with a STRONG reference, and later calls return the same object.
     */
    public ObjectParameter getEngineAnalysisHelper() {
        if (engineAnalysisHelper == null) {
            engineAnalysisHelper = new ObjectParameter("engine_analysis_helper", 6534, INSTANCE, EngineAnalysisHelperKind.INSTANCE, ReferenceStrength.STRONG, "engine_analysis_helper", true, 257);
        }
        // Runs only when assertions are enabled, and its outcome rests on what isCodeGenEnabled
        // returns for the null check. The same pattern guards every getter and accessor below.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(engineAnalysisHelper != null);
        return engineAnalysisHelper;
    }

    /**
     * Id 6533 here is the id that the int accessors below test for.
     */
    public IntParameter getDimensions() {
        if (dimensions == null) {
            dimensions = new IntParameter("dimensions", 6533, INSTANCE, 2, 394, 1, 3);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(dimensions != null);
        return dimensions;
    }

    /**
     * Id 10303 is the id the string accessors test for. Its initial value is the empty string and
     * it is marked not_engine.
     */
    public StringSetting getPresetIdentifier() {
        if (presetIdentifier == null) {
            presetIdentifier = new StringSetting("preset_identifier", 10303, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            presetIdentifier.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(presetIdentifier != null);
        return presetIdentifier;
    }

    /**
     * The three averages share this pattern with ids 10304, 10305 and 10306. Each starts at 0.0
     * and is marked both not_engine and display_only.
     */
    public DoubleSetting2 getAverageX() {
        if (averageX == null) {
            averageX = new DoubleSetting2("averageX", 10304, INSTANCE, 0.0, 387, null, null);
            averageX.setAttribute("not_engine", Boolean.TRUE);
            averageX.setAttribute("display_only", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(averageX != null);
        return averageX;
    }

    public DoubleSetting2 getAverageY() {
        if (averageY == null) {
            averageY = new DoubleSetting2("averageY", 10305, INSTANCE, 0.0, 387, null, null);
            averageY.setAttribute("not_engine", Boolean.TRUE);
            averageY.setAttribute("display_only", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(averageY != null);
        return averageY;
    }

    public DoubleSetting2 getAverageZ() {
        if (averageZ == null) {
            averageZ = new DoubleSetting2("averageZ", 10306, INSTANCE, 0.0, 387, null, null);
            averageZ.setAttribute("not_engine", Boolean.TRUE);
            averageZ.setAttribute("display_only", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(averageZ != null);
        return averageZ;
    }

    /**
     * A signal with id 6536 that returns VoidType and carries one boolean argument,
     * engine_was_disconnected. createValueObject relies on that single argument when it reads
     * objArr[0].
     */
    public Signal2 getDataChanged() {
        if (dataChanged == null) {
            dataChanged = new Signal2("data_changed", 6536, INSTANCE, VoidType.get(), new SignalParameter[]{new SignalParameter("engine_was_disconnected", BoolType.get())},
                    false);
            dataChanged.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(dataChanged != null);
        return dataChanged;
    }

    /**
     * The raw int path writes the state's field directly instead of calling a setter on the state.
     */
    protected void setIntField(PolyphonicXyzSource polyphonicXyzSource, int id, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        if (id == 6533) {
            // The byte cast keeps only the low eight bits, so 3 is stored as 3 but 300 becomes 44
            // and 200 becomes -56.
            polyphonicXyzSource.dimensions = (byte) value;
        } else {
            // Goes to super.setIntOnNode, not this.setIntOnNode, because this class's own
            // setIntOnNode routes straight back into setIntField and would loop without end.
            super.setIntOnNode((ModelObject) polyphonicXyzSource, id, value);
        }
    }

    public int getIntField(PolyphonicXyzSource polyphonicXyzSource, int i) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        // Id 14 is tested first and returns getIndex(), then 6533 returns getDimensions(); any
        // other id goes to super.getIntOnNode for the same no-loop reason as in setIntField. For
        // example, 6533 fails the first test, passes the second and yields the dimensions value.
        return i != 14 ? i != 6533 ? super.getIntOnNode((ModelObject) polyphonicXyzSource, i) : polyphonicXyzSource.getDimensions() : polyphonicXyzSource.getIndex();
    }

    /**
     * Unlike setIntField, this path calls setDimensionsValue on the state, so the state's own
     * logic runs.
     */
    public void setIntValue(PolyphonicXyzSource polyphonicXyzSource, int id, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        if (id == 6533) {
            polyphonicXyzSource.setDimensionsValue(value);
        } else {
            // The super call runs the parent's base-typed version; a plain call would pick this
            // class's Res override and return here.
            super.setIntValue(polyphonicXyzSource, id, value);
        }
    }

    public void setIntProperty(PolyphonicXyzSource polyphonicXyzSource, int id, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        if (id == 6533) {
            polyphonicXyzSource.setDimensions(value);
        } else {
            super.setIntProperty(polyphonicXyzSource, id, value);
        }
    }

    /**
     * The object forms for dimensions pass the ParameterValue to the state unconverted.
     */
    public void setObjectField(PolyphonicXyzSource polyphonicXyzSource, int i, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 6533) {
            polyphonicXyzSource.setDimensionsObject(parameterValue);
        } else {
            super.setObjectField(polyphonicXyzSource, i, parameterValue);
        }
    }

    public void setObjectValue(PolyphonicXyzSource polyphonicXyzSource, int i, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 6533) {
            polyphonicXyzSource.setDimensionsFromValue(parameterValue);
        } else {
            super.setObjectValue(polyphonicXyzSource, i, parameterValue);
        }
    }

    /**
     * Assigns presetIdentifier directly, bypassing setPresetIdentifier, which setStringValue uses
     * for the same id.
     */
    protected void setStringField(PolyphonicXyzSource polyphonicXyzSource, int i, String str) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10303) {
            polyphonicXyzSource.presetIdentifier = str;
        } else {
            super.setStringField(polyphonicXyzSource, i, str);
        }
    }

    /**
     * Only id 10303 is answered here; all other string ids come from the parent.
     */
    public String getStringField(PolyphonicXyzSource polyphonicXyzSource, int i) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        return i != 10303 ? super.getStringField(polyphonicXyzSource, i) : polyphonicXyzSource.getPresetIdentifier();
    }

    public void setStringValue(PolyphonicXyzSource polyphonicXyzSource, int i, String str) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10303) {
            polyphonicXyzSource.setPresetIdentifier(str);
        } else {
            super.setStringValue(polyphonicXyzSource, i, str);
        }
    }

    public void setStringProperty(PolyphonicXyzSource polyphonicXyzSource, int i, String str) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10303) {
            polyphonicXyzSource.setPresetIdentifierProperty(str);
        } else {
            super.setStringProperty(polyphonicXyzSource, i, str);
        }
    }

    /**
     * Although named like an object accessor, this one and setObjectAttribute act on the string
     * parameter id 10303.
     */
    public void setObjectProperty(PolyphonicXyzSource polyphonicXyzSource, int i, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10303) {
            polyphonicXyzSource.setPresetIdentifierObject(parameterValue);
        } else {
            super.setObjectProperty(polyphonicXyzSource, i, parameterValue);
        }
    }

    public void setObjectAttribute(PolyphonicXyzSource polyphonicXyzSource, int i, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10303) {
            polyphonicXyzSource.setPresetIdentifierAttribute(parameterValue);
        } else {
            super.setObjectAttribute(polyphonicXyzSource, i, parameterValue);
        }
    }

    /**
     * The raw double path writes the three average fields directly. Ids outside 10304 to 10306
     * fall through to the parent.
     */
    protected void setDoubleField(PolyphonicXyzSource polyphonicXyzSource, int i, double d) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10304) {
            polyphonicXyzSource.averageX = d;
        } else if (i == 10305) {
            polyphonicXyzSource.averageY = d;
        } else if (i == 10306) {
            polyphonicXyzSource.averageZ = d;
        } else {
            super.setDoubleField(polyphonicXyzSource, i, d);
        }
    }

    public double getDoubleField(PolyphonicXyzSource polyphonicXyzSource, int i) {
        double d;
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10304) {
            d = polyphonicXyzSource.getAverageX();
        } else if (i == 10305) {
            d = polyphonicXyzSource.getAverageY();
        } else if (i != 10306) {
            d = super.getDoubleField(polyphonicXyzSource, i);
        } else {
            d = polyphonicXyzSource.getAverageZ();
        }
        return d;
    }

    public void setDoubleValue(PolyphonicXyzSource polyphonicXyzSource, int i, double d) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        // The early return for X keeps the branches below from running; Y and Z are handled by the
        // same if-else chain as in getDoubleField.
        if (i == 10304) {
            polyphonicXyzSource.setAverageX(d);
            return;
        }
        if (i == 10305) {
            polyphonicXyzSource.setAverageY(d);
        } else if (i != 10306) {
            super.setDoubleValue(polyphonicXyzSource, i, d);
        } else {
            polyphonicXyzSource.setAverageZ(d);
        }
    }

    /**
     * Same three-way split as setDoubleValue, but calls the state's Property setters.
     */
    public void setDoubleProperty(PolyphonicXyzSource polyphonicXyzSource, int i, double d) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10304) {
            polyphonicXyzSource.setAverageXProperty(d);
            return;
        }
        if (i == 10305) {
            polyphonicXyzSource.setAverageYProperty(d);
        } else if (i != 10306) {
            super.setDoubleProperty(polyphonicXyzSource, i, d);
        } else {
            polyphonicXyzSource.setAverageZProperty(d);
        }
    }

    /**
     * Same split for ParameterValue input, handing it to the state's Object setters for each
     * average.
     */
    public void setObjectRef(PolyphonicXyzSource polyphonicXyzSource, int i, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10304) {
            polyphonicXyzSource.setAverageXObject(parameterValue);
            return;
        }
        if (i == 10305) {
            polyphonicXyzSource.setAverageYObject(parameterValue);
        } else if (i != 10306) {
            super.setObjectRef(polyphonicXyzSource, i, parameterValue);
        } else {
            polyphonicXyzSource.setAverageZObject(parameterValue);
        }
    }

    /**
     * Same split again; this form calls the state's Attribute setters.
     */
    public void setObjectSlot(PolyphonicXyzSource polyphonicXyzSource, int i, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 10304) {
            polyphonicXyzSource.setAverageXAttribute(parameterValue);
            return;
        }
        if (i == 10305) {
            polyphonicXyzSource.setAverageYAttribute(parameterValue);
        } else if (i != 10306) {
            super.setObjectSlot(polyphonicXyzSource, i, parameterValue);
        } else {
            polyphonicXyzSource.setAverageZAttribute(parameterValue);
        }
    }

    /**
     * The cast requires the child to be a Defaults (or null); any other ModelObject throws
     * ClassCastException for id 6534.
     */
    protected void setChildField(PolyphonicXyzSource polyphonicXyzSource, int i, ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 6534) {
            polyphonicXyzSource.engineAnalysisHelper = (Defaults) modelObject;
        } else {
            // super.setChild is used because this class's setChild override forwards back to
            // setChildField.
            super.setChild(polyphonicXyzSource, i, modelObject);
        }
    }

    /**
     * Two ids are answered locally and the rest go to the parent.
     */
    public ModelObject getChildField(PolyphonicXyzSource polyphonicXyzSource, int i) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        // Id 6194 returns getBaseChild() and is checked before the helper id 6534.
        if (i == 6194) {
            return polyphonicXyzSource.getBaseChild();
        }
        if (i != 6534) {
            // Calls super.getChild because this class's getChild override forwards here; the
            // Bounded cast matches the parent's signature.
            return super.getChild((Bounded) polyphonicXyzSource, i);
        }
        return polyphonicXyzSource.getEngineAnalysisHelper();
    }

    /**
     * Returns null for every id other than 6536 and does not ask the parent, unlike the setters in
     * this class.
     */
    protected Object createValueObject(PolyphonicXyzSource polyphonicXyzSource, int i, Object[] objArr) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i != 6536) {
            return null;
        }
        // objArr must hold at least one element, and its first must be a Boolean or null. An empty
        // array throws ArrayIndexOutOfBoundsException, and any other type throws
        // ClassCastException.
        return new DataChangedValue(polyphonicXyzSource, (Boolean) objArr[0]);
    }

    /**
     * For 6536 the object must be a DataChangedValue, as createValueObject builds.
     */
    protected void setValueObject(PolyphonicXyzSource polyphonicXyzSource, int i, Object obj) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(obj != null);
        if (i == 6536) {
            polyphonicXyzSource.setDataChanged((DataChangedValue) obj);
        } else {
            super.setValueObject(polyphonicXyzSource, i, obj);
        }
    }

    /**
     * setObjectHolder and setObjectCache both serve the signal id 6536 and differ only in which
     * state method receives the value.
     */
    protected void setObjectHolder(PolyphonicXyzSource polyphonicXyzSource, int i, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 6536) {
            polyphonicXyzSource.setDataChangedHolder(parameterValue);
        } else {
            super.setObjectHolder(polyphonicXyzSource, i, parameterValue);
        }
    }

    protected void setObjectCache(PolyphonicXyzSource polyphonicXyzSource, int i, ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(polyphonicXyzSource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(i != 0);
        if (i == 6536) {
            polyphonicXyzSource.setDataChangedCache(parameterValue);
        } else {
            super.setObjectCache(polyphonicXyzSource, i, parameterValue);
        }
    }

    // The overrides below take the base types and delegate to the typed versions above.

    @Override
    public ModelObject getChild(Bounded bounded, int i) {
        // Because the argument is cast to the narrower type, Java picks the typed overload and not
        // this method, so there is no recursion. A state of any other class throws
        // ClassCastException here and in every forwarding method below.
        return getChildField((PolyphonicXyzSource) bounded, i);
    }

    @Override
    protected void setChild(Bounded bounded, int i, ModelObject modelObject) {
        setChildField((PolyphonicXyzSource) bounded, i, modelObject);
    }

    @Override
    protected void setIntOnNode(ModelObject modelObject, int id, int value) {
        setIntField((PolyphonicXyzSource) modelObject, id, value);
    }

    @Override
    public int getIntOnNode(ModelObject modelObject, int i) {
        return getIntField((PolyphonicXyzSource) modelObject, i);
    }

    @Override
    public ModelObject getDefaultState() {
        // Defaults therefore come from PolyphonicXyzSource.create(), not from the constructor that
        // instantiateState uses.
        return createDefaultState();
    }

    @Override
    protected void setObjectCache(Res res, int i, ParameterValue parameterValue) {
        setObjectCache((PolyphonicXyzSource) res, i, parameterValue);
    }

    @Override
    protected void setObjectHolder(Res res, int i, ParameterValue parameterValue) {
        setObjectHolder((PolyphonicXyzSource) res, i, parameterValue);
    }

    @Override
    protected void setValueObject(Res res, int i, Object obj) {
        setValueObject((PolyphonicXyzSource) res, i, obj);
    }

    @Override
    protected Object createValueObject(Res res, int i, Object[] objArr) {
        return createValueObject((PolyphonicXyzSource) res, i, objArr);
    }

    @Override
    protected void setChildField(Res res, int i, ModelObject modelObject) {
        setChildField((PolyphonicXyzSource) res, i, modelObject);
    }

    @Override
    public ModelObject getChildField(Res res, int i) {
        return getChildField((PolyphonicXyzSource) res, i);
    }

    @Override
    public void setObjectAttribute(Res res, int i, ParameterValue parameterValue) {
        setObjectAttribute((PolyphonicXyzSource) res, i, parameterValue);
    }

    @Override
    public void setObjectProperty(Res res, int i, ParameterValue parameterValue) {
        setObjectProperty((PolyphonicXyzSource) res, i, parameterValue);
    }

    @Override
    public void setStringProperty(Res res, int i, String str) {
        setStringProperty((PolyphonicXyzSource) res, i, str);
    }

    @Override
    public void setStringValue(Res res, int i, String str) {
        setStringValue((PolyphonicXyzSource) res, i, str);
    }

    @Override
    protected void setStringField(Res res, int i, String str) {
        setStringField((PolyphonicXyzSource) res, i, str);
    }

    @Override
    public String getStringField(Res res, int i) {
        return getStringField((PolyphonicXyzSource) res, i);
    }

    @Override
    public void setObjectSlot(Res res, int i, ParameterValue parameterValue) {
        setObjectSlot((PolyphonicXyzSource) res, i, parameterValue);
    }

    @Override
    public void setObjectRef(Res res, int i, ParameterValue parameterValue) {
        setObjectRef((PolyphonicXyzSource) res, i, parameterValue);
    }

    @Override
    public void setDoubleProperty(Res res, int i, double d) {
        setDoubleProperty((PolyphonicXyzSource) res, i, d);
    }

    @Override
    public void setDoubleValue(Res res, int i, double d) {
        setDoubleValue((PolyphonicXyzSource) res, i, d);
    }

    @Override
    protected void setDoubleField(Res res, int i, double d) {
        setDoubleField((PolyphonicXyzSource) res, i, d);
    }

    @Override
    public double getDoubleField(Res res, int i) {
        return getDoubleField((PolyphonicXyzSource) res, i);
    }

    @Override
    public void setObjectValue(Res res, int i, ParameterValue parameterValue) {
        setObjectValue((PolyphonicXyzSource) res, i, parameterValue);
    }

    @Override
    public void setObjectField(Res res, int i, ParameterValue parameterValue) {
        setObjectField((PolyphonicXyzSource) res, i, parameterValue);
    }

    @Override
    public void setIntProperty(Res res, int id, int value) {
        setIntProperty((PolyphonicXyzSource) res, id, value);
    }

    @Override
    public void setIntValue(Res res, int id, int value) {
        setIntValue((PolyphonicXyzSource) res, id, value);
    }

    @Override
    protected void setIntField(Res res, int id, int value) {
        setIntField((PolyphonicXyzSource) res, id, value);
    }

    @Override
    public int getIntField(Res res, int i) {
        return getIntField((PolyphonicXyzSource) res, i);
    }

    @Override
    protected ModelObject instantiateState() {
        // Fresh states come from the plain constructor via createState.
        return createState();
    }
}
