package com.drarovan.controlsurface.prefs;

import unnamed.ParentMarker;
import unnamed.TrackSendTargetListener;

/**
 * A stereo pair of two ports of the same device mapping group: the first port carries the left
 * channel and the second the right one. The pair is enabled only while both ports are.
 */
public class PortRouting extends AudioHostApiBase implements ParentMarker {

	public static PortRouting create(final PortHandle first, final PortHandle second) {
		final PortRouting routing = new PortRouting();
		routing.setInputsOutputs(first, second);
		routing.updateLabel(first.getLabel() + " + " + second.getLabel(), false);
		return routing;
	}

	/**
	 * The pair two bus channel ports make, or null unless both are set and paired with each other.
	 */
	public static PortRouting fromPorts(final PortHandle first, final PortHandle second) {
		if (first == null || second == null) {
			return null;
		}
		final PortRouting pair = first.findRouting();
		return pair != null && pair == second.findRouting() && pair.getFirst() == first ? pair : null;
	}

	protected PortRouting() {
	}

	/**
	 * Gives the pair a channel of the selected configuration ("Add Stereo"): the pair takes the
	 * value as a port takes it when it is switched on (AbstractPreference.onValueChanged).
	 */
	public void applyTo(final TrackSendTargetListener value) {
		onValueChanged(value);
	}

	public PortHandle getFirst() {
		return inputs;
	}

	public PortHandle getSecond() {
		return outputs;
	}

	public boolean contains(final PortHandle port) {
		return inputs == port || outputs == port;
	}

	@Override
	public boolean isChecked() {
		return inputs.isEnabled() && outputs.isEnabled();
	}

	@Override
	public String getKey() {
		return inputs.getKey() + "|" + outputs.getKey();
	}

	@Override
	public PreferenceSource getSource() {
		return BusType.STEREO;
	}

	@Override
	public StereoAudioPortType getFactory() {
		return StereoAudioPortType.INSTANCE;
	}

	@Override
	public StereoAudioPortType getCategoryType() {
		return StereoAudioPortType.INSTANCE;
	}

	@Override
	public PortRouting copyResource() {
		return clone();
	}

	@Override
	public PortRouting copyPreference() {
		return clone();
	}

	@Override
	public PortRouting copyItem() {
		return clone();
	}
}
