package com.drarovan.flt.document.api.document;

import java.util.concurrent.CountDownLatch;

import com.drarovan.extension.api.Color;
import com.drarovan.extension.api.project.DocumentObject;

import unnamed.AppEnvironment;
import unnamed.Color2;

/**
 * Base of the extension API's wrappers: holds the document object that an Api class exposes and
 * runs the API's changes to it.
 */
public abstract class ApiObject extends ApiRelatedObject implements DocumentObject
{
  protected ApiObject(final Object target)
  {
    mTarget = target;
  }

  @SuppressWarnings("unchecked")
  protected <T> T getTarget()
  {
    return (T) mTarget;
  }

  /** Runs a change to the wrapped document object on the event dispatch thread and waits for it. */
  protected void modify(final Runnable change)
  {
    if (AppEnvironment.getEventQueue().isEventDispatchThread()) {
      ApiModificationProcessor.run(change);
      return;
    }
    final CountDownLatch done = new CountDownLatch(1);
    final RuntimeException[] failure = new RuntimeException[1];
    AppEnvironment.getEventQueue().asyncExec(() -> {
      try {
        ApiModificationProcessor.run(change);
      } catch (final RuntimeException e) {
        failure[0] = e;
      } finally {
        done.countDown();
      }
    });
    try {
      done.await();
    } catch (final InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException("Interrupted while waiting for a change to the document", e);
    }
    // A change that failed on the event thread fails the API call that asked for it.
    if (failure[0] != null) {
      throw failure[0];
    }
  }

  /** The document color nearest to the given API color. */
  protected Color2 getClosestColor(final Color color)
  {
    return new Color2(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
  }

  @Override
  public boolean equals(final Object obj)
  {
    // Two wrappers of the same document object stand for the same API object.
    return obj instanceof ApiObject && ((ApiObject) obj).mTarget == mTarget;
  }

  @Override
  public int hashCode()
  {
    return System.identityHashCode(mTarget);
  }

  final Object mTarget;
}
