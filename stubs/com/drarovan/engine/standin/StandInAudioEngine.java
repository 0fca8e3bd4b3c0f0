/*
 * Stand-in for the audio engine, a native executable that the program launches
 * (AudioEngineLauncher) with the port of the document service as first argument. The engine
 * connects to that port on this machine and introduces itself with the client type byte 1, which
 * the document service answers with an engine connection (ServiceConnection,
 * EngineConnectionFactory). This stand-in does that and reads the program's requests until the
 * program closes the connection; it makes no sound. The requests and the engine's answers are laid
 * out as the program's AudioEngineLink writes and reads them: a request is its name, a count byte
 * and tagged arguments; an answer is an action of the engine configuration, its member id, a count
 * byte and tagged arguments. It answers the audio settings (apply_audio_settings: host API, output
 * device, input device, sample rate, block size) by opening the output device with the input device
 * as given (engine_opened_audio_device: input and output device, sample rate, block size; a rate or
 * size of 0 takes the program's defaults, 44,100 Hz and 256 frames) or, with no output device, by
 * closing the device (engine_closed_audio_device); a reload request
 * (ask_engine_to_reload_audio_device) reloads the open devices or fails; a callback request
 * (request_callback) is answered with its id (AudioEngineLink.REQUEST_ANSWERED, 98800). Other
 * requests are read and left unanswered. A run with "--render" after the port (RenderCommand) is refused with exit
 * status 2, as the stand-in renders nothing.
 *
 * The stand-in stands for devices it can't reach: the devices it reports are those its settings
 * name. The settings are the file "stand-in-engine.properties" in the engine's working folder
 * (where the program runs it: the folder of the engine log), with "audioDevices" and "midiInputs",
 * each a comma-separated list of names; a device's id is its name. A host API's request to list
 * its devices (ask_engine_to_list_selectable_devices: the host API's id) is answered with the
 * host API's actions, each with the host API's id (tag O) before its arguments:
 * begin_adding_selectable_devices_from_engine, add_selectable_device_from_engine per device
 * (name, id, state "active" (tag E), parent name, parent id, vendor) and
 * finish_adding_selectable_devices_from_engine. An output device it doesn't report is refused
 * with engine_failed_to_open_audio_device (the reason), and no device is open after it.
 *
 * The engine's MIDI connection is a second connection to the same port, introduced with the client
 * type byte 3, in the program's EngineConnection protocol (an opcode byte, then little-endian fields;
 * a text is its length and UTF-8 bytes). The stand-in has no MIDI ports of its own: its inputs are
 * those the setting "midiInputs" names, each with its position as id. It reports them at once (0x41: count, then name, input flag, id) and answers a source the
 * program registers (0x02: id, name) under an id and name of its inputs with the name of the port
 * it takes for the source (0x42: source name, input flag, port name); other registrations stay
 * unanswered, and an unregistration (0x04: id) is read. An absolute control adjustment (0x29:
 * control id, index, channel, adjustment, absolute flag) is read and written to the engine's
 * output, the engine log, as one line; the program reads no answer to it. Other messages end the
 * MIDI connection.
 *
 * The program's launcher (EngineController) starts the executable that the setting
 * "engineExecutable" names, such as the script drarovan-audio-engine beside this file:
 * java -DengineExecutable=stubs/com/drarovan/engine/standin/drarovan-audio-engine ...
 *
 * Started as: java com.drarovan.engine.standin.StandInAudioEngine PORT [ARGS...]
 */
