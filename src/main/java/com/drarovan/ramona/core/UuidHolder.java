package com.drarovan.ramona.core;

public final class UuidHolder {
	private UuidHolder() {
	}
}
