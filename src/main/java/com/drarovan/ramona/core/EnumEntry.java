package com.drarovan.ramona.core;

public interface EnumEntry {
}
