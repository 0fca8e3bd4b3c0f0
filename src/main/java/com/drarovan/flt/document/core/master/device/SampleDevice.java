package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.packaging.core.CoreDeviceEntry;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.ramona.core.Location;
import com.drarovan.ramona.core.ObjectFinder;
import com.drarovan.ramona.core.UuidHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import unnamed.Automatable;
import unnamed.PluginNode;
import unnamed.ResourceOwner;
import unnamed.VoiceAllocation;

/**
 * One of the program's own devices (a sampler, an EQ, ...), made from its entry in
 * CoreDeviceRegistry. Its contents (the sample loader, the release chain, the mixer, ...) are held
 * in its own device chain, whose host is that entry; its parameters are found by their path below
 * it ("CONTENTS/FREQ1").
 */
public class SampleDevice extends DeviceNode implements UuidHolder
{
   /**
    * A new device of the registered kind with this id.
    *
    * @throws DeviceNotFoundException when no built-in device is registered under the id
    */
   public static SampleDevice create(final UUID deviceId) throws SerializationException, IOException, DeviceNotFoundException
   {
      final CoreDeviceEntry entry = CoreDeviceRegistry.getEntry(deviceId);
      if (entry == null)
      {
         throw new DeviceNotFoundException(new DeviceId(deviceId, 0));
      }
      final SampleDevice device = new SampleDevice(entry);
      device.initialize();
      device.finishInit();
      SampleDeviceType.INSTANCE.deviceId.setString(device, deviceId.toString());
      return device;
   }

   /** A device of no entry yet, as its type makes one to read a saved device into (see {@link #finishRead}). */
   static SampleDevice allocate()
   {
      final SampleDevice device = new SampleDevice(null);
      device.initialize();
      return device;
   }

   protected SampleDevice(final CoreDeviceEntry entry)
   {
      mEntry = entry;
      mContents = new DeviceChain(entry);
      setObjectType(SampleDeviceType.INSTANCE);
      setEnabledParameter(new EnabledAtom());
   }

   /** A device read back is made from the registry entry it was saved with. */
   @Override
   public void finishRead(final com.drarovan.ramona.serial.ReadOptions options)
   {
      super.finishRead(options);
      takeEntry();
   }

   /** A copy is made from the registry entry of the original. */
   @Override
   public void initAfterCopy(final com.drarovan.ramona.core.ModelObject original)
   {
      super.initAfterCopy(original);
      takeEntry();
   }

   /** The device becomes one of the registry entry its "device_id" member names. */
   private void takeEntry()
   {
      mEntry = CoreDeviceRegistry.getEntry(UUID.fromString(SampleDeviceType.INSTANCE.deviceId.getString(this)));
      mContents = new DeviceChain(mEntry);
   }

   /** The device's contents; the chain's host is the registry entry the device is made from. */
   @Override
   public DeviceChain getDeviceChain()
   {
      return mContents;
   }

   /** {@link #getDeviceChain()} under the name the preset converter calls it. */
   public DeviceChain getChain()
   {
      return mContents;
   }

   /** The routes of every slot of the device's modulation section, in slot order. */
   public List<ModulationRoute> getModulationRoutes()
   {
      final List<ModulationRoute> routes = new ArrayList<>();
      for (final ModulationSlot slot : getModulationSection().getSourceList().getEntries())
      {
         routes.addAll(slot.getRoutes());
      }
      return routes;
   }

   /** The definition the device is made from, known by the id it is registered under. */
   public UuidHolder getUuidHolder()
   {
      return mEntry::getId;
   }

   /** The place of the device in its parent's relationship; 0 while it has no parent. */
   public int getIndex()
   {
      final Location location = getLocation();
      return location != null ? location.getIndex() : 0;
   }

   /** How the device hands out its voices. */
   public VoiceSettings getVoiceSettings()
   {
      return mVoiceSettings;
   }

   /** Sets how many voices the device plays at once. */
   public void setVoices(final int voices)
   {
      mVoiceSettings.setVoiceCount(voices);
   }

   /** How the device plays the sample. */
   public int getPlayMode()
   {
      return mPlayMode;
   }

   public void setPlayMode(final int playMode)
   {
      mPlayMode = playMode;
   }

   /** The sample's volume. */
   public double getVolume()
   {
      return mVolume;
   }

   public void setVolume(final double volume)
   {
      mVolume = volume;
   }

   /** The sample's pan. */
   public double getPan()
   {
      return mPan;
   }

   public void setPan(final double pan)
   {
      mPan = pan;
   }

