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
   /** The policy the step was opened with by beginMerging, or null. */
   private MergePolicy mergePolicy;

   private MoveValidator validator;
   private HierarchyNode target;
   private String label;
   private DelayedPrompt prompt;
   private UndoSizeLimit sizeLimit;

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
    * Opens the step as a mergeable one under the label, keeping the policy that says which later
    * edits join it.
    */
   @Override
   public boolean beginMerging (final Object object, final String label, final MergePolicy policy)
   {
      if (!this.begin (object, label, null, true))
         return false;
      this.mergePolicy = policy;
      return true;
   }

   /** The policy the step was opened with by {@link #beginMerging}, or null. */
   public MergePolicy getMergePolicy ()
   {
      return this.mergePolicy;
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

   /**
    * Starts the step as {@link #begin(Object, String)} does, keeping the prompt to be shown once
    * the action has run for the prompt's delay (none when null).
    */
   public boolean beginDelayed (final Object object, final String label, final DelayedPrompt prompt)
   {
      if (!this.begin (object, label))
         return false;
      this.prompt = prompt;
      return true;
   }

   /**
    * Starts the step as {@link #begin(Object, String)} does, keeping the limit on the number of
    * items the step records one by one.
    */
   public boolean beginLimited (final Object object, final String label, final UndoSizeLimit limit)
   {
      if (!this.begin (object, label))
         return false;
      this.sizeLimit = limit;
      return true;
   }

   /**
    * The size limit of the open step, or null.
    */
   public UndoSizeLimit getSizeLimit ()
   {
      return this.sizeLimit;
   }

   /**
    * The prompt of the open step, or null.
    */
   public DelayedPrompt getPrompt ()
   {
      return this.prompt;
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
      this.prompt = null;
      this.sizeLimit = null;
      this.mergePolicy = null;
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
