package com.drarovan.ramona.core;

public final class IdSet {
	private IdSet() {
	}
}
