/*
 * A LogHandler placed in front of another handler so that a test receives the log messages raised
 * while it runs. Messages marked as ignored keep their usual handling instead.
 */
package com.drarovan.base.testing;

import unnamed.AssertUtil;
import unnamed.IgnoredLevels;
import unnamed.LogHandler;
import unnamed.Severity;
import unnamed.WidgetDefinitionBase;

class FilteringLogHandler extends LogHandler
{
  FilteringLogHandler(final TestCase target, final LogHandler fallback)
  {
    super();
    mTarget = target;
    mFallback = fallback;
  }

  @Override
  public boolean handle(final String message, final WidgetDefinitionBase owner, final Severity severity,
                        final String text,
                        final StackTraceElement[] stackTrace)
  {
    // Ignored owners go to the fallback handler, all others are forwarded to the target
    if (owner == AssertUtil.IGNORED || owner == IgnoredLevels.IGNORED)
    {
      return mFallback.handle(message, owner, severity, text, stackTrace);
    }
    else
    {
      mTarget.forward(message, owner, severity, text, stackTrace);
      // Forwarded messages always report false; only the fallback path can return true.
      return false;
    }
  }

  final LogHandler mFallback;
  final TestCase mTarget;
}
