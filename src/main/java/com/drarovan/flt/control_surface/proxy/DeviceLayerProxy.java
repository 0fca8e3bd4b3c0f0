package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceLayer;
import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.ResultHolder;

/**
 * Proxy for one layer of a layered device (a chain of a rack or a drum pad) as seen by a
 * controller script.
 */
public class DeviceLayerProxy extends AbstractChannelProxy<Container> implements DeviceLayer
{
   public DeviceLayerProxy( final ControlSurfaceObject parent, final String key, final int channelIndex, final int sendCount )
   {
      super( parent, key, channelIndex, sendCount );
   }

   @Override
   public Class getTargetType()
   {
      return Container.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget( final Container channel )
   {
      return channel.getDocument();
   }

   /** A layer is selected in the channel selection of its document's editor, or in none. */
   @Override
   protected ResultHolder getEditorChannelSelection( final Container channel )
   {
      final TimelineEditor document = channel.getDocument();
      return document != null ? document.getSelectionModel().getChannelSelection() : null;
   }

   @Override
   protected String getAutomaticNotificationPrefix()
   {
      return "Layer";
   }
}
