/*
 * Blocks up to a timeout in milliseconds for a value.
 */
package com.drarovan.base.testing;

import unnamed.TaskTimeoutException;

public interface Awaitable
{
  Object await(final long timeoutMillis) throws InterruptedException, TaskTimeoutException;
}
