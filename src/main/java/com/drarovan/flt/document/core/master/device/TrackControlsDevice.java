package com.drarovan.flt.document.core.master.device;

import java.util.function.Consumer;

import com.drarovan.flt.document.core.iface.ScriptObject;

import unnamed.ControlsModulator;

/**
 * The hidden device of each track that holds the track's controls (the remote control knobs of the
 * track) and the modulator that drives them; a device, handed on with the track's chain devices
 * (ChannelTrack.forEachDevice). Scripts reach it as TRACK_CONTROLS_DEVICE.
 */
public class TrackControlsDevice extends DeviceNode implements ScriptObject
{
   public static TrackControlsDevice create()
   {
      return new TrackControlsDevice();
   }

   protected TrackControlsDevice()
   {
   }

   /** The controls device hosts no plug-in. */
   @Override
   public unnamed.PluginNode getPluginNode()
   {
      return null;
   }

   public TrackControls getControls()
   {
      return controls;
   }

   public void setControls(final TrackControls controls)
   {
      this.controls = controls;
   }

   /** The modulator that drives the controls, or null while the track has none. */
   public ControlsModulator getModulator()
   {
      return modulator;
   }

   public void setModulator(final ControlsModulator modulator)
   {
      this.modulator = modulator;
   }

   /** Hands each device inside this one (its modulator) to the action. */
   public void forEachDevice(final Consumer action)
   {
      if (modulator != null) {
         action.accept(modulator);
      }
   }

   private TrackControls controls;
   private ControlsModulator modulator;
}
