package com.drarovan.ramona.core;

public final class EventScope {
	private EventScope() {
	}
}
