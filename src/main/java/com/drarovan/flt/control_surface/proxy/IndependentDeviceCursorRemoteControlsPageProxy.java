package com.drarovan.flt.control_surface.proxy;

/**
 * A named remote controls page of a track that follows the devices whose id matches its filter
 * (an empty filter matches every device). Pages with the same filter are numbered by their group
 * id, from 0 in the order they were made.
 */
public class IndependentDeviceCursorRemoteControlsPageProxy extends DeviceCursorRemoteControlsPageProxy
{
   public IndependentDeviceCursorRemoteControlsPageProxy( final ControlSurfaceObject parent, final String key, final int parameterCount,
      final String filter, final int groupId )
   {
      super( parent, key, parameterCount );
      mFilter = filter;
      mGroupId = groupId;
   }

   public String getFilter()
   {
      return mFilter;
   }

   public int getGroupId()
   {
      return mGroupId;
   }

   private final String mFilter;
   private final int mGroupId;
}
