package com.drarovan.base.platform;

/**
 * The source that per-thread flags are kept for.
 */
public interface ThreadStateSource {
}
