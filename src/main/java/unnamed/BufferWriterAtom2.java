/*
 * Describes the shared, non-linkable "buffer" resource type and routes each parameter read or
 * write on a BufferWriterAtom by numeric id. The generic hooks inherited for Res, BindingTarget
 * and ModelObject targets cast the target to BufferWriterAtom and forward it to one typed method
 * per property: string calls go to name, double calls to length, boolean calls to oversample and
 * binding calls to mode. Each typed method handles its own id and passes any other id to the
 * superclass. The four parameter descriptors are static and are built lazily by their getters on
 * first use.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;
import com.drarovan.ramona.core.BindingTarget;
import com.drarovan.ramona.core.ModelObject;

/**
 * Descriptor of the buffer writer atom. Parameter access is dispatched by parameter id:
 * ids handled here are mapped to the buffer's own properties, all others go to the superclass.
 */
public class BufferWriterAtom2 extends SharedResourceAtom
{
    /**
     * The one instance, created by the private constructor. Each parameter built by the getters
     * below names it as owner.
     */
    public final static BufferWriterAtom2 INSTANCE68;
    /**
     * These four fields stay null until their getter first runs. Once set, they are shared by
     * every caller for the rest of the class's life.
     */
    private static StringSetting nameParameter;
    private static DoubleSetting2 lengthParameter;
    private static EnumParameter2 modeParameter;
    private static BooleanParameter2 oversampleParameter;
    
    static {
        // The instance is created first. The four parameter fields are then set to null, so each
        // parameter is built only when its getter is first called.
        INSTANCE68 = new BufferWriterAtom2();
        BufferWriterAtom2.nameParameter = null;
        BufferWriterAtom2.lengthParameter = null;
        BufferWriterAtom2.modeParameter = null;
        BufferWriterAtom2.oversampleParameter = null;
    }
    
    private BufferWriterAtom2() {
        // Hands the key "buffer_writer_atom" and 364 to SharedResourceAtom unchanged. getTypeName
        // reports "buffer" rather than this key.
        super("buffer_writer_atom", 364);
    }
    
    @Override
    public void collectParameters() {
        // Fills the list held in SharedResourceAtom.PARAMETERS, building any of the four
        // parameters not yet created.
        this.collectParameters(SharedResourceAtom.PARAMETERS);
    }
    
    @Override
    protected void collectParameters(final List list) {
        // The superclass adds its parameters first, so this type's four follow in the order name,
        // length, mode, oversample. Calling the getters here also creates any parameter not yet
        // built.
        super.collectParameters(list);
        this.addParameter(this.getNameParameter(), list);
        this.addParameter(this.getLengthParameter(), list);
        this.addParameter(this.getModeParameter(), list);
        this.addParameter(this.getOversampleParameter(), list);
    }
    
    @Override
    public void reset() {
        // Adds nothing to the superclass reset; the static parameters built so far are left as
        // they are.
        super.reset();
    }
    
    @Override
    public Class getBufferClass() {
        // Concrete class of the atoms this descriptor serves. Each accessor below casts its target
        // to this class.
        return BufferWriterAtom.class;
    }
    
    /**
     * Used by createCoreObject and calls the constructor directly. newBuffer, and through it
     * newCoreObject, goes through BufferWriterAtom.create instead.
     */
    protected BufferWriterAtom createBuffer() {
        return new BufferWriterAtom();
    }
    
    @Override
    public boolean isShared() {
        // Returns true regardless of the atom. isLinkable below likewise always returns false.
        return true;
    }
    
    public BufferWriterAtom newBuffer() {
        return BufferWriterAtom.create();
    }
    
    @Override
    public boolean isLinkable() {
        return false;
    }
    
    @Override
    public String getTypeName() {
        // Type name reported to callers, which differs from the key given to the constructor.
        return "buffer";
    }
    
