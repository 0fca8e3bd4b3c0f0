package com.drarovan.ramona.serial;

/**
 * Settings of a save or load: the platform the document is for and the serializer that writes it.
 */
public class SerialOptions {
	private final Object platform;
	private final Object serializer;

	public SerialOptions(final Object platform, final Object serializer) {
		this.platform = platform;
		this.serializer = serializer;
	}

	/** The settings of this machine with the default serializer. */
	public static SerialOptions defaults() {
		return new SerialOptions(System.getProperty("os.name"), null);
	}

	public Object getPlatform() {
		return this.platform;
	}

	public Object getSerializer() {
		return this.serializer;
	}
}
