/*
 * Keeps an ordering rule that gates a device source's matching: items the rule rejects score -1,
 * and the rest get the parent's score. initFilter sets the rule after the parent's init, and
 * afterRead asserts, with assertions on, that the rule is present once the parent has read the
 * section. copyFrom takes over another filter's rule, calling invalidate first only when the rule
 * object differs.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

public abstract class AbstractFolderFilter extends AbstractDeviceSource implements FilteredSource {
   protected OrderingRule filter;
   static final boolean assertionsDisabled = !AbstractFolderFilter.class.desiredAssertionStatus();

   protected AbstractFolderFilter() {
   }

   /** This level's own step of init: the rule is set by initFilter once it has run. */
   protected final void prepareFilter() {
   }

   /**
    * Runs the parent init before the rule is set; with assertions on, a null rule fails here.
    */
   protected final void initFilter(String name, OrderingRule filter) {
      super.init(name);

      if(!assertionsDisabled && !Asserts2.ensure(filter != null)) {
         throw new AssertionError();
      } else {
         this.prepareFilter();
         this.filter = filter;
      }
   }

   @Override
   protected void afterRead(DocumentSection section) throws InvalidDocumentException {
      super.afterRead(section);

      if(!assertionsDisabled && !Asserts2.ensureWithMessage(this.filter != null, "Sub-class should initialize this in it\'s afterReadInFolderResultsFilterSection")) {
         throw new AssertionError();
      }
   }

   @Override
   public OrderingRule getFilter() {
      return this.filter;
   }

   /**
    * Consults the rule before the parent score, so a null rule throws NullPointerException.
    */
   @Override
   public int matchScore(StateHolder3 item) {
      if(!this.filter.matches((ContentItem)item)) {
         return -1;
      } else {
         return super.matchScore(item);
      }
   }

   /** Called by copyFrom before a different rule is taken over. */
   public abstract void invalidate();

   @Override
   public void copyFrom(ContentItem item) {
      AbstractFolderFilter other = (AbstractFolderFilter)item;
      // Compares by reference, so an equal but distinct rule still triggers invalidate.
      if(other.filter != this.filter) {
         this.invalidate();
         this.filter = other.filter;
      }

      super.copyFrom((ContentItem)other);
   }
}
