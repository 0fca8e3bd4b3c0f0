package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.DecimalValueAtomParameterTarget;
import com.drarovan.flt.control_surface.values.ParameterProxy;
import com.drarovan.flt.control_surface.values.RangedValueProxy;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.ramona.core.RealParameter;

import unnamed.DecimalValue;
import unnamed.ResultHolder;

/**
 * Base of the proxies for a channel of the document (a track, a layer of a device chain): it has a
 * key, an index among its bank's channels and a number of sends. Connecting to a channel connects
 * the script's observers to it; disconnecting undoes that.
 */
public abstract class AbstractChannelProxy<T extends Container> extends ControlSurfaceDocumentObjectProxy<T> implements ChannelProxy
{
   protected AbstractChannelProxy( final ControlSurfaceObject parent, final String key, final int channelIndex, final int sendCount )
   {
      super( parent );
      setKey( key );
      mChannelIndex = channelIndex;
      mNumSends = sendCount;
      mVolume = new ParameterProxy( this );
      mPan = new ParameterProxy( this );
      mSendBankProxy = sendCount > 0 ? new SendBankProxy( this, sendCount ) : null;
   }

   /** The selection of the editor that the channel is selected in, or null without one. */
   protected abstract ResultHolder getEditorChannelSelection( T channel );

   /** The word that notifications about this channel start with. */
   protected abstract String getAutomaticNotificationPrefix();

   /** The index of the channel among its bank's channels; -1 outside a bank. */
   public int getChannelIndex()
   {
      return mChannelIndex;
   }

   /** Whether the proxy is one of a bank's channels. */
   public boolean isInBank()
   {
      return mChannelIndex >= 0;
   }

   public int getNumSends()
   {
      return mNumSends;
   }

   protected T getChannel()
   {
      return getTarget();
   }

   /** The name of the channel, or an empty text without a channel. */
   public String getName()
   {
      final T channel = getChannel();
      return channel instanceof ClipLauncherTarget ? ( (ClipLauncherTarget) channel ).getName() : "";
   }

   public void setName( final String name )
   {
      exec( () -> {
         final T channel = getChannel();
         if ( channel != null )
            channel.setLabel( name );
      } );
   }

   /** The channel's volume, as a fraction of the fader's range, that a script reads, sets and observes. */
   public RangedValueProxy volume()
   {
      return mVolume.getValueProxy();
   }

   /** The channel's pan, as a fraction of its range. */
   public RangedValueProxy pan()
   {
      return mPan.getValueProxy();
   }

   /** The channel's volume and pan follow its volume fader and pan, where each is a decimal value. */
   @Override
   protected void connectToTarget( final T channel )
   {
      final RealParameter volume = channel.getVolume();
      mVolume.setTarget( volume instanceof DecimalValue ? new DecimalValueAtomParameterTarget( (DecimalValue) volume ) : null );
      final RealParameter pan = channel.getPan();
      mPan.setTarget( pan instanceof DecimalValue ? new DecimalValueAtomParameterTarget( (DecimalValue) pan ) : null );
      connectObservers( channel );
   }

   @Override
   protected void disconnectFromTarget( final T channel )
   {
      mVolume.clearTarget();
      mPan.clearTarget();
      disconnectObservers( channel );
   }

   /** The channel's volume and pan. */
   protected final ParameterProxy mVolume;
   protected final ParameterProxy mPan;
   /** The channel's sends, or null for a channel without sends. */
   protected final SendBankProxy mSendBankProxy;

   private final int mChannelIndex;
   private final int mNumSends;
}
