/*
 * Wraps a connected socket's output and input streams in buffers for ProtocolStream, and keeps the
 * socket so that close() can shut it down after the base stream.
 */
package com.drarovan.ramona.protocol;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;

import unnamed.Preconditions;

public class SocketProtocolStream extends ProtocolStream {
	private final Socket socket;

	public SocketProtocolStream(Socket socket) throws IOException {
		// The superclass arguments are evaluated first, so a null socket throws
		// NullPointerException at getOutputStream() before the assert below is ever reached.
		super(new BufferedOutputStream(socket.getOutputStream()),
				new BufferedInputStream(socket.getInputStream()));
		assert Preconditions.check(socket != null);
		this.socket = socket;
	}

	public SocketProtocolStream(Socket socket,
			double requestInterval, double requestTimeout) throws IOException {
		// Same as the first constructor, except that the interval and timeout are passed on to
		// ProtocolStream.
		super(new BufferedOutputStream(socket.getOutputStream()),
				new BufferedInputStream(socket.getInputStream()),
				requestInterval, requestTimeout);
		assert Preconditions.check(socket != null);
		this.socket = socket;
	}

	public Socket getSocket() {
		return this.socket;
	}

	@Override
	public void close() throws IOException {
		// The base stream closes first; if that throws IOException, the socket is left open.
		super.close();
		this.socket.close();
	}

	@Override
	public String toString() {
		// Throws NullPointerException if the socket has no remote address.
		return this.socket.getRemoteSocketAddress().toString();
	}
}
