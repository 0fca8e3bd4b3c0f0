package com.drarovan.ramona.core;

import unnamed.Item2;

/**
 * The event loop a preview player runs its delayed loads on.
 */
public interface EventLoop
{
    /**
     * A queue whose submitted tasks run on this loop after the given delay; a task submitted before
     * the delay ends replaces the one still waiting.
     */
    Item2 createTaskQueue(long delayMillis);
}
