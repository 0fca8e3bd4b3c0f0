/*
 * Forwards each event it receives, whatever its arguments, to the clip timeline it was built with,
 * which is then told to update.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.EventArgs;
import unnamed.EventHandler;

class DipsListenerAdapter implements EventHandler<EventArgs>
{
    final ArrangerClipTimeline clipTimeline;
    
    DipsListenerAdapter( ArrangerClipTimeline clipTimeline )
    {
        this.clipTimeline = clipTimeline;
    }

    public void onEvent( EventArgs e )
    {
        (this.clipTimeline).update();
    }

    @Override
    public void eventOccurred( EventArgs event )
    {
		onEvent( event );
    }

}