    public StringSetting getNameParameter() {
        // The first call builds the setting with id 752, the id every name method below matches,
        // and the default text "Unnamed Buffer". Later calls return that same object.
        if (null == BufferWriterAtom2.nameParameter) {
            BufferWriterAtom2.nameParameter = new StringSetting("name", 752, BufferWriterAtom2.INSTANCE68, "Unnamed Buffer", null, 0, Integer.MAX_VALUE, 394);
        }
        assert AssertUtil.verify(null != BufferWriterAtom2.nameParameter);
        return BufferWriterAtom2.nameParameter;
    }
    
    public DoubleSetting2 getLengthParameter() {
        // Id 753 ties this setting to the length methods. It starts at 1.0 and is also given the
        // values 0.0 and 600.0.
        if (null == BufferWriterAtom2.lengthParameter) {
            BufferWriterAtom2.lengthParameter = new DoubleSetting2("buffer_length", 753, BufferWriterAtom2.INSTANCE68, 1.0, 394, 0.0, 600.0);
        }
        assert AssertUtil.verify(null != BufferWriterAtom2.lengthParameter);
        return BufferWriterAtom2.lengthParameter;
    }
    
    public EnumParameter2 getModeParameter() {
        // Id 754 ties this parameter to the mode methods. Its default is entry 0 of
        // BufferWriterModeType.INSTANCE.
        if (null == BufferWriterAtom2.modeParameter) {
            BufferWriterAtom2.modeParameter = new EnumParameter2("mode", 754, BufferWriterAtom2.INSTANCE68, BufferWriterModeType.INSTANCE, BufferWriterModeType.INSTANCE.get(0), 394);
        }
        assert AssertUtil.verify(null != BufferWriterAtom2.modeParameter);
        return BufferWriterAtom2.modeParameter;
    }
    
    public BooleanParameter2 getOversampleParameter() {
        // Id 10558 ties this flag to the oversample methods, and it starts as false.
        if (null == BufferWriterAtom2.oversampleParameter) {
            BufferWriterAtom2.oversampleParameter = new BooleanParameter2("oversample", 10558, BufferWriterAtom2.INSTANCE68, false, 394);
        }
        assert AssertUtil.verify(null != BufferWriterAtom2.oversampleParameter);
        return BufferWriterAtom2.oversampleParameter;
    }
    
    protected void storeName(final BufferWriterAtom bufferWriterAtom, final int n, final String name) {
        // Both checks run only when the JVM has assertions enabled. Without them, a null atom
        // given id 752 fails with NullPointerException at the field write, and id 0 simply falls
        // through to the superclass.
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        // Example: storeName(atom, 752, "Kick") writes atom.name directly, skipping setName.
        // storeName(atom, 753, s) goes to super.storeString instead, because 753 is the length id.
        switch (n) {
            case 752: {
                bufferWriterAtom.name = name;
                break;
            }
            default: {
                super.storeString(bufferWriterAtom, n, name);
                break;
            }
        }
    }
    
