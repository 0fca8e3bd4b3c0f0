package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.ItemCollection;
import unnamed.PitchNamesSource;

/**
 * The controller that a tree of proxies belongs to, as its objects see it: the document it works
 * on, the state it keeps there, whether it is active or busy, and its messages to the user. The
 * observers of its proxies are registered with it.
 */
public interface ControlSurfaceContext extends PitchNamesSource
{
   TimelineEditor getTimelineEditor();

   /** The items the controller's hardware controls are mapped to. */
   ItemCollection getItemCollection();

   boolean isActive();

   /** Whether the controller is busy with work that a control must not interrupt. */
   boolean isBusy();

   /** Shows the user a notification with a title and a text. */
   void showNotification( String title, String text );

   /** Tells the script's author about a questionable use of the API. */
   void warn( String message );
}
