package com.drarovan.ramona.core;

public final class TrackInitializer {
	private TrackInitializer() {
	}
}
