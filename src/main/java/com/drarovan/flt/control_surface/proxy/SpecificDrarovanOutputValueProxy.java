/*
 * Base for output values of a Drarovan device that locate their target by name.
 * connectToDeviceContents scans the contents' state holders and sets as target the first holder
 * whose class fits the subclass's target type and whose output name equals the name given at
 * construction. If no holder qualifies, the target is set to null.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.List;

import unnamed.DeviceContents;
import unnamed.DeviceOutputValue;

public abstract class SpecificDrarovanOutputValueProxy extends ControlSurfaceDocumentObjectProxy
{
	private final String mName;

	protected SpecificDrarovanOutputValueProxy(SpecificDrarovanDeviceProxy owner, String name)
	{
		super(owner);
		mName = name;
	}

	public String getName()
	{
		return mName;
	}

	protected TimelineEditor getDocumentFromTarget(DeviceOutputValue target)
	{
		return target.getOwnerDocument();
	}

	void connectToDeviceContents(DeviceContents contents)
  {
    setTarget(findTarget(contents));
	}

	private DeviceOutputValue findTarget(DeviceContents contents)
	{
		List outputValues = contents.getStateHolders();
		for (int i = 0; i < outputValues.size(); i++)
    {
			Object item = outputValues.get(i);
			// The type check comes before the name check, so holders of other types are skipped
			// even when their name matches.
			if (getTargetType().isAssignableFrom(item.getClass()))
			{
        DeviceOutputValue outputValue = (DeviceOutputValue) item;
        if (outputValue.getOutputName().equals(mName)) {
          return outputValue;
        }
      }
		}
		return null;
	}

	@Override
	protected TimelineEditor getDocumentFromTarget(Object target)
	{
		return getDocumentFromTarget((DeviceOutputValue) target);
	}
}
