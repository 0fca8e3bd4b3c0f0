/*
 * Abstract audio node whose descriptor getters all answer one shared default, and whose copy
 * methods, clone included, all return a new duplicate of the object. Every descriptor getter goes
 * through defaultValue and every copier goes through toSnapshot, so overriding either of those two
 * changes the whole group at once.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;
import com.drarovan.ramona.core.ModelNode;

public abstract class AbstractSpectrumState extends AudioNode implements DescribedState {
	protected AbstractSpectrumState( ) {
	}

	public StateDescriptor defaultValue( ) {
		return StateDescriptor.DEFAULT;
	}

	public StateSnapshot toSnapshot( ) {
		// The cast requires the concrete subclass to also be a StateSnapshot; otherwise every copy
		// method throws ClassCastException. Each call uses a new DuplicationSession.
		return (StateSnapshot) new DuplicationSession( ).duplicate( (StateSnapshot) this );
	}

	@Override
	public ItemDescriptor getItemDescriptor( ) {
		return defaultValue( );
	}

	@Override
	public ModelResource copyResource( ) {
		return toSnapshot( );
	}

	@Override
	public AudioNodeDescriptor getAudioNodeDescriptor( ) {
		return defaultValue( );
	}

	@Override
	public AudioNode copyAudioNode( ) {
		return toSnapshot( );
	}

	@Override
	public Channel3 getChannel( ) {
		return defaultValue( );
	}

	@Override
	public Setting2 copySetting( ) {
		return toSnapshot( );
	}

	@Override
	public ElementDescriptor getElementDescriptor( ) {
		return defaultValue( );
	}

	@Override
	public ModelElement copyElement( ) {
		return toSnapshot( );
	}

	@Override
	public NodeDescriptor getNodeDescriptor( ) {
		return defaultValue( );
	}

	@Override
	public ModelNode copyNode( ) {
		return toSnapshot( );
	}

	@Override
	public ModelObject copyModelObject( ) {
		return toSnapshot( );
	}

	@Override
	public ObjectDescriptor getObjectDescriptor( ) {
		return defaultValue( );
	}

	@Override
	public Object clone( ) {
		return toSnapshot( );
	}

	protected final void onInit( ) {
	}
}
