/*
 * Singleton type descriptor for StringValueNode: it creates the nodes, registers under the root,
 * and adds a "value" string setting to the inherited descriptors. Field access is dispatched by
 * field id. Id 271, the value setting's id, is handled on the node, and every other id goes to the
 * superclass. The Res overloads cast to StringValueNode and forward to the typed versions. Both
 * descriptors are built lazily in static fields on first request.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class StringValueProperty extends AbstractProperty
{

	@Override
    protected ModelObject createObject()
	{
		return createNode();
	}

	@Override
	public void register()
	{
		register( AbstractProperty.ROOT );
	}
	
	@Override
    protected void collectDescriptors( List v )
	{
		super.collectDescriptors( v );
		addDescriptor( getValueDescriptor(), v );
	}
	
	@Override
    public void initialize()
	{
		super.initialize();
	}

	/**
	 * Private, so INSTANCE is the only instance.
	 */
	private StringValueProperty()
	{
		super( "string_value", 119 );
	}

	@Override
	public boolean isAbstract()
	{
		return false;
	}

	@Override
	public Class getNodeClass()
	{
		return StringValueNode.class;
	}

    public static final StringValueProperty INSTANCE = new StringValueProperty();

    protected StringValueNode createNode() {
        return new StringValueNode();
    }
	
	@Override
	public ObjectParameter getValueType() {
		// Built on first call and reused after that.
		if (valueType == null) {
			valueType = new ObjectParameter("value_type", 619, StringValueProperty.INSTANCE, ValueTypeDefaults.DEFAULT, ReferenceStrength.SHARED, "value_type", false, 264);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(valueType!=null);
		return valueType;
	}
	
	private static ObjectParameter valueType = null;

	@Override
	public String getDisplayFieldName() {
		return "value";
	}

	public StringSetting getValueDescriptor() {
		if (valueDescriptor == null) {
			// Its id 271 is the field id the switch statements below match.
			valueDescriptor = new StringSetting("value", 271, StringValueProperty.INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
		}
		assert FloatCoreEnumRegistry.isCodeGenEnabled(valueDescriptor!=null);
		return valueDescriptor;
	}

	private static StringSetting valueDescriptor = null;
	
	protected void loadStringField(StringValueNode node, int fid, String value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(node!=null);

		// Field id 0 is never valid here.
		assert FloatCoreEnumRegistry.isCodeGenEnabled(fid!=0);
		switch(fid) {
			// Loading writes the raw field directly, while set goes through setStringValue and
			// assign through initStringValue, giving three distinct write paths.
			case 271: node.rawValue = value; break;
			default: super.loadStringField(node, fid, value); break;
		}
	}
	
	public String getStringField(StringValueNode node, int fid) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(node!=null);

		assert FloatCoreEnumRegistry.isCodeGenEnabled(fid!=0);
		String ret = null;
		switch(fid) {
			case 271: ret = (String) node.getStringValue(); break;
			default: ret = super.getStringField(node, fid ); break;
		}
		return ret;
	}

	public void setStringField(StringValueNode node, int fid, String value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(node!=null);

		assert FloatCoreEnumRegistry.isCodeGenEnabled(fid!=0);
		switch(fid) {
			// Set uses the node's setter path, unlike assign below, which uses initStringValue.
			case 271: node.setStringValue(value); break;
			default: super.setStringField(node, fid, value); break;
		}
	}
	
	public void assignStringField(StringValueNode node, int fid, String value) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(node!=null);

		assert FloatCoreEnumRegistry.isCodeGenEnabled(fid!=0);
		switch(fid) {
			case 271: node.initStringValue(value); break;
			default: super.assignStringField(node, fid, value); break;
		}
	}
	
	public void addFieldListener(StringValueNode node, int fid, ParameterValue pp) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(node!=null);

		assert FloatCoreEnumRegistry.isCodeGenEnabled(fid!=0);
		switch(fid) {
			// Only id 271 has node-level listeners; other ids are handled by the superclass.
			case 271: node.addStringValueListener(pp); break;
			default: super.addFieldListener(node, fid, pp); break;
		}
	}
	
	public void removeFieldListener(StringValueNode node, int fid, ParameterValue pp) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(node!=null);

		assert FloatCoreEnumRegistry.isCodeGenEnabled(fid!=0);
		switch(fid) {
			case 271: node.removeStringValueListener(pp); break;
			default: super.removeFieldListener(node, fid, pp); break;
		}
	}

	@Override
	public void removeFieldListener(com.drarovan.ramona.core.Res res, int fid, ParameterValue pp) {
		// The resource must be a StringValueNode, or the cast throws ClassCastException; the same
		// holds for the overloads below.
		removeFieldListener((StringValueNode) res, fid, pp);
	}

	@Override
	public void addFieldListener(com.drarovan.ramona.core.Res res, int fid, ParameterValue pp) {
		addFieldListener((StringValueNode) res, fid, pp);
	}

	@Override
	public void assignStringField(com.drarovan.ramona.core.Res res, int fid, String value) {
		assignStringField((StringValueNode) res, fid, value);
	}

	@Override
	public void setStringField(com.drarovan.ramona.core.Res res, int fid, String value) {
		setStringField((StringValueNode) res, fid, value);
	}

	@Override
	protected void loadStringField(com.drarovan.ramona.core.Res res, int fid, String value) {
		loadStringField((StringValueNode) res, fid, value);
	}

	@Override
	public String getStringField(com.drarovan.ramona.core.Res res, int fid) {
		return getStringField((StringValueNode) res, fid);
	}

}
