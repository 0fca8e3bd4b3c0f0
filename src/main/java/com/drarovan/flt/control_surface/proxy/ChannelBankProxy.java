package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.Res;

/**
 * Base of the banks of channels (tracks, layers, drum pads): a fixed number of channel proxies
 * that page over the items a bank target lists for the bank's target. A subclass makes the channel
 * proxies and the bank target, and calls initChannelProxies once its own fields are set.
 */
public abstract class ChannelBankProxy<T extends Res> extends ControlSurfaceDocumentObjectProxy<T>
{
   protected ChannelBankProxy( final ControlSurfaceObject parent, final String key, final int numChannels, final int bankIndex )
   {
      super( parent );
      setKey( key );
      mChannels = new ControlSurfaceProxy[numChannels];
      mBankIndex = bankIndex;
   }

   /** The proxy of the channel at localIndex of the bank; path is the bank's key. */
   protected abstract ControlSurfaceProxy createChannelProxy( int groupIndex, int localIndex, String path );

   /** What the bank pages over for the given target. */
   protected abstract BankTarget createBankTarget( T root, boolean activeOnly );

   /** The scroll position that the bank's pages line up with. */
   protected int getScrollPositionThatPageShouldAlignTo()
   {
      return 0;
   }

   /** Makes the channel proxies and the updater that gives each its item. */
   protected void initChannelProxies()
   {
      for ( int i = 0; i < mChannels.length; i++ )
      {
         mChannels[i] = createChannelProxy( mBankIndex, i, getKey() );
         addChild( mChannels[i] );
      }
      mChannelBankUpdater = new BankItemTargetUpdater( this, mChannels, getScrollPositionThatPageShouldAlignTo() );
   }

   public Object getChannel( final int index )
   {
      return mChannelBankUpdater.getItemAt( index );
   }

   public int getSizeOfBank()
   {
      return mChannelBankUpdater.getSizeOfBank();
   }

   protected boolean isActiveOnly()
   {
      return mActiveOnly;
   }

   protected void setActiveOnly( final boolean activeOnly )
   {
      mActiveOnly = activeOnly;
   }

   /** A new target gives the channels the items of a new bank target. */
   @Override
   protected void targetChanged()
   {
      super.targetChanged();
      final T target = getTarget();
      mChannelBankUpdater.setTarget( target != null ? createBankTarget( target, mActiveOnly ) : (BankTarget) null );
   }

   protected final ControlSurfaceProxy[] mChannels;
   protected BankItemTargetUpdater mChannelBankUpdater;
   protected int mChannelScrollStepSize = 1;
   private final int mBankIndex;
   private boolean mActiveOnly;
}
