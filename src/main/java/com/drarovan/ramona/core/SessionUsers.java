package com.drarovan.ramona.core;

public final class SessionUsers {
	private SessionUsers() {
	}
}
