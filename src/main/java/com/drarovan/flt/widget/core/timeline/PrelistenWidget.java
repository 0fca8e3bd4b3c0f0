package com.drarovan.flt.widget.core.timeline;

import unnamed.AudioSession;

/**
 * A widget whose items can be prelistened: the session whose audio context plays them.
 */
public interface PrelistenWidget {
    AudioSession getSession();
}
