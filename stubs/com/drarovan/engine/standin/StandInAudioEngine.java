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
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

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
        long received = serve(port);
        System.out.println("Stand-in audio engine: connection closed after " + received + " requests");
    }

    /** The members of the engine configuration that the stand-in calls. */
    static final int ENGINE_OPENED_AUDIO_DEVICE = 9669;
    static final int ENGINE_CLOSED_AUDIO_DEVICE = 9673;
    static final int ENGINE_RELOADED_AUDIO_DEVICE = 13541;
    static final int ENGINE_FAILED_TO_RELOAD_DEVICE = 13537;
    /** The answer to a callback request, which the program reads as no member of the configuration. */
    static final int REQUEST_ANSWERED = 98800;

    /**
     * Connects to the program, introduces itself as the engine and answers the program's requests
     * until the program closes the connection. Returns the number of requests read.
     */
    static long serve(int port) throws IOException {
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

    /** An audio device the program holds, named by its name. */
    private static final class Device {
        final String name;

        Device(String name) {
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
