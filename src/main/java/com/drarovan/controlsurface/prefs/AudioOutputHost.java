package com.drarovan.controlsurface.prefs;

import unnamed.IndexedCollection;

/**
 * What hosts the current output configuration of an audio device: it follows the configuration's
 * block size and sample rate, offers the inputs and outputs to choose from, and keeps the engine
 * ports of the configuration's buses.
 */
public interface AudioOutputHost {
	void setBufferSize(int bufferSize);

	void setSampleRate(double sampleRate);

	IndexedCollection getAvailableInputs();

	IndexedCollection getAvailableOutputs();

	/**
	 * The bus was added: each of its channels gets its engine port.
	 */
	void createMissingPorts(StereoChannelPair bus);

	/**
	 * The bus goes away: its engine ports are released.
	 */
	void releaseChannel(StereoChannelPair bus);
}
