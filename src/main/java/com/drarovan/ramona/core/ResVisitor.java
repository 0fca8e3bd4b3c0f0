package com.drarovan.ramona.core;

/**
 * Visitor that hands each visited object to {@link #process(Res)}, which does nothing here.
 */
class ResVisitor implements AttributeItem
{
   /**
    * Does nothing here; subclasses override it to act on each visited resource.
    */
   public void process (final Res object)
   {      
   }
   
   // ---------------------------------------------------------------------------------------------------------------
   // Visitor
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public void visit (final Object object)
   {
      // Casts to Res, so visiting a non-resource object throws ClassCastException.
      process ((Res) object);
   }
}
