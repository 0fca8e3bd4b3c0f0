package com.drarovan.ramona.core;

public interface PropertyHolder {
}
