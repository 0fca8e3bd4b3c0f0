package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ModelListener;

import unnamed.ListenerList;

public interface TrackGroupContent {
  /** What owns the content: the document whose thread it may be changed on. */
  Owner getOwner();

  /** The listeners told of the tracks coming to, leaving or replaced in the content. */
  ListenerList<ModelListener> getListeners();

  /** The owner of track group content, as the content's users check it. */
  interface Owner {
    /** Checks that the caller runs on the owner's thread before the content is changed. */
    void checkThread();
  }
}
