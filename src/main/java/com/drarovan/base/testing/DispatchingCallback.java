/*
 * Wraps an Envelope so that none of its seven calls reaches it directly. Each call is handed, with
 * its arguments, to the test's dispatch, which then runs the wrapped callback.
 */
package com.drarovan.base.testing;

import unnamed.Envelope;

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
    // The error is captured by the lambda and reaches the wrapped callback only when dispatch runs
    // the task.
    mTest.dispatch(() -> mCallback.onError(error));
  }

  @Override
  public void onSuccess()
  {
    mTest.dispatch(() -> mCallback.onSuccess());
  }

  @Override
  public void fail(final String text)
  {
    mTest.dispatch(() -> mCallback.fail(text));
  }

  @Override
  public void complete()
  {
    mTest.dispatch(() -> mCallback.complete());
  }

  @Override
  public void execute()
  {
    mTest.dispatch(() -> mCallback.execute());
  }

  @Override
  public void release()
  {
    mTest.dispatch(() -> mCallback.release());
  }

  @Override
  public void finish()
  {
    mTest.dispatch(() -> mCallback.finish());
  }

  final Envelope mCallback;
  final TestCase mTest;
}
