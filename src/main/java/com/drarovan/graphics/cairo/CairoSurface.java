/*
 * Base for native Cairo surfaces. getContext and createOutput each build a new CairoGraphicsOutput
 * over this surface with the flag set to false, and dispose releases the pointer once and then
 * zeros it. The protected no-argument constructor leaves the pointer at 0, so dispose on such an
 * instance does nothing.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.ContextSource;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.Paintable;

import unnamed.Checks;

public abstract class CairoSurface implements ContextSource, Paintable
{
	protected long mSurfacePtr;
	
	protected CairoSurface( long surfacePtr )
	{
		assert Checks.check( surfacePtr != 0 );
		mSurfacePtr = surfacePtr;
		refCount++;
		assert Checks.check( refCount < 20 );
	}
	
	public CairoGraphicsOutput createOutput()
	{
		return new CairoGraphicsOutput( this, false );
	}
	
	protected CairoSurface()
	{
		
	}
	
	private int refCount = 0;
	
	@Override
	public void dispose()
	{
		if ( mSurfacePtr != 0 )
		{
			dispose( mSurfacePtr );
			mSurfacePtr = 0;
			refCount--;
		}
	}
	
	private static native void dispose( long surfacePointer );

	@Override
	public GraphicsContext getContext()
	{
		return createOutput();
	}
	
	static
	{
		CairoGraphicsOutput.ensureInitialized();
	}
}
