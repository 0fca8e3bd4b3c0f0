/*
 * Holds a native path handle; apply() passes it to native dispose and leaves the field unchanged,
 * and the protected constructor leaves it at 0.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.Paint;

public class CairoPath implements Paint
{
	static
	{
		CairoGraphicsOutput.ensureInitialized();
	}

	public CairoPath( long handle )
	{
		this.handle = handle;
	}
	
	protected CairoPath()
	{
		
	}
	
	@Override
	public void apply()
	{
		dispose( handle );
	}
	
	protected long handle;

	private static native void dispose( long handle );
}
