/*
 * Recomputes the controller's hybrid, audio and instrument flags on each track-type event from the
 * attached cursor.
 */
package unnamed;

class SettingsListener2 implements EventHandler {

	final AbstractTrackController owner;


	SettingsListener2(AbstractTrackController owner) {
		this.owner = owner;
	}


	public void updateFlags(EventArgs event) {
		// The hybrid flag reads the event's new value; the other flags re-read the cursor's track
		// type.
		TrackType mode = (TrackType) event.getNewValue();
		owner.hybridFlag.setBoolValue(owner.isHybridMode(mode));
		boolean instrument = owner.isInstrumentTrack();
		boolean audio = owner.isAudioTrack();
		owner.audioFlag.setBoolValue(instrument);
		owner.instrumentFlag.setBoolValue(audio);
	}

	@Override
	public void eventOccurred(Object event) {
		updateFlags((EventArgs) event);
	}
}
