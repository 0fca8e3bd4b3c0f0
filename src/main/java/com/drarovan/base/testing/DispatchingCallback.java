package com.drarovan.base.testing;

import unnamed.Envelope;

/**
 * Passes each callback on to the test's dispatch rather than calling it directly.
 */
class DispatchingCallback implements Envelope
{
  DispatchingCallback(final TestCase test, final Envelope callback)
  {
    mTest = test;
    mCallback = callback;
  }

  @Override
  public void onError(final Exception error)
  {
    mTest.dispatch(() -> mCallback.onError(error));
  }

  @Override
  public void onSuccess()
  {
    mTest.dispatch(() -> mCallback.onSuccess());
  }

  final Envelope mCallback;
  final TestCase mTest;
}
