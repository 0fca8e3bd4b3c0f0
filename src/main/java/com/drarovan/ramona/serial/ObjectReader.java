package com.drarovan.ramona.serial;

/**
 * The source an object reads its stored state from.
 */
public interface ObjectReader {
}
