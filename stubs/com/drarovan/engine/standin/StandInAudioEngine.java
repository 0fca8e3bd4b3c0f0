/*
 * Stand-in for the audio engine, a native executable that the program launches
 * (AudioEngineLauncher) with the port of the document service as first argument. The engine
 * connects to that port on this machine and introduces itself with the client type byte 1, which
 * the document service answers with an engine connection (ServiceConnection,
 * EngineConnectionFactory). This stand-in does that, keeps the connection open and reads what the
 * program sends until the program closes it; it makes no sound. A run with "--render" after the
 * port (RenderCommand) is refused with exit status 2, as the stand-in renders nothing.
 *
 * The program's launcher (EngineController) starts the executable that the setting
 * "engineExecutable" names, such as the script drarovan-audio-engine beside this file:
 * java -DengineExecutable=stubs/com/drarovan/engine/standin/drarovan-audio-engine ...
 *
 * Started as: java com.drarovan.engine.standin.StandInAudioEngine PORT [ARGS...]
 */
package com.drarovan.engine.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
        System.out.println("Stand-in audio engine: connection closed after " + received + " bytes");
    }

    /**
     * Connects to the program, introduces itself as the engine and reads until the program closes
     * the connection. Returns the number of bytes received.
     */
    static long serve(int port) throws IOException {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            OutputStream out = socket.getOutputStream();
            out.write(ENGINE_CLIENT_TYPE);
            out.flush();
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[8192];
            long received = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                received += count;
            }
            return received;
        }
    }
}
