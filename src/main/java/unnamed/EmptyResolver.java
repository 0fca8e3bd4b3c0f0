/*
 * Shared single term that matches no set: it narrows queries to nothing, evaluates to an empty
 * result, writes no bytes and collects no values.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ByteSink;
import java.util.List;
import java.util.Set;

public class EmptyResolver extends AbstractValue implements Term {

   /**
    * Created eagerly and handed out only through getInstance, since the constructor is private.
    */
   private static final EmptyResolver INSTANCE = new EmptyResolver();

   public static EmptyResolver getInstance() {
      return INSTANCE;
   }

   private EmptyResolver() {
   }

   /** No value matches, so the term narrows the query to no set at all. */
   @Override
   public Set findSets(Query query) {
      return Set.of();
   }

   @Override
   public ConditionResult evaluate(ConditionSource source, ConditionContext ctx) {
      return ResultFactory.empty();
   }

   @Override
   public void writeTo(ByteSink writer) {
   }

   @Override
   protected boolean matches(AbstractValue other) {
      // Returns true for any value it is compared with.
      return true;
   }

   @Override
   public int getKind() {
      return 3;
   }

   @Override
   public void collectValues(List values) {
   }

   @Override
   public Set collectReferences(ValueKey valueKey) {
      // Gives callers null, not an empty set.
      return null;
   }
}
