package com.drarovan.ramona.core;

public final class Locator {
	private Locator() {
	}
}
