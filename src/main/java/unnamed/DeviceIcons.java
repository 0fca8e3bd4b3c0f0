/*
 * Maps device types, device ids, categories and plugin formats to icon resource paths under
 * browser/, and converts between the DeviceConversion and DeviceType enums. toDeviceType and
 * toConversion translate between the two enums, and toTypeMask folds a conversion array into a bit
 * mask through toDeviceType. getIconForDevice and iconFor check specific device ids before falling
 * back to getDeviceIcon, the per-type icon. Plugin-format paths depend on how the preferred
 * architecture relates to the machine's, as MachineArch judges it.
 */
package unnamed;

import java.util.UUID;

import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.flt.packaging.core.LegacyDevices;

public class DeviceIcons
{
   /**
    * Compared by getIconForDevice ahead of the legacy and category checks.
    */
   private static final UUID DRUM_MACHINE_ID = UUID.fromString("8ea97e45-0255-40fd-bc7e-94419741e9d1");
   private static final UUID OTHER_DEVICE_ID = UUID.fromString("68c9d1e8-8b81-46d2-8bc3-f215e2fec9b3");
   /**
    * These are the three ids isGridPreset accepts; any of them picks the grid overlay.
    */
   private static final UUID GRID_PRESET_ID_1 = UUID.fromString("a33bba66-8cd4-4f89-aee5-68bf67f70a54");
   private static final UUID GRID_PRESET_ID_2 = UUID.fromString("d641f61b-d4db-4006-930e-cdd7aeb3e9d7");
   private static final UUID GRID_PRESET_ID_3 = UUID.fromString("264d6f4e-5067-46c9-a4fa-a75a295d9e01");

   public static DeviceType toDeviceType(DeviceConversion conversion)
   {
      assert (Asserts2.check(conversion != null));
      switch (conversion)
      {
         case AUDIO_TO_AUDIO:
            return DeviceType.AUDIO;
         case NOTE_TO_NOTE:
            return DeviceType.NOTE;
         case NOTE_TO_AUDIO:
            return DeviceType.INSTRUMENT;
         case AUDIO_TO_NOTE:
            return DeviceType.NOTE_DETECTOR;
      }
      // Reached only for a constant the switch has no case for; a null conversion fails earlier,
      // at the switch, with NullPointerException.
      throw new IllegalStateException("Unknown device type " + conversion.getName());
   }

   public static int toTypeMask(DeviceConversion conversions[])
   {
      assert (Asserts2.check(conversions != null));
      int result = 0;
      for (DeviceConversion conversion : conversions)
      {
         // Each conversion sets the bit at its type's index, so duplicates collapse and an empty
         // array gives 0; e.g. two NOTE_TO_AUDIO entries set the one INSTRUMENT bit.
         result |= 1 << toDeviceType(conversion).getBitIndex();
      }

      return result;
   }

   public static DeviceConversion toConversion(DeviceType deviceType)
   {
      switch (deviceType)
      {
         case AUDIO:
            return DeviceConversion.AUDIO_TO_AUDIO;
         case INSTRUMENT:
            return DeviceConversion.NOTE_TO_AUDIO;
         case NOTE:
            return DeviceConversion.NOTE_TO_NOTE;
         case NOTE_DETECTOR:
            return DeviceConversion.AUDIO_TO_NOTE;
      }
      // A null deviceType throws NullPointerException at the switch; a type with no case returns
      // null.
      return null;
   }

   public static DeviceType parseDeviceType(String s)
   {
      // This is a lower-cased prefix match: "a" gives AUDIO, "n" NOTE, "det" NOTE_DETECTOR, and
      // "audio2" gives null. Order counts: an empty string prefixes every word, so it gives
      // INSTRUMENT. A null s throws NullPointerException.
      String sLower = s.toLowerCase();
      if ("instrument".startsWith(sLower))
         return DeviceType.INSTRUMENT;
      if ("note".startsWith(sLower))
         return DeviceType.NOTE;
      if ("audio".startsWith(sLower))
         return DeviceType.AUDIO;
      if ("detector".startsWith(sLower))
         return DeviceType.NOTE_DETECTOR;
      else
         return null;
   }

   /** The icon of the device type as a widget. */
   public static Target create(DeviceType deviceType)
   {
      return SvgView.create(getDeviceIcon(deviceType));
   }

   public static String getDeviceIcon(DeviceType deviceType)
   {
      assert (Asserts2.checkSoft(deviceType != null));
      // When the soft check lets a null through, the audio icon is used rather than failing.
      if (deviceType == null)
         return "browser/device_audio.svg";
      switch (deviceType)
      {
         case AUDIO:
            return "browser/device_audio.svg";
         case INSTRUMENT:
            return "browser/device_instrument.svg";
         case NOTE:
            return "browser/device_note.svg";
         case NOTE_DETECTOR:
            return "browser/device_analysis.svg";
      }
      throw new IllegalStateException("Unknown device type: " + deviceType.getName());
   }

