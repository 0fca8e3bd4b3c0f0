package com.drarovan.ramona.core;

public final class ProjectView {
	private ProjectView() {
	}
}
