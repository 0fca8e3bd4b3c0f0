/*
 * A visitor that adds each visited DeviceOwner whose matches(matchValue) is true to a collection
 * the caller supplies. The visit and Object overloads both lead into the typed accept.
 */
package unnamed;

import java.util.Collection;

import com.drarovan.flt.document.core.master.device.DeviceOwner;

class DeviceFilterCollector implements Visitor {

	final boolean matchValue;
	final Collection results;
	
	
	DeviceFilterCollector( final boolean matchValue, final Collection results ) {
	
		this.matchValue = matchValue;
		this.results = results;
	
	}
	
	
	public void accept( final DeviceOwner owner ) {
		if( owner.matches( this.matchValue ) ) {
			this.results.add( owner );
		}
	}
	
	
	@Override
	public void accept( final Object e ) {
		// Any element that is not a DeviceOwner throws ClassCastException here.
		this.accept( (DeviceOwner) e );
	}


	@Override
	public void visit( final VisitTarget visitTarget ) {
		// The cast to Object selects the Object overload, which then casts to DeviceOwner.
		this.accept( (Object) visitTarget );
	}

}
