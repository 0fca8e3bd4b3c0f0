/*
 * Describes the mapping_action schema item as a singleton descriptor that names DeviceMapping as
 * its mapped class and adds one object parameter, engine_mapping, to the inherited parameters.
 * Get, set, init and listener calls arrive through the Res-typed overrides. These cast to
 * DeviceMapping and pass to typed methods, which handle property id 10963 on the mapping's engine
 * mapping and send every other id to the superclass implementation.
 */
package unnamed;

import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class MappingAction extends ItemDescriptor {


    public static final MappingAction INSTANCE = new MappingAction();

    /**
     * Static, so one parameter instance is shared by every MappingAction, subclass instances
     * included; getEngineMapping creates it on first use.
     */
    private static ObjectParameter engineMapping = null;


    private MappingAction(){
        super("mapping_action", 1595);
    }

    protected MappingAction(String name, int id) {
        super(name, id);
    }

    @Override
    public void initAction(){
        // The parent comes from the schema's root mapping descriptor, so getSchema must be usable
        // by the time initAction runs.
        setParentDescriptor(getSchema().getRootSchema().getMappingDescriptor());
    }

	@Override
	protected void collectParameters(List list) {
		super.collectParameters(list);
		addParameter( getEngineMapping(), list );
		 // Runs on every collectParameters call, setting the same attribute key again each time.
		 putAttribute("not_engine", Boolean.TRUE);
	}



    @Override
    public void applyMapping() {
        super.applyMapping();
    }

    @Override
    public Class getMappingClass() {
        return DeviceMapping.class;
    }

    @Override
	public String getMappingName() {
	    return "mappings";
    }

    public ObjectParameter getEngineMapping() {
		if( engineMapping == null ) {
			// Owned by INSTANCE rather than this, so a subclass instance calling this still gets
			// the parameter tied to the singleton.
			engineMapping = new ObjectParameter("engine_mapping",10963, INSTANCE,ParameterScope.DOCUMENT, ReferenceStrength.SHARED,"engine_mapping",true,0x185);
			engineMapping.setAttribute("not_engine", Boolean.TRUE);
		}

		assert FloatCoreEnumRegistry.isCodeGenEnabled(engineMapping != null);

		return engineMapping;
	}

	protected void initMappingObject(DeviceMapping mapping, int propertyId, RamonaObject value) {
		assert (FloatCoreEnumRegistry.isCodeGenEnabled(mapping != null));
		assert (FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0));
		// Id 10963 stores value as the engine mapping through a cast to MappingValue, which throws
		// for any other object type. Any other id falls through to the superclass.
		switch (propertyId) {
		case 10963: { // engine_mapping
			mapping.setEngineMapping((MappingValue) value);
			return;
		}
		}
		// Calls the superclass's initResourceObject directly, since the override below would route
		// back into this method.
		super.initResourceObject(mapping, propertyId, value);
	}

	public RamonaObject getMappingObject(DeviceMapping mapping, int propertyId) {
		assert(FloatCoreEnumRegistry.isCodeGenEnabled( mapping != null ));
		assert(FloatCoreEnumRegistry.isCodeGenEnabled( propertyId != 0 ));
		switch( propertyId )
		{
			case 10963: { // engine_mapping
				return mapping.getEngineMapping();
			}
		}
		return (RamonaObject) super.getResourceObject(mapping, propertyId);
	}

	public void setMappingObject(DeviceMapping mapping, int propertyId, RamonaObject value) {
		assert(FloatCoreEnumRegistry.isCodeGenEnabled( mapping != null ));
		assert(FloatCoreEnumRegistry.isCodeGenEnabled( propertyId != 0 ));
		switch( propertyId )
		{

			case 10963: { // engine_mapping
				mapping.setEngineMapping((MappingValue)value);
				return;
			}
		}
		super.setResourceObject(mapping, propertyId, value);
	}



	protected void removeMappingObjectListener(DeviceMapping mapping, int propertyId, ParameterValue value) {
		assert(FloatCoreEnumRegistry.isCodeGenEnabled( mapping != null ));
		assert(FloatCoreEnumRegistry.isCodeGenEnabled( propertyId != 0 ));
		switch( propertyId )
		{
			case 10963: { // engine_mapping
				mapping.removeEngineMappingListener(value);
				return;
			}
		}
		super.removeResourceObjectListener(mapping, propertyId, value);
	}


    protected void addMappingObjectListener(DeviceMapping mapping, int propertyId, ParameterValue value) {
        assert(FloatCoreEnumRegistry.isCodeGenEnabled( mapping != null ));
        assert(FloatCoreEnumRegistry.isCodeGenEnabled( propertyId != 0 ));
        switch( propertyId )
        {

            case 10963: { // engine_mapping
                mapping.addEngineMappingListener(value);
                return;
            }
        }
        super.addResourceObjectListener(mapping, propertyId, value);
    }

    @Override
    protected void addResourceObjectListener(Res res, int propertyId, ParameterValue value)  {
        // A Res that is not a DeviceMapping throws ClassCastException before any property id is
        // checked.
        addMappingObjectListener((DeviceMapping) res, propertyId, value);
    }

    @Override
    protected void removeResourceObjectListener(Res res, int propertyId, ParameterValue value)  {
        removeMappingObjectListener((DeviceMapping) res, propertyId, value);
    }

    @Override
    public void  setResourceObject(Res res, int propertyId, RamonaObject value) {
        setMappingObject((DeviceMapping) res, propertyId, value);
    }


    @Override
    protected void initResourceObject(Res res, int propertyId, RamonaObject value)  {
        initMappingObject((DeviceMapping) res, propertyId, value);
    }

    @Override
    public RamonaObject getResourceObject(Res res, int id) {
        return getMappingObject((DeviceMapping) res, id);
    }

}
