package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRef;
import unnamed.ComponentSink;
import unnamed.ParameterValue;
import unnamed.PresetCollection;
import unnamed.ResamplerHandle;
import unnamed.Tagged3;

/**
 * The presets a device's preset search has found, in order, and the categories and creators it
 * offers, each with a default entry; the lists keep the listeners their observers add.
 */
class PresetSearchSession
{
   PresetSearchSession( final ComponentSink defaultCategory, final ComponentSink defaultCreator )
   {
      mCategories = new Entries( defaultCategory );
      mCreators = new Entries( defaultCreator );
   }

   public PresetCollection getPresets()
   {
      return mPresets;
   }

   public Tagged3 getCategories()
   {
      return mCategories;
   }

   public ResamplerHandle getCreators()
   {
      return mCreators;
   }

   /** The found presets, with the list listeners added to them. */
   private static class Presets implements PresetCollection
   {
      @Override
      public long count()
      {
         return mItems.size();
      }

      @Override
      public Object get( final int index )
      {
         return mItems.get( index );
      }

      @Override
      public void addListener( final ActionRef listener )
      {
         mListeners.add( listener );
      }

      @Override
      public void removeListener( final ActionRef listener )
      {
         mListeners.remove( listener );
      }

      private final List<Object> mItems = new ArrayList<>();
      private final List<ActionRef> mListeners = new ArrayList<>();
   }

   /** The entries of one filter (categories or creators) and its default entry. */
   private static class Entries implements Tagged3, ResamplerHandle
   {
      Entries( final ComponentSink defaultEntry )
      {
         mDefault = defaultEntry;
      }

      @Override
      public List<ComponentSink> getItems()
      {
         return mItems;
      }

      @Override
      public ComponentSink getDefault()
      {
         return mDefault;
      }

      @Override
      public void addDeviceListener( final ParameterValue listener )
      {
         mListeners.add( listener );
      }

      @Override
      public void removeDeviceListener( final ParameterValue listener )
      {
         mListeners.remove( listener );
      }

      private final ComponentSink mDefault;
      private final List<ComponentSink> mItems = new ArrayList<>();
      private final List<ParameterValue> mListeners = new ArrayList<>();
   }

   private final Presets mPresets = new Presets();
   private final Entries mCategories;
   private final Entries mCreators;
}
