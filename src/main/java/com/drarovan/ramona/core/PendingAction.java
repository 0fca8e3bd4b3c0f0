package com.drarovan.ramona.core;

/**
 * An action that waits to run: when performed it hands the items it works on to a validator,
 * which can refuse the action. Opened on a model object with a label, it records the object's
 * changes as one undo step until it is committed.
 */
public abstract class PendingAction implements Tx
{
   /** Set while the action waits in a queue, so it is queued at most once. */
   protected boolean scheduled;

   private MoveValidator validator;
   private HierarchyNode target;
   private String label;

   public MoveValidator getValidator ()
   {
      if (this.validator == null)
         this.validator = new MoveValidator ();
      return this.validator;
   }

   /**
    * Gives each item of the action to the validator.
    */
   protected abstract void visitItems (MoveValidator visitor);

   /**
    * Runs the visit of the items; false when the validator refused them.
    */
   public boolean perform ()
   {
      final MoveValidator v = this.getValidator ();
      this.visitItems (v);
      return v.isValid ();
   }

   public boolean isScheduled ()
   {
      return this.scheduled;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Undo step
   // ---------------------------------------------------------------------------------------------------------------

   /**
    * Starts recording the changes of the given object under the label. False when the action is
    * already open or the object has been deleted; nothing is recorded then.
    */
   @Override
   public boolean begin (final Object object, final String label)
   {
      if (this.target != null || !(object instanceof HierarchyNode) || ((HierarchyNode) object).isDeleted ())
         return false;
      this.target = (HierarchyNode) object;
      this.label = label;
      this.target.recordChange (label, label);
      return true;
   }

   /**
    * @param detail Shown with the label where the history lists the step; the label when null.
    * @param mergeable Whether a following step with the same label may join this one.
    */
   public boolean begin (final Object object, final String label, final String detail, final boolean mergeable)
   {
      if (this.target != null || !(object instanceof HierarchyNode) || ((HierarchyNode) object).isDeleted ())
         return false;
      this.target = (HierarchyNode) object;
      this.label = label;
      this.target.recordChange (label, detail == null ? label : detail, mergeable);
      return true;
   }

   /**
    * The same as {@link #begin(Object, String, String, boolean)}, under the name the edit tools call.
    */
   public boolean beginEdit (final Object object, final String label, final String detail, final boolean mergeable)
   {
      return this.begin (object, label, detail, mergeable);
   }

   /**
    * The same as {@link #begin(Object, String)}, under the name the device actions call.
    */
   public boolean assign (final Object object, final String label)
   {
      return this.begin (object, label);
   }

   public String getLabel ()
   {
      return this.label;
   }

   public boolean isOpen ()
   {
      return this.target != null;
   }

   /**
    * Ends the step: the recorded changes become one undo step.
    */
   @Override
   public boolean commit ()
   {
      assert this.target != null : "commit without begin";
      final HierarchyNode t = this.target;
      this.target = null;
      this.label = null;
      return t.commitChangesWith (false);
   }

   public void end ()
   {
      this.commit ();
   }

   public void finish ()
   {
      this.commit ();
   }
}
