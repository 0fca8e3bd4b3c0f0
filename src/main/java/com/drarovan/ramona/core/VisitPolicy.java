package com.drarovan.ramona.core;

import unnamed.Component2;

/**
 * Visiting policy declares what relationships to visit and which to exclude.
 */
public class VisitPolicy
{
   /** The default policy visiting all parameters that are valid. */
   public static final VisitPolicy DEFAULT = new VisitPolicy ();
   /** The strict policy visiting all parameters that are valid and don't represent display settings. */
   public static final VisitPolicy FILTERED = new FilterPolicy ();
   /** The policy a copy into a target visits with when none is given: the default one. */
   public static final VisitPolicy targetDefault = DEFAULT;
   
   /**
    * Query the validity of the binding's parameter for its parent.
    */
   public final boolean accepts (final AbstractBinding access)
   {
      // The binding's parameter and parent are passed to the overridable check, so subclasses such
      // as FilterPolicy also apply here.
      return this.accepts (access.getParameter (), access.getParent ());
   }

   /**
    * Query the validity of the parameter.
    */
   public boolean accepts (final Component2 param, final Callback object)
   {
      // Subclasses may only narrow this; FILTERED also excludes display settings.
      return param.isValid ();
   }
   
   /**
    * Query whether an item reached through the list is accepted; always true here.
    *
    * @see VisitPolicy#accepts(Component2,Callback)
    */
   public boolean accepts (final CollectionAccessor list, final Res to)
   {
      return true;
   }
}
