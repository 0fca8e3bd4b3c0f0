package com.drarovan.ramona.protocol;

import java.io.IOException;
import java.net.Socket;

/**
 * The protocol channel of a connection over a socket; see {@link SocketProtocolStream}.
 */
public class SocketProtocolChannel extends SocketProtocolStream {
	public SocketProtocolChannel(final Socket socket) throws IOException {
		super(socket);
	}
}
