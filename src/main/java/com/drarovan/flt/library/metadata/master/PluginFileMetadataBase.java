/*
 * Supplies ItemHandle behaviour for plugin file metadata through two kinds of method. The schema
 * and descriptor getters all return the shared DefaultInstance.INSTANCE. Every conversion method,
 * and clone, goes through toCoreObject, which starts a new DuplicationSession on each call and
 * duplicates this object.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemHandle;

public abstract class PluginFileMetadataBase extends MetadataContainer
   implements ItemHandle
{
   protected PluginFileMetadataBase()
   {
   }

   protected final void initializeState()
   {
   }

   public PluginFileMetadataNode toCoreObject()
   {
      DuplicationSession session = new DuplicationSession();
      // This object is cast to PluginFileMetadataNode, so a subclass that is not one throws
      // ClassCastException here, and also in every conversion method and clone.
      return (PluginFileMetadataNode)session.duplicate((PluginFileMetadataNode)this);
   }

   public DefaultInstance getDefaultInstance()
   {
      return DefaultInstance.INSTANCE;
   }

   @Override
   public ItemDescriptor getItemDescriptor()
   {
      return getDefaultInstance();
   }

   @Override
   public Res getCoreObject()
   {
      return toCoreObject();
   }

   @Override
   public FloatClipMetadata getDescriptor()
   {
      return getDefaultInstance();
   }

   @Override
   public MetadataContainer asContainer()
   {
      return toCoreObject();
   }

   @Override
   public ItemSchema getItemSchema()
   {
      return getDefaultInstance();
   }

   @Override
   public NodeHandle toNodeHandle()
   {
      return toCoreObject();
   }

   @Override
   public ValueSchema getValueSchema()
   {
      return getDefaultInstance();
   }

   @Override
   public MetadataView toMetadataView()
   {
      return toCoreObject();
   }

   @Override
   public MetadataSchema getMetadataSchema()
   {
      return getDefaultInstance();
   }

   @Override
   public MetadataHandle toMetadataHandle()
   {
      return toCoreObject();
   }

   @Override
   public ObjectSchema getObjectSchema()
   {
      return getDefaultInstance();
   }

   @Override
   public MetadataItemRef toMetadataItemRef()
   {
      return toCoreObject();
   }

   @Override
   public ModelObject toModelObject()
   {
      return toCoreObject();
   }

   @Override
   public ItemFactory getItemFactory()
   {
      return getDefaultInstance();
   }

   @Override
   public Object clone()
   {
      // Instead of calling Object.clone, the result comes from toCoreObject, so it is built by a
      // DuplicationSession.
      return toCoreObject();
   }
}