   public static String getIconForDevice(DeviceType deviceType, int engineId, String deviceCategory, UUID deviceUUID)
   {
      // Checks run from most to least specific: fixed device ids, then the legacy list, then
      // category, then engineId. A null deviceUUID or deviceCategory throws NullPointerException.
      if (deviceUUID.equals(DRUM_MACHINE_ID))
         return "browser/device_drum_machine.svg";
      if (deviceUUID.equals(CoreDeviceRegistry.vocoderDevice))
         return "browser/device_vocoder.svg";
      if (LegacyDevices.isLegacy(deviceUUID))
         return "browser/device_legacy.svg";
      if (deviceCategory.equals("Container"))
      {
         String path;
         switch (deviceType)
         {
            case AUDIO:
               path = "browser/device_audio_layers.svg";
               break;

            case INSTRUMENT:
               path = "browser/device_instrument_layers.svg";
               break;

            case NOTE:
               path = "browser/device_note_layers.svg";
               break;

            case NOTE_DETECTOR:
               path = "browser/device_container.svg";
               break;

            default:
               // Only reached by a DeviceType constant with no case here.
               throw new IncompatibleClassChangeError();
         }
         return path;
      }
      if (deviceCategory.equals("Drum"))
         return "browser/device_drum_module.svg";
      if (deviceCategory.equals("Analysis"))
         return "browser/device_analysis.svg";
      if (deviceCategory.equals("Hardware"))
      {
         // Every type other than INSTRUMENT gets the audio_io icon.
         if (deviceType == DeviceType.INSTRUMENT)
            return "browser/instrument_io.svg";
         else
            return "browser/audio_io.svg";
      }
      if (deviceCategory.equals("Spectral"))
         return "browser/device_spectral.svg";
      // Engine id 0 gives the plain type icon and any other id the generic one; e.g. an AUDIO
      // device with category "" and id 0 gets browser/device_audio.svg.
      if (engineId == 0)
         return getDeviceIcon(deviceType);
      else
         return "browser/device_generic.svg";
   }

   /**
    * The icon of a device that a device container lists: the icon its id gives when the id is a
    * UUID (the devices known by id, else the type icon), else its type's icon.
    */
   public static String iconFor(DeviceContainer container, String name, DeviceType deviceType, String deviceId)
   {
      UUID deviceUUID;
      try
      {
         // UUID.fromString throws IllegalArgumentException on text that is not a UUID; the
         // exception is caught so such ids fall back to the type icon, as a null id does.
         deviceUUID = deviceId == null ? null : UUID.fromString(deviceId);
      }
      catch (IllegalArgumentException e)
      {
         deviceUUID = null;
      }
      if (deviceUUID == null)
         return getDeviceIcon(deviceType);
      // Engine id 0 and an empty category mean no category branch matches, so the result is a
      // fixed-id icon, the legacy icon or getDeviceIcon(deviceType).
      return getIconForDevice(deviceType, 0, "", deviceUUID);
   }

   public static String getDeviceIconPath(Architecture preferredArch, com.drarovan.flt.library.metadata.reader.PluginFormat ff)
   {
      StringBuilder sb = new StringBuilder();
      sb.append("browser/device");
      // E.g. a format whose getId() is X gives browser/device_X.svg on a preferred architecture,
      // and browser/device_X_64.svg or browser/device_X_32.svg otherwise.
      sb.append(getIconSuffix(preferredArch, ff));
      return sb.toString();
   }

   private static String getIconSuffix(Architecture preferredArch, com.drarovan.flt.library.metadata.reader.PluginFormat ff)
   {
      String result = "_" + ff.getId();
      // The else pairs with the inner if: a preferred architecture gets no suffix, and a
      // non-preferred one gets _64 when supported and _32 when not.
      if (!MachineArch.isPreferred(preferredArch))
         if (MachineArch.isSupported(preferredArch))
            result = result + "_64";
         else
            result = result + "_32";
      result = result + ".svg";
      return result;
   }

   public static String[] getPluginFormatIcons(Architecture preferredArch, com.drarovan.flt.library.metadata.reader.PluginFormat ff)
   {
      // A native architecture gives the plain format icon; otherwise VST2 and VST3 get bridged
      // icons while CLAP keeps the same one. Each returned array has one element.
      if (MachineArch.isNativeArch(preferredArch))
      {
         String path;
         switch (ff)
         {
            case VST2:
               path = "browser/vst2.svg";
               break;

            case VST3:
               path = "browser/vst3.svg";
               break;

            case CLAP:
               path = "browser/clap.svg";
               break;

            default:
               throw new IncompatibleClassChangeError();
         }
         return (new String[] {
            path
         });
      }
      String path;
      switch (ff)
      {
         case VST2:
            path = "browser/vst2_bridged.svg";
            break;

         case VST3:
            path = "browser/vst3_bridged.svg";
            break;

         case CLAP:
            path = "browser/clap.svg";
            break;

         default:
            throw new IncompatibleClassChangeError();
      }
      return (new String[] {
         path
      });
   }

   public static String getFullDeviceIcon(DeviceType deviceType)
   {
      // Same as getDeviceIcon, except that NOTE_DETECTOR gets device_note_detector.svg and a null
      // type has no fallback.
      assert (Asserts2.check(deviceType != null));
      switch (deviceType)
      {
         case AUDIO:
            return "browser/device_audio.svg";
         case INSTRUMENT:
            return "browser/device_instrument.svg";
         case NOTE:
            return "browser/device_note.svg";
         case NOTE_DETECTOR:
            return "browser/device_note_detector.svg";
      }
      throw new IllegalStateException("Unknown device type: " + deviceType.getName());
   }

   public static String[] getOverlayIcons(UUID deviceUUID, String name)
   {
      // Returns the grid overlay for the isGridPreset ids and the plain preset overlay for any
      // other id.
      return (new String[] {
         isGridPreset(deviceUUID) ? "browser/overlay_grid_preset.svg" : "browser/overlay_preset.svg"
      });
   }

   private static boolean isGridPreset(UUID deviceUUID)
   {
      // A null deviceUUID throws NullPointerException on the first equals.
      if (deviceUUID.equals(GRID_PRESET_ID_3))
         return true;
      if (deviceUUID.equals(GRID_PRESET_ID_1))
         return true;
      return deviceUUID.equals(GRID_PRESET_ID_2);
   }
}