    /**
     * Reads through getName rather than through the field that storeName writes.
     */
    public String readName(final BufferWriterAtom bufferWriterAtom, final int n) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 752: {
                return bufferWriterAtom.getName();
            }
            default: {
                return super.readString(bufferWriterAtom, n);
            }
        }
    }
    
    /**
     * Assign routes id 752 through setName, whereas update, below, routes it through the atom's
     * updateName. Any other id goes to the matching superclass method.
     */
    public void assignName(final BufferWriterAtom bufferWriterAtom, final int n, final String name) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 752: {
                bufferWriterAtom.setName(name);
                break;
            }
            default: {
                super.assignString(bufferWriterAtom, n, name);
                break;
            }
        }
    }
    
    public void updateName(final BufferWriterAtom bufferWriterAtom, final int n, final String name) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 752: {
                bufferWriterAtom.updateName(name);
                break;
            }
            default: {
                super.updateString(bufferWriterAtom, n, name);
                break;
            }
        }
    }
    
    /**
     * Same routing as updateName, except that the ParameterValue itself is passed to the atom's
     * updateName overload instead of a String.
     */
    public void updateNameValue(final BufferWriterAtom bufferWriterAtom, final int n, final ParameterValue parameterValue) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 752: {
                bufferWriterAtom.updateName(parameterValue);
                break;
            }
            default: {
                super.updateStringValue(bufferWriterAtom, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * Passes the ParameterValue to the setName overload for id 752. Other ids go to
     * super.assignStringValue.
     */
    public void assignNameValue(final BufferWriterAtom bufferWriterAtom, final int n, final ParameterValue parameterValue) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 752: {
                bufferWriterAtom.setName(parameterValue);
                break;
            }
            default: {
                super.assignStringValue(bufferWriterAtom, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * Writes the length field directly. No range check is done in this method, so any double is
     * stored exactly as given.
     */
    protected void storeLength(final BufferWriterAtom bufferWriterAtom, final int n, final double length) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 753: {
                bufferWriterAtom.length = length;
                break;
            }
            default: {
                super.storeDouble(bufferWriterAtom, n, length);
                break;
            }
        }
    }
    
    /**
     * Example: readLength(atom, 753) returns atom.getLength(). readLength(atom, 752) asks
     * super.readDouble, because 752 is the name id.
     */
    public double readLength(final BufferWriterAtom bufferWriterAtom, final int n) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 753: {
                return bufferWriterAtom.getLength();
            }
            default: {
                return super.readDouble(bufferWriterAtom, n);
            }
        }
    }
    
    /**
     * Id 753 goes through setLength. Other ids go to super.assignDouble.
     */
    public void assignLength(final BufferWriterAtom bufferWriterAtom, final int n, final double length) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 753: {
                bufferWriterAtom.setLength(length);
                break;
            }
            default: {
                super.assignDouble(bufferWriterAtom, n, length);
                break;
            }
        }
    }
    
    /**
     * Id 753 goes through the atom's updateLength. Other ids go to super.updateDouble.
     */
    public void updateLength(final BufferWriterAtom bufferWriterAtom, final int n, final double length) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 753: {
                bufferWriterAtom.updateLength(length);
                break;
            }
            default: {
                super.updateDouble(bufferWriterAtom, n, length);
                break;
            }
        }
    }
    
    /**
     * The ParameterValue form of updateLength, which passes the wrapped value to the atom's
     * updateLength overload.
     */
    public void updateLengthValue(final BufferWriterAtom bufferWriterAtom, final int n, final ParameterValue parameterValue) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 753: {
                bufferWriterAtom.updateLength(parameterValue);
                break;
            }
            default: {
                super.updateDoubleValue(bufferWriterAtom, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * The ParameterValue form of assignLength, which hands the value to the setLength overload.
     */
    public void assignLengthValue(final BufferWriterAtom bufferWriterAtom, final int n, final ParameterValue parameterValue) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 753: {
                bufferWriterAtom.setLength(parameterValue);
                break;
            }
            default: {
                super.assignDoubleValue(bufferWriterAtom, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * Writes the oversample field directly for id 10558. Other ids go to super.storeBoolean.
     */
    protected void storeOversample(final BufferWriterAtom bufferWriterAtom, final int n, final boolean oversample) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 10558: {
                bufferWriterAtom.oversample = oversample;
                break;
            }
            default: {
                super.storeBoolean(bufferWriterAtom, n, oversample);
                break;
            }
        }
    }
    
    /**
     * Reads through isOversample rather than through the field that storeOversample writes.
     */
    public boolean readOversample(final BufferWriterAtom bufferWriterAtom, final int n) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 10558: {
                return bufferWriterAtom.isOversample();
            }
            default: {
                return super.readBoolean(bufferWriterAtom, n);
            }
        }
    }
    
    /**
     * Id 10558 goes through setOversample. Update, below, uses updateOversample instead.
     */
    public void assignOversample(final BufferWriterAtom bufferWriterAtom, final int n, final boolean b) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 10558: {
                bufferWriterAtom.setOversample(b);
                break;
            }
            default: {
                super.assignBoolean(bufferWriterAtom, n, b);
                break;
            }
        }
    }
    
    public void updateOversample(final BufferWriterAtom bufferWriterAtom, final int n, final boolean b) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 10558: {
                bufferWriterAtom.updateOversample(b);
                break;
            }
            default: {
                super.updateBoolean(bufferWriterAtom, n, b);
                break;
            }
        }
    }
    
    /**
     * The ParameterValue forms pass the value unchanged to the atom's updateOversample or
     * setOversample overloads.
     */
    public void updateOversampleValue(final BufferWriterAtom bufferWriterAtom, final int n, final ParameterValue parameterValue) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 10558: {
                bufferWriterAtom.updateOversample(parameterValue);
                break;
            }
            default: {
                super.updateBooleanValue(bufferWriterAtom, n, parameterValue);
                break;
            }
        }
    }
    
    public void assignOversampleValue(final BufferWriterAtom bufferWriterAtom, final int n, final ParameterValue parameterValue) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 10558: {
                bufferWriterAtom.setOversample(parameterValue);
                break;
            }
            default: {
                super.assignBooleanValue(bufferWriterAtom, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * Handles only id 754. The binding is cast to BufferWriterMode, so a binding of another type
     * throws ClassCastException, while null passes the cast and is stored as null.
     */
    protected void storeMode(final BufferWriterAtom bufferWriterAtom, final int n, final NamedBinding namedBinding) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 754: {
                bufferWriterAtom.mode = (BufferWriterMode)namedBinding;
                break;
            }
            default: {
                super.storeBinding(bufferWriterAtom, n, namedBinding);
                break;
            }
        }
    }
    
    /**
     * Unlike the store and update mode methods, reads also answer ids 607, the source, and 608,
     * the oversampling mode. Any other id goes to super.readNodeBinding, even when the call
     * arrived through readBinding.
     */
    public NamedBinding readBufferBinding(final BufferWriterAtom bufferWriterAtom, final int n) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 754: {
                return bufferWriterAtom.getMode();
            }
            case 607: {
                return bufferWriterAtom.getSource();
            }
            case 608: {
                return bufferWriterAtom.getOversamplingMode();
            }
            default: {
                return super.readNodeBinding(bufferWriterAtom, n);
            }
        }
    }
    
    /**
     * Covers the same three ids as readBufferBinding. 754 is cast to BufferWriterMode and 608 to
     * OversamplingMode, while 607 is passed uncast to setSourceBinding. Example:
     * assignBufferBinding(atom, 607, b) followed by readBufferBinding(atom, 607) reads the value
     * back through getSource().
     */
    public void assignBufferBinding(final BufferWriterAtom bufferWriterAtom, final int n, final NamedBinding namedBinding) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 754: {
                bufferWriterAtom.setMode((BufferWriterMode)namedBinding);
                break;
            }
            case 607: {
                bufferWriterAtom.setSourceBinding(namedBinding);
                break;
            }
            case 608: {
                bufferWriterAtom.setOversamplingMode((OversamplingMode)namedBinding);
                break;
            }
            default: {
                super.assignBinding(bufferWriterAtom, n, namedBinding);
                break;
            }
        }
    }
    
    /**
     * Updates handle only 754, so an update for 607 or 608 goes to super.updateBinding, even
     * though assignBufferBinding handles those ids itself.
     */
    public void updateMode(final BufferWriterAtom bufferWriterAtom, final int n, final NamedBinding namedBinding) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 754: {
                bufferWriterAtom.updateMode((BufferWriterMode)namedBinding);
                break;
            }
            default: {
                super.updateBinding(bufferWriterAtom, n, namedBinding);
                break;
            }
        }
    }
    
    /**
     * Like updateMode, this answers only 754 and falls back to super.updateNodeBindingValue.
     */
    public void updateModeValue(final BufferWriterAtom bufferWriterAtom, final int n, final ParameterValue parameterValue) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 754: {
                bufferWriterAtom.updateMode(parameterValue);
                break;
            }
            default: {
                super.updateNodeBindingValue(bufferWriterAtom, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * Answers only 754 and falls back to super.assignNodeBindingValue, so ids 607 and 608 are not
     * assigned here from a ParameterValue.
     */
    public void assignModeValue(final BufferWriterAtom bufferWriterAtom, final int n, final ParameterValue parameterValue) {
        assert AssertUtil.verify(null != bufferWriterAtom);
        assert AssertUtil.verify(0 != n);
        switch (n) {
            case 754: {
                bufferWriterAtom.setMode(parameterValue);
                break;
            }
            default: {
                super.assignNodeBindingValue(bufferWriterAtom, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * Each BindingTarget, ModelObject and Res hook below casts its target to BufferWriterAtom
     * before forwarding, so a target of any other class throws ClassCastException. Each hook pairs
     * one generic entry point with one typed method, for example assignNodeBindingValue with
     * assignModeValue.
     */
    @Override
    public void assignNodeBindingValue(final BindingTarget bindingTarget, final int n, final ParameterValue parameterValue) {
        this.assignModeValue((BufferWriterAtom)bindingTarget, n, parameterValue);
    }
    
    @Override
    public void updateNodeBindingValue(final BindingTarget bindingTarget, final int n, final ParameterValue parameterValue) {
        this.updateModeValue((BufferWriterAtom)bindingTarget, n, parameterValue);
    }
    
    @Override
    public void updateBinding(final BindingTarget bindingTarget, final int n, final NamedBinding namedBinding) {
        this.updateMode((BufferWriterAtom)bindingTarget, n, namedBinding);
    }
    
    @Override
    public void assignBinding(final BindingTarget bindingTarget, final int n, final NamedBinding namedBinding) {
        this.assignBufferBinding((BufferWriterAtom)bindingTarget, n, namedBinding);
    }
    
    /**
     * Binding reads from a BindingTarget reach readBufferBinding, so 754, 607 and 608 are all
     * answered here.
     */
    @Override
    public NamedBinding readNodeBinding(final BindingTarget bindingTarget, final int n) {
        return this.readBufferBinding((BufferWriterAtom)bindingTarget, n);
    }
    
    /**
     * Stays protected like storeMode, which writes the mode field directly rather than calling
     * setMode.
     */
    @Override
    protected void storeBinding(final BindingTarget bindingTarget, final int n, final NamedBinding namedBinding) {
        this.storeMode((BufferWriterAtom)bindingTarget, n, namedBinding);
    }
    
    /**
     * The ModelObject overloads repeat the BindingTarget routing one for one, so both kinds of
     * target end in the same typed methods.
     */
    @Override
    public void assignNodeBindingValue(final ModelObject modelObject, final int n, final ParameterValue parameterValue) {
        this.assignModeValue((BufferWriterAtom)modelObject, n, parameterValue);
    }
    
    @Override
    public void updateNodeBindingValue(final ModelObject modelObject, final int n, final ParameterValue parameterValue) {
        this.updateModeValue((BufferWriterAtom)modelObject, n, parameterValue);
    }
    
    @Override
    public void updateBinding(final ModelObject modelObject, final int n, final NamedBinding namedBinding) {
        this.updateMode((BufferWriterAtom)modelObject, n, namedBinding);
    }
    
    @Override
    public void assignBinding(final ModelObject modelObject, final int n, final NamedBinding namedBinding) {
        this.assignBufferBinding((BufferWriterAtom)modelObject, n, namedBinding);
    }
    
    @Override
    public NamedBinding readNodeBinding(final ModelObject modelObject, final int n) {
        return this.readBufferBinding((BufferWriterAtom)modelObject, n);
    }
    
    @Override
    protected void storeBinding(final ModelObject modelObject, final int n, final NamedBinding namedBinding) {
        this.storeMode((BufferWriterAtom)modelObject, n, namedBinding);
    }
    
    /**
     * Builds new atoms through BufferWriterAtom.create, whereas createCoreObject at the end of the
     * class uses the constructor.
     */
    @Override
    public CoreObject newCoreObject() {
        return this.newBuffer();
    }
    
    /**
     * Res binding hooks reach the mode methods. Their fallback calls super.assignNodeBindingValue
     * or super.updateNodeBindingValue rather than the Res-named superclass method.
     */
    @Override
    public void assignBindingValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.assignModeValue((BufferWriterAtom)res, n, parameterValue);
    }
    
    @Override
    public void updateBindingValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.updateModeValue((BufferWriterAtom)res, n, parameterValue);
    }
    
    @Override
    public void updateBinding(final Res res, final int n, final NamedBinding namedBinding) {
        this.updateMode((BufferWriterAtom)res, n, namedBinding);
    }
    
    @Override
    public void assignBinding(final Res res, final int n, final NamedBinding namedBinding) {
        this.assignBufferBinding((BufferWriterAtom)res, n, namedBinding);
    }
    
    @Override
    protected void storeBinding(final Res res, final int n, final NamedBinding namedBinding) {
        this.storeMode((BufferWriterAtom)res, n, namedBinding);
    }
    
    /**
     * Example: readBinding(res, 608) goes through readBufferBinding and returns
     * getOversamplingMode(). readBinding(res, 753) falls through to super.readNodeBinding.
     */
    @Override
    public NamedBinding readBinding(final Res res, final int n) {
        return this.readBufferBinding((BufferWriterAtom)res, n);
    }
    
    /**
     * String hooks map to the name methods, so only id 752 is answered by this class and every
     * other id reaches the superclass string methods.
     */
    @Override
    public void assignStringValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.assignNameValue((BufferWriterAtom)res, n, parameterValue);
    }
    
    @Override
    public void updateStringValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.updateNameValue((BufferWriterAtom)res, n, parameterValue);
    }
    
    @Override
    public void updateString(final Res res, final int n, final String s) {
        this.updateName((BufferWriterAtom)res, n, s);
    }
    
    @Override
    public void assignString(final Res res, final int n, final String s) {
        this.assignName((BufferWriterAtom)res, n, s);
    }
    
    @Override
    protected void storeString(final Res res, final int n, final String s) {
        this.storeName((BufferWriterAtom)res, n, s);
    }
    
    @Override
    public String readString(final Res res, final int n) {
        return this.readName((BufferWriterAtom)res, n);
    }
    
    /**
     * Double hooks map to the length methods. For example, assignDouble(res, 753, 2.5) ends in
     * atom.setLength(2.5), while any id other than 753 reaches super.assignDouble.
     */
    @Override
    public void assignDoubleValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.assignLengthValue((BufferWriterAtom)res, n, parameterValue);
    }
    
    @Override
    public void updateDoubleValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.updateLengthValue((BufferWriterAtom)res, n, parameterValue);
    }
    
    @Override
    public void updateDouble(final Res res, final int n, final double d) {
        this.updateLength((BufferWriterAtom)res, n, d);
    }
    
    @Override
    public void assignDouble(final Res res, final int n, final double d) {
        this.assignLength((BufferWriterAtom)res, n, d);
    }
    
    @Override
    protected void storeDouble(final Res res, final int n, final double d) {
        this.storeLength((BufferWriterAtom)res, n, d);
    }
    
    @Override
    public double readDouble(final Res res, final int n) {
        return this.readLength((BufferWriterAtom)res, n);
    }
    
    /**
     * Boolean hooks map to the oversample methods and handle id 10558 only.
     */
    @Override
    public void assignBooleanValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.assignOversampleValue((BufferWriterAtom)res, n, parameterValue);
    }
    
    @Override
    public void updateBooleanValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.updateOversampleValue((BufferWriterAtom)res, n, parameterValue);
    }
    
    @Override
    public void updateBoolean(final Res res, final int n, final boolean b) {
        this.updateOversample((BufferWriterAtom)res, n, b);
    }
    
    @Override
    public void assignBoolean(final Res res, final int n, final boolean b) {
        this.assignOversample((BufferWriterAtom)res, n, b);
    }
    
    @Override
    protected void storeBoolean(final Res res, final int n, final boolean b) {
        this.storeOversample((BufferWriterAtom)res, n, b);
    }
    
    @Override
    public boolean readBoolean(final Res res, final int n) {
        return this.readOversample((BufferWriterAtom)res, n);
    }
    
    @Override
    protected CoreObject createCoreObject() {
        // Builds the atom with the BufferWriterAtom constructor via createBuffer, unlike
        // newCoreObject, which goes through BufferWriterAtom.create.
        return this.createBuffer();
    }
}
