package com.drarovan.base.sound;

/**
 * The buffer that a port collects events in.
 */
public interface EventBuffer {
}
