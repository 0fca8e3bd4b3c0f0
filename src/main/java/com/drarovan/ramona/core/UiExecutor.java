package com.drarovan.ramona.core;

public final class UiExecutor {
	private UiExecutor() {
	}
}
