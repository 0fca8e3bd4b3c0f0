package com.drarovan.base.testing;

import java.util.List;

import unnamed.Breakpoint3;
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
  public void removePoint(final Breakpoint3 point, final boolean flag)
  {
    mTest.dispatch(() -> mCallback.removePoint(point, flag));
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

  // Queries answer at once from the callback; only notifications go through the dispatch.
  @Override
  public Breakpoint3 getPointAt(final double value)
  {
    return mCallback.getPointAt(value);
  }

  @Override
  public double getFadeIn()
  {
    return mCallback.getFadeIn();
  }

  @Override
  public double getLength()
  {
    return mCallback.getLength();
  }

  @Override
  public List getPointsBefore(final double value)
  {
    return mCallback.getPointsBefore(value);
  }

  @Override
  public List getPointsAfter(final double value)
  {
    return mCallback.getPointsAfter(value);
  }

  final Envelope mCallback;
  final TestCase mTest;
}
