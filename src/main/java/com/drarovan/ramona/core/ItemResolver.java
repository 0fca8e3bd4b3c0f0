package com.drarovan.ramona.core;

public final class ItemResolver {
	private ItemResolver() {
	}
}