package com.drarovan.engine.standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public final class StandInAudioEngine {
    /**
     * The client type byte by which the engine introduces itself to the document service.
     */
    static final int ENGINE_CLIENT_TYPE = 1;

    private StandInAudioEngine() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StandInAudioEngine PORT [ARGS...]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        if (args.length > 1 && args[1].equals("--render")) {
            System.err.println("The stand-in audio engine does not render");
            System.exit(2);
        }
        System.out.println("Stand-in audio engine connecting to port " + port);
        final Properties settings = new Properties();
        final File file = new File(SETTINGS_FILE);
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                settings.load(in);
            }
        }
        final String[] inputs = names(settings, "midiInputs");
        final List<String> devices = Arrays.asList(names(settings, "audioDevices"));
        final Thread midi = new Thread(() -> {
            try {
                serveMidi(port, inputs);
            } catch (IOException e) {
                System.out.println("Stand-in audio engine: MIDI connection ended: " + e);
            }
        }, "MIDI");
        midi.setDaemon(true);
        midi.start();
        try {
            long received = serve(port, devices);
            System.out.println("Stand-in audio engine: connection closed after " + received + " requests");
        } catch (java.net.SocketException e) {
            // The program closed the connection while the stand-in answered or connected: the end, as a close.
            System.out.println("Stand-in audio engine: connection ended: " + e);
        }
    }

    /** The file of the stand-in's settings, in its working folder. */
    static final String SETTINGS_FILE = "stand-in-engine.properties";

    /** The names a setting lists, comma-separated; none when it is not set. */
    private static String[] names(final Properties settings, final String key) {
        final String value = settings.getProperty(key, "").trim();
        return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
    }

    /** The members of the engine configuration that the stand-in calls. */
    static final int ENGINE_OPENED_AUDIO_DEVICE = 9669;
    static final int ENGINE_CLOSED_AUDIO_DEVICE = 9673;
    static final int ENGINE_FAILED_TO_OPEN_AUDIO_DEVICE = 9670;
    /** The members of a host API that lists its devices (a combined audio host API). */
    static final int BEGIN_ADDING_SELECTABLE_DEVICES = 5646;
    static final int ADD_SELECTABLE_DEVICE = 5647;
    static final int FINISH_ADDING_SELECTABLE_DEVICES = 5659;
    static final int ENGINE_RELOADED_AUDIO_DEVICE = 13541;
    static final int ENGINE_FAILED_TO_RELOAD_DEVICE = 13537;
    /** The answer to a callback request, which the program reads as no member of the configuration. */
    static final int REQUEST_ANSWERED = 98800;

    /**
     * Connects to the program, introduces itself as the engine and answers the program's requests
     * until the program closes the connection, reporting the given devices. Returns the number of
     * requests read.
     */
    static long serve(int port, List<String> devices) throws IOException {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            out.write(ENGINE_CLIENT_TYPE);
            out.flush();
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            long received = 0;
            Object output = null;
            Object input = null;
            while (true) {
                String request;
                try {
                    request = in.readUTF();
                } catch (EOFException e) {
                    return received;
                }
                received++;
                Object[] arguments = new Object[in.readUnsignedByte()];
                for (int i = 0; i < arguments.length; i++) {
                    arguments[i] = readValue(in);
                }
                if (request.equals("apply_audio_settings")) {
                    if (arguments[1] != null && !devices.contains(((Device) arguments[1]).name)) {
                        output = null;
                        input = null;
                        answer(out, ENGINE_FAILED_TO_OPEN_AUDIO_DEVICE,
                            "No audio device named \"" + ((Device) arguments[1]).name + "\" is connected");
                        continue;
                    }
                    output = arguments[1];
                    input = arguments[2];
                    if (output != null) {
                        int rate = (Integer) arguments[3];
                        int block = (Integer) arguments[4];
                        answer(out, ENGINE_OPENED_AUDIO_DEVICE, input, output, rate != 0 ? rate : 44100,
                            block != 0 ? block : 256);
                    } else {
                        answer(out, ENGINE_CLOSED_AUDIO_DEVICE);
                    }
                } else if (request.equals("ask_engine_to_list_selectable_devices")) {
                    final HostApi api = new HostApi((Integer) arguments[0]);
                    answer(out, BEGIN_ADDING_SELECTABLE_DEVICES, api);
                    for (String device : devices) {
                        answer(out, ADD_SELECTABLE_DEVICE, api, device, device, new State("active"), "Stand-in engine",
                            "stand-in", "Stand-in");
                    }
                    answer(out, FINISH_ADDING_SELECTABLE_DEVICES, api);
                } else if (request.equals("request_callback")) {
                    answer(out, REQUEST_ANSWERED, arguments[0]);
                } else if (request.equals("ask_engine_to_reload_audio_device")) {
                    if (output != null) {
                        answer(out, ENGINE_RELOADED_AUDIO_DEVICE, input, output);
                    } else {
                        answer(out, ENGINE_FAILED_TO_RELOAD_DEVICE, "No audio device is open", Boolean.FALSE);
                    }
                }
            }
        }
    }

    static final int MIDI_CLIENT_TYPE = 3;
    static final int REGISTER_SOURCE = 0x02;
    static final int UNREGISTER_SOURCE = 0x04;
    static final int ITEMS_CHANGED = 0x41;
    static final int VALUE_APPLIED = 0x42;
    static final int ABSOLUTE_ADJUSTMENT = 0x29;

    /**
     * Opens the engine's MIDI connection to the program, reports the inputs and answers the
     * registrations of sources until the program closes the connection.
     */
    static void serveMidi(int port, String[] inputs) throws IOException {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            out.write(MIDI_CLIENT_TYPE);
            out.write(ITEMS_CHANGED);
            writeInt(out, inputs.length);
            for (int i = 0; i < inputs.length; i++) {
                writeText(out, inputs[i]);
                out.write(1);
                writeInt(out, i);
            }
            out.flush();
            InputStream in = new BufferedInputStream(socket.getInputStream());
            while (true) {
                int opcode = in.read();
                if (opcode == -1) {
                    return;
                } else if (opcode == REGISTER_SOURCE) {
                    int id = readInt(in);
                    String name = readText(in);
                    if (id >= 0 && id < inputs.length && inputs[id].equals(name)) {
                        out.write(VALUE_APPLIED);
                        writeText(out, name);
                        out.write(1);
                        writeText(out, inputs[id]);
                        out.flush();
                    }
                } else if (opcode == UNREGISTER_SOURCE) {
                    readInt(in);
                } else if (opcode == ABSOLUTE_ADJUSTMENT) {
                    String control = readText(in);
                    long index = readBytes(in, 8).getLong();
                    int channel = readInt(in);
                    double adjustment = readBytes(in, 8).getDouble();
                    boolean absolute = in.read() == 1;
                    System.out.println("Stand-in audio engine: control " + control + " (" + index + ") on channel "
                        + channel + " adjusted " + (absolute ? "to " : "by ") + adjustment);
                } else {
                    throw new IOException("Unknown MIDI message " + opcode);
                }
            }
        }
    }

    private static int readInt(InputStream in) throws IOException {
        return readBytes(in, 4).getInt();
    }

    /** The next count bytes, to be read as one little-endian field. */
    private static ByteBuffer readBytes(InputStream in, int count) throws IOException {
        byte[] bytes = in.readNBytes(count);
        if (bytes.length < count) {
            throw new EOFException();
        }
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static String readText(InputStream in) throws IOException {
        int length = readInt(in);
        byte[] bytes = in.readNBytes(length);
        if (bytes.length < length) {
            throw new EOFException();
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void writeInt(OutputStream out, int value) throws IOException {
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
    }

    private static void writeText(OutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeInt(out, bytes.length);
        out.write(bytes);
    }

    /** An audio device the program holds, named by its name. */
    private static final class Device {
        final String name;

        Device(String name) {
            this.name = name;
        }
    }

    /** A host API of the program, named by its id, to which an answer goes. */
    private static final class HostApi {
        final int id;

        HostApi(int id) {
            this.id = id;
        }
    }

    /** The state of a listed device, by its name. */
    private static final class State {
        final String name;

        State(String name) {
            this.name = name;
        }
    }

    private static Object readValue(DataInputStream in) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 'N':
                return null;
            case 'Z':
                return in.readBoolean();
            case 'I':
                return in.readInt();
            case 'D':
                return in.readDouble();
            case 'S':
                return in.readUTF();
            case 'R':
                return new Device(in.readUTF());
            default:
                throw new IOException("Unknown argument tag " + tag);
        }
    }

    private static void answer(DataOutputStream out, int action, Object... arguments) throws IOException {
        out.writeInt(action);
        out.writeByte(arguments.length);
        for (Object argument : arguments) {
            if (argument == null) {
                out.writeByte('N');
            } else if (argument instanceof Device) {
                out.writeByte('R');
                out.writeUTF(((Device) argument).name);
            } else if (argument instanceof State) {
                out.writeByte('E');
                out.writeUTF(((State) argument).name);
            } else if (argument instanceof HostApi) {
                out.writeByte('O');
                out.writeInt(((HostApi) argument).id);
            } else if (argument instanceof Integer) {
                out.writeByte('I');
                out.writeInt((Integer) argument);
            } else if (argument instanceof Boolean) {
                out.writeByte('Z');
                out.writeBoolean((Boolean) argument);
            } else {
                out.writeByte('S');
                out.writeUTF(String.valueOf(argument));
            }
        }
        out.flush();
    }
}
