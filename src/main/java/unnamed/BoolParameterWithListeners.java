/*
 * A boolean value that, on a real change, stores the new value and then pushes it to each
 * connection of the owner.
 */
package unnamed;

class BoolParameterWithListeners extends BoolValue
{
	BoolParameterWithListeners(ListenerOwner owner, boolean start)
	{
		super(start);
		this.owner = owner;
	}

	@Override
	public void setBoolValue(boolean newVal) {
		// An unchanged value returns early, so no connection is notified.
		if(newVal != getBoolValue()) {
			super.setBoolValue(newVal);
			
	       for(TestConnection onBoolChanged: owner.connections)
		{
	    	   onBoolChanged.setSetting(newVal);
		
		}
		}
		}
	final ListenerOwner owner;
	
	
}
