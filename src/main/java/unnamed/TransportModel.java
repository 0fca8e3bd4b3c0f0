package unnamed;

import unnamed.ModuleRegistry.Key;

public interface TransportModel {
  ModulatableValueAtom getTempo();

  TimeSignatureParameter2 getTimeSignature();

  /** The format tempo values are shown in. */
  NumberFormatter getTempoFormat();

  /** The format times on the transport are shown in. */
  ValueFormatter getFormatter();

  /** Binds the model under its registry key, with the module binding as its context. */
  void bind(Key key, AbstractModuleBinding abstractModuleBinding);

  /** Where playback stands: the play position a ruler's playhead follows. */
  PlaybackSource getPlaybackSource();

  /** Plays from the time: on the next quantized step when quantized, else at once. */
  void playFrom(double time, boolean quantized, boolean startPlaying);

  /** Launches the scenes at the time: on the next quantized step when quantized, else at once. */
  void launchAt(double time, boolean quantized, boolean startPlaying);

  /** Inserts a time-signature marker at the time, as the timeline's settings show it. */
  void insertTimeSignatureMarker(double time, TimelineSettings settings);
}
