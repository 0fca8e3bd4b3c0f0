/*
 * Base for native pattern wrappers: dispose releases the handle once and then zeros it, so later
 * calls do nothing.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.Disposable;

import unnamed.Checks;

public abstract class CairoPattern implements Disposable
{
	protected long handle;
	
	public CairoPattern( long handle )
	{
		this.handle = handle;
		refCount++;
		assert Checks.checkState( refCount < 20 );
	}
	
	private int refCount = 0;
	
	@Override
	public void dispose()
	{
		if ( handle != 0 )
		{
			assert Checks.checkState( refCount > 0 );
			dispose( handle );
			handle = 0;
			refCount--;
		}
	}

	private static native void dispose( long handle );

	/**
	 * A no-op hook that subclasses override to push state into the native pattern.
	 */
	public void applyTo( final CairoGraphicsOutput out )
	{	
	}
}
