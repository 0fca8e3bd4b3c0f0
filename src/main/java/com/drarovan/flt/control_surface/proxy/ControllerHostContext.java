package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.ControllerHost;

import unnamed.DriverDefinition;

/**
 * The host object of a controller script, as the proxies of its tree see it: beside what the
 * script sees of it, deleting the document objects that proxies stand for (as one undoable step
 * of the given name), and the user's settings for the notifications controllers show.
 */
public interface ControllerHostContext extends ControllerHost
{
   /** Deletes the targets of the proxies, on the document thread, as one undoable step. */
   void deleteObjects( String undoName, Object... proxies );

   /** An action that deletes the targets of the proxies when invoked; owner is the object asking. */
   DocumentAction deleteObjectsAction( ControlSurfaceObject owner, String undoName, Object... proxies );

   NotificationSettings getNotificationSettings();

   /** The definition of the driver (script) this host runs. */
   DriverDefinition getDriverDefinition();

   /** Which notifications the user wants controllers to show. */
   interface NotificationSettings
   {
      boolean shouldShowTrackSelectionNotifications();
   }
}
