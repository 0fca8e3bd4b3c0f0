package com.drarovan.ramona.core;

/**
 * A reference to a parameter: a member of an object, or a parameter found by its path below an
 * owner, whose values lie in a range.
 */
public class ParamRef extends PropertyReference {
   private final Object range;

   public ParamRef(final Object owner, final Object member) {
      this(owner, member, null);
   }

   private ParamRef(final Object owner, final Object member, final Object range) {
      super(owner, member);
      this.range = range;
   }

   /** The parameter at the path below the owner. */
   public static ParamRef create(final Object owner, final String path, final Object range) {
      return new ParamRef(owner, path, range);
   }

   /** The range of the values; null when the member's own range applies. */
   public Object getRange() {
      return this.range;
   }
}
