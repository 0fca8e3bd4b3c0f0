package com.drarovan.controlsurface.prefs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.app.Application;

import unnamed.AudioEngineConnection;
import unnamed.Checks;

/**
 * The audio device manager's link to the engine, over the connection the engine made to a
 * document's service. The manager's requests go to the engine as the engine protocol names them;
 * the engine answers with the actions of the engine configuration (EngineConfigurationSettings),
 * which run on the manager's core thread, the application's event thread.
 * <p>
 * On the wire a request is its name (as DataOutputStream.writeUTF writes it), the argument count
 * (a byte) and the arguments; an action is the id of its member, the count and the arguments.
 * Each argument is a tag byte and its value: N null, Z boolean, I int, D double, S a text, R an
 * audio device by its name (one of the devices the host APIs hold), E a device state by its name.
 * The engine answers a callback request (request_callback) with the id {@link #REQUEST_ANSWERED}
 * and the request's id. An action of a host API (as the answers to its request to list its
 * devices) has the host API's id, tagged O, before its arguments.
 */
public final class AudioEngineLink implements AudioEngineConnection, EngineProtocol.Sender {

	/** The engine's answer to a callback request, with the request's id; no member has this id. */
	public static final int REQUEST_ANSWERED = 98800;

	/** An audio device named by the engine, found among the host APIs' devices on the core thread. */
	private record DeviceName(String name) {
	}

	/** A host API named by the engine by its id, to which the action goes. */
	private record HostApiId(int id) {
	}

	private final DataOutputStream output;
	private volatile boolean closed;

	public AudioEngineLink(final OutputStream output) {
		this.output = new DataOutputStream(output);
	}

	/**
	 * The engine has connected: the manager takes it and the requests kept so far go out.
	 */
	public void attach() {
		Application.getInstance().asyncExec(() -> {
			AudioDeviceManager.getInstance().setEngine(this);
			EngineProtocol.getInstance().attach(this);
		});
	}

	/**
	 * The engine's connection has closed: requests are kept again and the manager lets the engine go.
	 */
	public void detach() {
		closed = true;
		Application.getInstance().asyncExec(() -> {
			EngineProtocol.getInstance().attach(null);
			AudioDeviceManager.getInstance().disconnectEngine();
		});
	}

	@Override
	public void requestAudioDeviceReload() {
		send("ask_engine_to_reload_audio_device", new Object[0]);
	}

	@Override
	public synchronized void send(final String message, final Object[] arguments) {
		// A request made after the connection closed, before the manager let the engine go, is failed
		// by that disconnect.
		if (closed) {
			return;
		}
		try {
			output.writeUTF(message);
			output.writeByte(arguments.length);
			for (final Object argument : arguments) {
				writeValue(argument);
			}
			output.flush();
		} catch (final IOException e) {
			Checks.LOG.error("Could not send " + message + " to the engine", e);
		}
	}

	private void writeValue(final Object value) throws IOException {
		if (value == null) {
			output.writeByte('N');
		} else if (value instanceof Boolean) {
			output.writeByte('Z');
			output.writeBoolean((Boolean) value);
		} else if (value instanceof Integer) {
			output.writeByte('I');
			output.writeInt((Integer) value);
		} else if (value instanceof Number) {
			output.writeByte('D');
			output.writeDouble(((Number) value).doubleValue());
		} else if (value instanceof AudioOutputPrefs) {
			output.writeByte('R');
			output.writeUTF(((AudioOutputPrefs) value).getName());
		} else {
			output.writeByte('S');
			output.writeUTF(value.toString());
		}
	}

	/**
	 * Reads the engine's actions until it closes the connection; each runs on the core thread.
	 */
	public void readFrom(final InputStream stream) throws IOException {
		final DataInputStream input = new DataInputStream(stream);
		while (true) {
			final int key;
			try {
				key = input.readInt();
			} catch (final EOFException e) {
				return;
			}
			final int count = input.readUnsignedByte();
			final List<Object> arguments = new ArrayList<>(count);
			for (int i = 0; i < count; i++) {
				arguments.add(readValue(input));
			}
			Application.getInstance().asyncExec(() -> {
				final AudioDeviceManager manager = AudioDeviceManager.getInstance();
				arguments.replaceAll(argument -> argument instanceof DeviceName
					? findDevice(manager.getAudioSettings().getDevices(), ((DeviceName) argument).name()) : argument);
				if (!arguments.isEmpty() && arguments.get(0) instanceof HostApiId) {
					final Res api = findHostApi(manager.getAudioSettings().getDevices(), ((HostApiId) arguments.get(0)).id());
					if (api != null) {
						api.getNodeDescriptor().dispatchMessage(api, key, arguments.subList(1, arguments.size()));
					}
				} else if (key == REQUEST_ANSWERED) {
					manager.completeRequest((Integer) arguments.get(0));
				} else {
					EngineConfigurationSettings.INSTANCE.invokeAction(manager, key, arguments);
				}
			});
		}
	}

	private static Object readValue(final DataInputStream input) throws IOException {
		final int tag = input.readUnsignedByte();
		switch (tag) {
			case 'N':
				return null;
			case 'Z':
				return input.readBoolean();
			case 'I':
				return input.readInt();
			case 'D':
				return input.readDouble();
			case 'S':
				return input.readUTF();
			case 'R':
				return new DeviceName(input.readUTF());
			case 'O':
				return new HostApiId(input.readInt());
			case 'E':
				final String state = input.readUTF();
				for (final AudioDeviceState value : AudioDeviceState.values()) {
					if (value.getName().equals(state)) {
						return value;
					}
				}
				throw new IOException("Unknown device state " + state + " from the engine");
			default:
				throw new IOException("Unknown argument tag " + tag + " from the engine");
		}
	}

	/**
	 * The host API of that id among the audio devices; null when none has it.
	 */
	private static Res findHostApi(final ResourceDocument devices, final int id) {
		for (final Object resource : devices.getResources()) {
			if (((Res) resource).getId() == id) {
				return (Res) resource;
			}
		}
		return null;
	}

	/**
	 * The device of that name among the devices the host APIs hold; null when none has it.
	 */
	private static AudioOutputPrefs findDevice(final ResourceDocument devices, final String name) {
		for (final Object resource : devices.getResources()) {
			if (resource instanceof DevicePreferencesBase) {
				for (final Object device : ((DevicePreferencesBase) resource).getConfiguredDevices()) {
					if (((AudioOutputPrefs) device).getName().equals(name)) {
						return (AudioOutputPrefs) device;
					}
				}
			}
		}
		return null;
	}
}
