/*
 * Single-method callback that receives errors as Throwables; each Display holds one, which must be
 * non-null.
 */
package com.drarovan.windowing_system;

public interface ErrorHandler
{
	void onError(Throwable ex);
}
