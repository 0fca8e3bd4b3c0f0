/*
 * Describes the destination I/O bus resource type through one shared INSTANCE and routes typed
 * parameter access by numeric code: 2197 is the owned "sources" child list and 2861 the
 * "has_source" boolean. Each generic dispatch method at the end casts the Res to
 * DestinationIoBusResource and calls a typed handler. That handler serves the bus's own code on
 * the resource and passes any other code to the superclass. The two parameter descriptors are
 * built lazily in static fields on the first getter call and reused afterwards, and addParameters
 * registers them after the inherited ones.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueBinding;

public class DestinationIoBus extends AbstractResourceType {

    /**
     * Shared type object; the lazy getters pass it as the owner of each descriptor.
     */
    public static final DestinationIoBus INSTANCE = new DestinationIoBus();

    /**
     * Both descriptors stay null until getSources or getHasSource first runs; later calls return
     * the same object.
     */
    private static ChildListDescriptor sourcesProperty = null;
    private static BooleanParameter2 hasSourceProperty = null;

    private DestinationIoBus() {
        // Type id and enum value handed to AbstractResourceType; the protected constructor lets a
        // subtype supply its own pair while reusing these handlers.
        super("destination_io_bus", 0xe8);
    }

    protected DestinationIoBus(String pId, int pEnumValue) {
        super(pId, pEnumValue);
    }

    @Override
    public void initParameters() {
        // emptyParams comes from the superclass; addParameters fills it with the inherited
        // parameters first, then sources, then has_source.
        addParameters(emptyParams);
    }

    @Override
    protected void addParameters(List pTarget) {
        super.addParameters(pTarget);
        this.addParameter(getSources(), pTarget);
        this.addParameter(getHasSource(), pTarget);

    }

    @Override
    public void reset() {
        // Adds no steps of its own to the inherited reset.
        super.reset();

    }



    @Override
    public Class getDeviceClass() {
        // Every typed handler below casts to this class, so resources reaching the dispatch
        // methods must be of it.
        return DestinationIoBusResource.class;
    }

    @Override
    public String getTypeName() {
        // The type name is "routing", not the id passed to the constructor.
        return "routing";
    }

    public ChildListDescriptor getSources() {
        if (sourcesProperty == null) {
            // Code 2197 here must equal the case labels in the list, index, reset and action
            // handlers, or requests with this descriptor's code fall through to the superclass.
            // The owner is always INSTANCE, whichever instance made the call.
            sourcesProperty = new ChildListDescriptor("sources", 2197, INSTANCE,
                 ChildPolicy.OWNED, ReferenceStrength.WEAK, "source", 0,
                 null,
                 385);
            sourcesProperty.setOption("dont_send_to_slave", Boolean.TRUE);


        }
        // Checked only when assertions are enabled; the non-null condition is passed through
        // FloatCoreEnumRegistry.isCodeGenEnabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(sourcesProperty != null);
        return sourcesProperty;
    }

    public BooleanParameter2 getHasSource() {
        if (hasSourceProperty == null) {
            // has_source starts false; code 2861 must equal the case labels in the boolean and
            // binding handlers.
            hasSourceProperty = new BooleanParameter2("has_source", 2861, INSTANCE,
                 false,
                 387);
            hasSourceProperty.setOption("not_engine", Boolean.TRUE);
            hasSourceProperty.setOption("dont_send_to_slave", Boolean.TRUE);


        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(hasSourceProperty != null);
        return hasSourceProperty;
    }

    /**
     * Reached from setFlag(Res). Code 2861 writes the hasSource field directly instead of calling
     * a setter; any other code goes to super.setFlag, the superclass version of that entry point,
     * so the fallback skips this class's override. Example: setFlag(bus, 2861, true) sets
     * bus.hasSource to true, while setFlag(bus, 5, true) is handled by the superclass.
     */
    protected void setBooleanParam(DestinationIoBusResource pTarget, int pCode, boolean pNew) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2861: 
            pTarget.hasSource = pNew;
            break;
        default:
            super.setFlag(pTarget, pCode, pNew);
            break;
        }
    }

    /**
     * Code 2861 reads isHasSource; every other code is answered by the superclass dispatcher.
     */
    public boolean getBooleanParam(DestinationIoBusResource pTarget, int pCode) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2861: 
            return pTarget.isHasSource();
        default:
            return super.dispatchGetBooleanParam(pTarget, pCode);
        }
    }

    /**
     * Unlike setBooleanParam, code 2861 goes through setHasSource rather than a direct field
     * write.
     */
    public void setBooleanValue(DestinationIoBusResource pTarget, int pCode, boolean pFlag) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2861: 
            pTarget.setHasSource(pFlag);
            break;
        default:
            super.dispatchSetBooleanValue(pTarget, pCode, pFlag);
            break;
        }
    }

    /**
     * Reached from setBooleanParam(Res), as the names cross over: code 2861 calls
     * setHasSourceFlag, while other codes fall back to super.setBooleanParam.
     */
    public void setFlag(DestinationIoBusResource pTarget, int pCode, boolean pNew) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2861: 
            pTarget.setHasSourceFlag(pNew);
            break;
        default:
            super.setBooleanParam(pTarget, pCode, pNew);
            break;
        }
    }

    /**
     * The binding setters act only on 2861; bindings for any other code, including the sources
     * list, are left to the superclass.
     */
    public void setBindingValue(DestinationIoBusResource pTarget, int pCode, ValueBinding pValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2861: 
            pTarget.setBindingValue(pValue);
            break;
        default:
            super.dispatchSetBindingValue(pTarget, pCode, pValue);
            break;
        }
    }

    public void setBindingRef(DestinationIoBusResource pTarget, int pCode, ValueBinding pValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2861: 
            pTarget.setBindingRef(pValue);
            break;
        default:
            super.dispatchSetBindingRef(pTarget, pCode, pValue);
            break;
        }
    }

    /**
     * Stores the given List object as the sources field, bypassing any setter; other codes go to
     * the superclass.
     */
    protected void setListParam(DestinationIoBusResource pTarget, int pCode, List pNew) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2197: 
            pTarget.sources = pNew;
            break;
        default:
            super.dispatchSetListParam(pTarget, pCode, pNew);
            break;
        }
    }

    public List getListParam(DestinationIoBusResource pTarget, int pCode) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2197: 
            return pTarget.getSourceList();
        default:
            return super.dispatchGetListParam(pTarget, pCode);
        }
    }

    /**
     * The int value of code 2197 is the number of sources, e.g. 3 for a bus with three sources;
     * 2861 has no int form here and falls to the superclass.
     */
    public int getIntParam(DestinationIoBusResource pTarget, int pCode) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2197: 
            return pTarget.getSourceCount();
        default:
            return super.dispatchGetIntParam(pTarget, pCode);
        }
    }

    public ModelObject getResParam(DestinationIoBusResource pTarget, int pCode, int pIndex) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        // pIndex is only asserted non-negative; no upper bound is checked in this method.
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pIndex >= 0);
        switch (pCode) {
        case 2197: 
            return pTarget.getSourceAt(pIndex);
        default:
            return super.dispatchGetResParam(pTarget, pCode, pIndex);
        }
    }

    public int getResIndex(DestinationIoBusResource pTarget, int pCode,   ModelObject pChild ) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pChild != null);
        switch (pCode) {
        case 2197: 
            // pChild is cast through ModelObjectRef to SourceKey, so a child of another type
            // throws ClassCastException for code 2197.
            return pTarget.indexOfSource( (SourceKey)
                ( ModelObjectRef ) pChild  );
        default:
            return super.dispatchGetResIndex(pTarget, pCode, pChild);
        }
    }

    protected void setResParam(DestinationIoBusResource pTarget, int pCode, ModelObject pNew, int pIndex) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pNew != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pIndex >= 0);
        switch (pCode) {
        case 2197: 
            // For 2197, pNew must be a ModelObjectRef, or the cast throws ClassCastException.
            pTarget.setResParam(( ModelObjectRef ) pNew, pIndex);
            return;
        default:
            super.dispatchSetResParam(pTarget, pCode, pNew, pIndex);
            return;
        }
    }

    protected void setResParamFlag(DestinationIoBusResource pTarget, int pCode, ModelObject pNew, int pIndex, boolean pState) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pTarget != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pNew != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pIndex >= 0);
        switch (pCode) {
        case 2197: 
            // The resource's setResParamFlag takes only the object and index, so pState is used
            // only on the superclass path.
            pTarget.setResParamFlag(( ModelObjectRef ) pNew, pIndex);
            return;
        default:
            super.dispatchSetResParamFlag(pTarget, pCode, pNew, pIndex, pState);
            return;
        }
    }

    /**
     * Only the sources list has a reset case here; resetting has_source (2861) is handled by the
     * superclass.
     */
    protected void resetParam(DestinationIoBusResource pChild, int pCode) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pChild != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        switch (pCode) {
        case 2197: 
            pChild.clearSources();
            return;
        default:
            super.dispatchResetParam(pChild, pCode);
            return;
        }
    }

    /**
     * The action handlers, like the list ones, act only on 2197: setActionParam calls setAction
     * and setActionValue calls setActionAlt. Each falls back to the super method of its own entry
     * point.
     */
    protected void setActionParam(DestinationIoBusResource pParent, int pCode, ActionRef pRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pParent != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pRef != null);
        switch (pCode) {
        case 2197: 
            pParent.setAction(pRef );
            return;
        default:
            super.dispatchSetActionAlt(pParent, pCode, pRef );
            return;
        }
    }

    protected void setActionValue(DestinationIoBusResource pParent, int pCode, ActionRef pValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pParent != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pCode != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( pValue != null);
        switch (pCode) {
        case 2197: 
            pParent.setActionAlt(pValue );
            return;
        default:
            super.dispatchSetAction(pParent, pCode, pValue );
            return;
        }
    }

    // Generic entry points forward to the typed handlers above.

    @Override
    protected void dispatchSetAction(Res pTarget, int pCode, ActionRef pValue) {
        // Every forwarder casts first, so a Res that is not a DestinationIoBusResource throws
        // ClassCastException before its code is examined.
        setActionValue((DestinationIoBusResource) pTarget, pCode, pValue);
    }

    @Override
    protected void dispatchSetActionAlt(Res pTarget, int pCode, ActionRef pRef) {
        setActionParam((DestinationIoBusResource) pTarget, pCode, pRef);
    }

    @Override
    protected void dispatchResetParam(Res pTarget, int pCode) {
        resetParam((DestinationIoBusResource) pTarget, pCode);
    }

    @Override
    protected void dispatchSetResParamFlag(Res pTarget, int pCode, ModelObject pNew, int pIndex, boolean pState) {
        setResParamFlag((DestinationIoBusResource) pTarget, pCode, pNew, pIndex, pState);
    }

    @Override
    protected void dispatchSetResParam(Res pTarget, int pCode, ModelObject pNew, int pIndex) {
        setResParam((DestinationIoBusResource) pTarget, pCode, pNew, pIndex);
    }

    @Override
    public int dispatchGetResIndex(Res pTarget, int pCode, ModelObject pChild) {
        return getResIndex((DestinationIoBusResource) pTarget, pCode, pChild);
    }

    @Override
    public ModelObject dispatchGetResParam(Res pTarget, int pCode, int pIndex) {
        return getResParam((DestinationIoBusResource) pTarget, pCode, pIndex);
    }

    @Override
    public int dispatchGetIntParam(Res pTarget, int pCode) {
        return getIntParam((DestinationIoBusResource) pTarget, pCode);
    }

    @Override
    public List dispatchGetListParam(Res pTarget, int pCode) {
        return getListParam((DestinationIoBusResource) pTarget, pCode);
    }

    @Override
    protected void dispatchSetListParam(Res pTarget, int pCode, List pNew) {
        setListParam((DestinationIoBusResource) pTarget, pCode, pNew);
    }

    @Override
    public void dispatchSetBindingRef(Res pTarget, int pCode, ValueBinding pValue) {
        setBindingRef((DestinationIoBusResource) pTarget, pCode, pValue);
    }

    @Override
    public void dispatchSetBindingValue(Res pTarget, int pCode, ValueBinding pValue) {
        setBindingValue((DestinationIoBusResource) pTarget, pCode, pValue);
    }

    /**
     * The names cross here: setBooleanParam(Res) goes to the typed setFlag, and setFlag(Res) below
     * goes to the typed setBooleanParam.
     */
    @Override
    public void setBooleanParam(Res pTarget, int pCode, boolean pNew) {
        setFlag((DestinationIoBusResource) pTarget, pCode, pNew);
    }

    @Override
    public void dispatchSetBooleanValue(Res pTarget, int pCode, boolean pFlag) {
        setBooleanValue((DestinationIoBusResource) pTarget, pCode, pFlag);
    }

    @Override
    protected void setFlag(Res pTarget, int pCode, boolean pNew) {
        setBooleanParam((DestinationIoBusResource) pTarget, pCode, pNew);
    }

    @Override
    public boolean dispatchGetBooleanParam(Res pTarget, int pCode) {
        return getBooleanParam((DestinationIoBusResource) pTarget, pCode);
    }
}
