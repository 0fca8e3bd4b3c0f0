package com.drarovan.ramona.core;

/**
 * The duplicable type its users pass around: what a {@link DuplicationSession} copies.
 */
public interface Duplicable extends Callback {
}
