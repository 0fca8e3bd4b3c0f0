package com.drarovan.ramona.core;

public final class Scheduler {
	private Scheduler() {
	}
}
