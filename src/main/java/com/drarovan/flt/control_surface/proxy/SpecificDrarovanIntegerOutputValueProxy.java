/*
 * Implements the IntegerValue interface by forwarding interest, observers and reads to one
 * IntegerValueProxy. Its target type, SpaceListener, is what the base class's search of device
 * state holders matches against. Connecting points the value proxy at the listener's integer
 * value, and disconnecting clears it; the Object overloads cast and forward.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.values.IntegerValueProxy;

import unnamed.SpaceListener;

/**
 * Integer output value of a Drarovan device, read through an IntegerValueProxy bound to the matching
 * SpaceListener's integer value.
 */
public class SpecificDrarovanIntegerOutputValueProxy extends SpecificDrarovanOutputValueProxy implements IntegerValue
{
  private final IntegerValueProxy mValueProxy;

  public SpecificDrarovanIntegerOutputValueProxy(SpecificDrarovanDeviceProxy owner, String name)
  {
    super(owner, name);
    // The value proxy is created once, with this object as owner, and is kept for the object's
    // lifetime, so observers are registered on the same instance across connects.
    mValueProxy = new IntegerValueProxy(this);
  }

  @Override
  public void markInterested()
  {
    mValueProxy.markInterested();
  }

  public void addValueObserver(IntegerValueChangedCallback valueObserver)
  {
    mValueProxy.addValueObserver(valueObserver);
  }

  @Override
  public int get()
  {
    return mValueProxy.get();
  }

  @Override
  public Class getTargetType()
  {
    return SpaceListener.class;
  }

  protected void connectToTarget(SpaceListener target)
  {
    mValueProxy.setTarget(target.getIntegerValue());
  }

  protected void disconnectFromTarget(SpaceListener target)
  {
    mValueProxy.clearTarget();
  }

  @Override
  protected void disconnectFromTarget(Object target)
  {
    disconnectFromTarget((SpaceListener) target);
  }

  @Override
  protected void connectToTarget(Object target)
  {
    connectToTarget((SpaceListener) target);
  }

  @Override
  public void addValueObserver(IntegerValueChangedCallback integerValueChangedCallback, int i) {
    mValueProxy.addValueObserver(integerValueChangedCallback, i);
  }
}
