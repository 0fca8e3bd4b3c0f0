package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * The script's view of a device of a document (its target). Observers the script adds watch the
 * device or its document; the sample name and whether the device has layers are computed here
 * from the device's events.
 */
public class DeviceProxy extends ControlSurfaceDocumentObjectProxy<Device2> implements Device
{
   protected DeviceProxy( final ControlSurfaceObject parent, final String key )
   {
      super( parent );
      setKey( key );
   }

   @Override
   public Class getTargetType()
   {
      return Device2.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget( final Device2 target )
   {
      return target.getDocument();
   }

   @Override
   protected void connectToTarget( final Device2 target )
   {
      connectObservers( target );
   }

   @Override
   protected void disconnectFromTarget( final Device2 target )
   {
      disconnectObservers( target );
      mSampleName.unassigned();
      mHasLayersValue.unassigned();
   }

   /** Tells the callback the displayed value of each parameter id, in order, on the control surface thread. */
   void queueNotifyDirectParameterInitialDisplayedValues(
      final DirectParameterDisplayedValueChangedCallback callback,
      final String[] parameterIds,
      final String[] displayedValues )
   {
      assert check( parameterIds.length == displayedValues.length );
      queueCallback( callback, () -> {
         for ( int i = 0; i < parameterIds.length; i++ )
            callback.valueChanged( parameterIds[i], displayedValues[i] );
      } );
   }

   final ComputedStringValue mSampleName = new ComputedStringValue( this );
   final ComputedBooleanValue mHasLayersValue = new ComputedBooleanValue( this, false );
   /** The device's preset search; its default category and creator entries stand for no filter. */
   final PresetSearchSession mPresetSearchSession =
      new PresetSearchSession( () -> "Any Category", () -> "Any Creator" );
}
