package com.drarovan.ramona.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A protocol channel over a pair of streams. Requests are repeated every request interval until
 * they are answered or the request timeout has passed; both are in seconds.
 */
public abstract class ProtocolStream implements ProtocolChannel {
	/** Seconds between repeats of an unanswered request, when none is given. */
	public static final double DEFAULT_REQUEST_INTERVAL = 1.0;
	/** Seconds after which an unanswered request fails, when none is given. */
	public static final double DEFAULT_REQUEST_TIMEOUT = 30.0;

	private final OutputStream output;
	private final InputStream input;
	private final double requestInterval;
	private final double requestTimeout;

	protected ProtocolStream(final OutputStream output, final InputStream input) {
		this(output, input, DEFAULT_REQUEST_INTERVAL, DEFAULT_REQUEST_TIMEOUT);
	}

	protected ProtocolStream(final OutputStream output, final InputStream input, final double requestInterval, final double requestTimeout) {
		this.output = output;
		this.input = input;
		this.requestInterval = requestInterval;
		this.requestTimeout = requestTimeout;
	}

	@Override
	public InputStream getInputStream() {
		return this.input;
	}

	@Override
	public OutputStream getOutputStream() {
		return this.output;
	}

	public double getRequestInterval() {
		return this.requestInterval;
	}

	public double getRequestTimeout() {
		return this.requestTimeout;
	}

	@Override
	public boolean isInProcess() {
		return false;
	}

	/** Flushes and closes the output, then closes the input. */
	@Override
	public void close() throws IOException {
		try {
			this.output.close();
		} finally {
			this.input.close();
		}
	}
}
