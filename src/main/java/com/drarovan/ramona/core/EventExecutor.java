package com.drarovan.ramona.core;

public interface EventExecutor {
}
