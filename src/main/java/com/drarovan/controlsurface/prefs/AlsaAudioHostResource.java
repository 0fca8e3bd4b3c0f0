package com.drarovan.controlsurface.prefs;

/**
 * The ALSA host API among the audio devices: its devices are listed by the engine and one is
 * chosen for both input and output.
 */
public class AlsaAudioHostResource extends AbstractPrefsNode2 {

	/**
	 * A new ALSA host API as the audio devices take it in.
	 */
	public static AlsaAudioHostResource getCurrentNodeInfo() {
		final AlsaAudioHostResource resource = new AlsaAudioHostResource();
		resource.init();
		return resource;
	}

	public AlsaAudioHostResource() {
		setName("ALSA");
	}
}
