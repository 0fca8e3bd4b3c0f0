package unnamed;

/**
 * Represents a type of document.
 */
public enum DocumentType {

   /**
    * Represents a project file.
    */
   DRAROVAN_PROJECT,

   /**
    * Represents a template file.
    */
   DRAROVAN_TEMPLATE,

   /**
    * Represents a device file.
    */
   DRAROVAN_DEVICE,

   /**
    * Represents a CLAP device file.
    */
   CLAP_DEVICE,

   /**
    * Represents a VST3 device file.
    */
   VST3_DEVICE,

   /**
    * Represents a VST2 device file.
    */
   VST2_DEVICE,

   /**
    * Represents a modulator file.
    */
   MODULATOR,

   /**
    * Represents a module file.
    */
   MODULE,

   /**
    * Represents a preset file in the application's format.
    */
   DRAROVAN_PRESET,

   /**
    * Represents a CLAP preset file in the application's format.
    */
   DRAROVAN_CLAP_PRESET,

   /**
    * Represents a VST3 preset file in the application's format.
    */
   DRAROVAN_VST3_PRESET,

   /**
    * Represents a VST2 preset file in the application's format.
    */
   DRAROVAN_VST2_PRESET,

   /**
    * Represents a preset discovery file.
    */
   PRESET_DISCOVERY_PRESET,

   /**
    * Represents a UHE preset file.
    */
   UHE_PRESET,

   /**
    * Represents a VST3 preset file.
    */
   VST3_PRESET,

   /**
    * Represents a VST2 preset file.
    */
   VST2_PRESET,

   /**
    * Represents a VST2 preset bank file.
    */
   VST2_PRESET_BANK,

   /**
    * Represents a multisample file in the application's format.
    */
   DRAROVAN_MULTISAMPLE,

   /**
    * Represents a SFZ multisample file.
    */
   SFZ_MULTISAMPLE,

   /**
    * Represents a soundfont2 patch file.
    */
   SOUNDFONT2_PATCH,

   /**
    * Represents an audio clip file.
    */
   AUDIO_CLIP,

   /**
    * Represents a note clip file.
    */
   NOTE_CLIP,

   /**
    * Represents a scene file.
    */
   SCENE,

   /**
    * Represents an audio file.
    */
   AUDIO_FILE,

   /**
    * Represents a MIDI file.
    */
   MIDI_FILE,

   /**
    * Represents a Wavetable file.
    */
   WAVETABLE_FILE,

   /**
    * Represents an Impulse file.
    */
   IMPULSE,

   /**
    * Represents a curves file.
    */
   CURVE;

   /**
    * The id the type is written under in a document's metadata ("type"): its name in lower case,
    * as DRAROVAN_PROJECT gives "drarovan_project".
    */
   public String getId() {
      return name().toLowerCase(java.util.Locale.ROOT);
   }
}