   /** The sample's tuning. */
   public double getTuning()
   {
      return mTuning;
   }

   public void setTuning(final double tuning)
   {
      mTuning = tuning;
   }

   /** Where in the sample playing starts. */
   public double getStartOffset()
   {
      return mStartOffset;
   }

   public void setStartOffset(final double startOffset)
   {
      mStartOffset = startOffset;
   }

   /** The mixer among the device's contents, or null for a device that has none. */
   public DeviceMixer getMixer()
   {
      for (final Object device : mContents.getDevices())
      {
         if (device instanceof DeviceMixer)
         {
            return (DeviceMixer) device;
         }
      }
      return null;
   }

   /** The object at this path below the device (such as "CONTENTS/FREQ1"), or null. */
   public Object getChildNode(final String path)
   {
      return resolvePath(path);
   }

   /** The parameter at this path below the device, or null when the path holds none. */
   @Override
   public ResourceOwner getParameter(final String path)
   {
      final Object child = getChildNode(path);
      return child instanceof ResourceOwner ? (ResourceOwner) child : null;
   }

   /** The objects below the device that can be automated. */
   public List<Automatable> getAutomatables()
   {
      return ObjectFinder.findAll(this, Automatable.class, null).collect(Collectors.toList());
   }

   /** A built-in device hosts no plug-in. */
   @Override
   public PluginNode getPluginNode()
   {
      return null;
   }

   /** The id of this device; copies of its document keep it. */
   @Override
   public UUID getUuid()
   {
      return mUuid;
   }

   @Override
   public void setUuid(final UUID uuid)
   {
      mUuid = uuid;
   }

   /** The first known preset format that takes presets of this device; null when none does. */
   public unnamed.PresetFormat getPresetFormat()
   {
      for (final unnamed.PresetFormat format : unnamed.PresetFormat.getFormats())
      {
         if (format.accepts(this))
         {
            return format;
         }
      }
      return null;
   }

   /** The voice count and the way the voices are handed out. */
   public static final class VoiceSettings
   {
      public VoiceAllocation getVoiceAllocation()
      {
         return mAllocation;
      }

      public void setVoiceAllocation(final VoiceAllocation allocation)
      {
         mAllocation = allocation;
      }

      public int getVoiceCount()
      {
         return mVoiceCount;
      }

      public void setVoiceCount(final int voiceCount)
      {
         mVoiceCount = voiceCount;
      }

      private VoiceAllocation mAllocation;

      private int mVoiceCount = 1;
   }

   /**
    * The device's enabled parameter: on (1) or off (0), kept in the device's "enabled" member so
    * that a change is one undoable edit of the device and is saved with it.
    */
   private final class EnabledAtom extends unnamed.SimpleValueAtom implements unnamed.ToggleAtom, unnamed.BoolParam
   {
      @Override
      public double getValue()
      {
         return SampleDeviceType.INSTANCE.enabled.getBoolean(SampleDevice.this) ? 1.0 : 0.0;
      }

      /**
       * Enables the device as one value edit, or disables it; the change is told to the listeners
       * of the device and of the objects above it (an undo history among them), then to the
       * atom's own.
       */
      @Override
      public void setValue(final boolean value)
      {
         beginEdit(true, false);
         // The atom is not in the document's tree: the change is opened on the device, whose tree
         // records it as one undo step.
         SampleDevice.this.recordChange("Enabled", "Enabled", false);
         for (com.drarovan.ramona.core.ModelObject object = SampleDevice.this; object != null; object = object.getParent()) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
               listener.aboutToChangeAttributeValue(SampleDeviceType.INSTANCE.enabled, SampleDevice.this, value);
            }
         }
         SampleDeviceType.INSTANCE.enabled.setBooleanRaw(SampleDevice.this, value);
         SampleDevice.this.commitChanges();
         endEdit(true, false);
         fireChanged();
      }

      /** Any value but 0 enables the device. */
      @Override
      public void setValue(final double value)
      {
         setValue(value != 0.0);
      }

      @Override
      public void setNormalizedValue(final double normalizedValue)
      {
         setValue(normalizedValue);
      }

      /** Back at the default: the device is enabled. */
      @Override
      protected void onValueReset()
      {
         setValue(true);
      }
   }

   private CoreDeviceEntry mEntry;

   private DeviceChain mContents;

   private final VoiceSettings mVoiceSettings = new VoiceSettings();

   private UUID mUuid = UUID.randomUUID();

   private double mVolume;

   private double mPan;

   private double mTuning;

   private double mStartOffset;

   private int mPlayMode;
}
