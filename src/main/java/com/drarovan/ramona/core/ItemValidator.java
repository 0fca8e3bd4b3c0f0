package com.drarovan.ramona.core;

public final class ItemValidator {
	private ItemValidator() {
	}
}
