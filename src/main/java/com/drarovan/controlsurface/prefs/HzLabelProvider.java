/*
 * Formats a frequency as whole hertz text and shows zero as Res.automaticHostApi.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.DisplayText;
import unnamed.LabelProvider;
import unnamed.PlainText;

class HzLabelProvider implements LabelProvider
{
	final Res resource;
	
	HzLabelProvider(Res resource)
	{
		this.resource = resource;
	}

	public DisplayText formatHz( final Double theValue)
	{
		// A null Double throws NullPointerException on unboxing, and intValue truncates, so
		// 44100.9 becomes "44100 Hz".
		return theValue == 0.0d ? Res.automaticHostApi :  
			new PlainText(String.valueOf(theValue.intValue()) + " Hz");
	}

	@Override
	public DisplayText getLabel( final Object theValue)
	{
		return this.formatHz((Double) theValue);
	}
}
