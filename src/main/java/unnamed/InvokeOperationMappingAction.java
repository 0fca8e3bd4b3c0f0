/*
 * A singleton mapping action, disabled by default and grouped under mappings, whose model objects
 * are MappingModel instances. It exposes one int setting with id 5698, and its int accessors map
 * that id to the model's operation id. The getter also answers id 14 with the model's flags, and
 * every other id goes to the superclass. The ModelObject and ModelNode overloads cast to
 * MappingModel and forward, so any other model type throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class InvokeOperationMappingAction extends MappingActionBase
{
    public static final InvokeOperationMappingAction INSTANCE;
    /**
     * A single static parameter shared by all uses of the class and created on first request.
     */
    private static IntParameter operationIdToInvokeSetting;
    
    private InvokeOperationMappingAction() {
        super("invoke_operation_mapping_action", 1602);
    }
    
    @Override
    public void initialize() {
        this.initialize(MappingActionBase.DEFAULT_OPTIONS);
    }
    
    @Override
    protected void collectSettings(final List list) {
        super.collectSettings(list);
        this.addSetting(this.getOperationIdToInvokeSetting(), list);
        this.addSetting("not_engine", Boolean.TRUE);
    }
    
    @Override
    public void reset() {
        super.reset();
    }
    
    @Override
    public Class getModelClass() {
        return MappingModel.class;
    }
    
    protected MappingModel createModel() {
        return new MappingModel();
    }
    
    @Override
    public boolean isEnabledByDefault() {
        return false;
    }
    
    @Override
    public String getGroupName() {
        return "mappings";
    }
    
    public IntParameter getOperationIdToInvokeSetting() {
        if (InvokeOperationMappingAction.operationIdToInvokeSetting == null) {
            // Built on the first call. In calls made after class initialization INSTANCE is
            // already set, so the parameter gets the singleton as its owner and accepts the full
            // int range.
            InvokeOperationMappingAction.operationIdToInvokeSetting = new IntParameter("operation_id_to_invoke", 5698, InvokeOperationMappingAction.INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(InvokeOperationMappingAction.operationIdToInvokeSetting != null);
        return InvokeOperationMappingAction.operationIdToInvokeSetting;
    }
    
    protected void setIntValue(final MappingModel mappingModel, final int n, final int intValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(mappingModel != null);
        // Id 0 is rejected when assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5698: {
                mappingModel.operationId = intValue;
                break;
            }
            default: {
                // Id 14 has no setter case here, so writes to it reach the superclass.
                super.setIntValue((ModelObject)mappingModel, n, intValue);
                break;
            }
        }
    }
    
    public int getIntValue(final MappingModel mappingModel, final int n) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(mappingModel != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
        switch (n) {
            case 5698: {
                return mappingModel.getOperationId();
            }
            case 14: {
                return mappingModel.getFlags();
            }
            default: {
                return super.getIntValue((ModelObject)mappingModel, n);
            }
        }
    }
    
    @Override
    protected void setIntValue(final ModelObject modelObject, final int id, final int value) {
        this.setIntValue((MappingModel)modelObject, id, value);
    }
    
    @Override
    public int getIntValue(final ModelObject modelObject, final int n) {
        return this.getIntValue((MappingModel)modelObject, n);
    }
    
    @Override
    protected void setIntValue(final ModelNode modelNode, final int id, final int value) {
        this.setIntValue((MappingModel)modelNode, id, value);
    }
    
    @Override
    public int getIntValue(final ModelNode modelNode, final int n) {
        return this.getIntValue((MappingModel)modelNode, n);
    }
    
    @Override
    protected ModelObject newModel() {
        return this.createModel();
    }
    
    static {
        // The singleton is assigned before the setting field is reset to null, leaving the
        // parameter to be built lazily by its getter.
        INSTANCE = new InvokeOperationMappingAction();
        InvokeOperationMappingAction.operationIdToInvokeSetting = null;
    }
}
