package com.drarovan.flt.document.api.document;

/**
 * Keeps count of the changes that the extension API is making to a document: {@link ApiObject}
 * runs each of them through {@link #run}, so a document change made while none runs did not come
 * through the API's modify().
 */
final class ApiModificationProcessor
{
  private ApiModificationProcessor()
  {
  }

  /** Runs one change of the API; changes may nest. Called on the event dispatch thread. */
  static void run(final Runnable change)
  {
    sDepth++;
    try {
      change.run();
    } finally {
      sDepth--;
    }
  }

  /** Fails unless a change of the API is running. */
  static void checkIsModifying()
  {
    if (sDepth == 0) {
      throw new InvalidAPIUsageException("The document was changed outside a modify() call of the API");
    }
  }

  private static int sDepth;
}
