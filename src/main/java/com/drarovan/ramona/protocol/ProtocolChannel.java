package com.drarovan.ramona.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The two byte streams of a connection to the engine or a document service.
 */
public interface ProtocolChannel {
	InputStream getInputStream();

	OutputStream getOutputStream();

	/** True when the other side runs in this process rather than behind a socket. */
	boolean isInProcess();

	void close() throws IOException;
}
