package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The way requests of the audio device manager reach the audio engine. The engine connection
 * attaches a sender once it is up; requests made before that are kept and sent, in order, when it
 * attaches. Each request is a message name (as the engine protocol names it) and its arguments.
 */
public final class EngineProtocol {

	/**
	 * Sends one request to the engine.
	 */
	public interface Sender {
		void send(String message, Object[] arguments);
	}

	private static final EngineProtocol INSTANCE = new EngineProtocol();

	private Sender sender;
	private final List<Object[]> pending = new ArrayList<>();

	private EngineProtocol() {
	}

	public static EngineProtocol getInstance() {
		return INSTANCE;
	}

	/**
	 * Attaches the engine connection, or detaches it when null; requests kept so far go out now.
	 */
	public synchronized void attach(final Sender sender) {
		this.sender = sender;
		if (sender != null) {
			for (final Object[] request : pending) {
				sender.send((String) request[0], (Object[]) request[1]);
			}
			pending.clear();
		}
	}

	public synchronized boolean isAttached() {
		return sender != null;
	}

	public synchronized void send(final String message, final Object... arguments) {
		if (sender != null) {
			sender.send(message, arguments);
		} else {
			pending.add(new Object[] {message, arguments});
		}
	}

	/**
	 * The requests kept while no engine connection is attached.
	 */
	public synchronized int getPendingCount() {
		return pending.size();
	}
}
