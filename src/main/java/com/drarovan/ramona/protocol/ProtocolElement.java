package com.drarovan.ramona.protocol;

/**
 * An element of the engine protocol module. {@link ProtocolModule} registers each element once and
 * then drives all of them through three passes in registration order: initialize, start, stop.
 * Each pass runs once, after the one before it has run on every element.
 */
public abstract class ProtocolElement {
	/** How far the setup passes have come. */
	public enum State {
		REGISTERED, INITIALIZED, STARTED, STOPPED
	}

	private final String name;
	private State state = State.REGISTERED;

	protected ProtocolElement(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public State getState() {
		return this.state;
	}

	public void initialize() {
		advance(State.REGISTERED, State.INITIALIZED);
	}

	public void start() {
		advance(State.INITIALIZED, State.STARTED);
	}

	public void stop() {
		advance(State.STARTED, State.STOPPED);
	}

	private void advance(final State from, final State to) {
		if (this.state != from) {
			throw new IllegalStateException(this.name + ": " + to + " needs the element " + from + " but it is " + this.state);
		}
		this.state = to;
	}
}
