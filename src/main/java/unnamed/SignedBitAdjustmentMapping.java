/*
 * Singleton type whose instances are MidiMapping objects. It reports category hardware/midi,
 * answers false to isBoundToMidi, adds no fields beyond its base, and creates each node as a new
 * MidiMapping through createDefaultNode.
 */
package unnamed;

import com.drarovan.ramona.core.Node;

import java.util.List;

public class SignedBitAdjustmentMapping extends AbstractResourceType implements ControlMappingResourceType, MappingResourceType
{
	public final static SignedBitAdjustmentMapping INSTANCE = new SignedBitAdjustmentMapping();
	
	private SignedBitAdjustmentMapping() 
	{
		super( "direct_midi_relative_hardware_control_signed_bit_adjustment_mapping", 3562 );
	}
	
	@Override
	public void initialize()
	{
		setBaseType( AbstractResourceType.BASE_TYPE );
	}
	
	@Override
	protected void addFields( List fields )
	{
		super.addFields( fields );
	}

	@Override
	public void postInitialize()
	{
		super.postInitialize();
	}
	
	@Override
	public Class<MidiMapping> getInstanceClass()
	{
		return MidiMapping.class;
	}
	
	/**
	 * The only node source here; createNode returns its result.
	 */
	protected MidiMapping createDefaultNode()
	{
		return new MidiMapping();
	}
		
	@Override
	public boolean isBoundToMidi()
	{
		return false;
	}
	
	@Override
	public String getCategory() 
	{
		return "hardware/midi";
	}

	@Override
	protected Node createNode() 
	{
		return createDefaultNode();
	}
}
