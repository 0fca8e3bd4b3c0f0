package unnamed;

import com.drarovan.flt.document.core.iface.ByteSink;
import java.util.List;
import java.util.Set;

/**
 * A value of a search condition: it is told apart by its kind, written to a byte sink, evaluated
 * against a condition source, and hands on the values and references it holds. Two values are
 * equal when they are of one class and {@link #matches(AbstractValue)} says they match.
 */
public abstract class AbstractValue {

   public abstract ConditionResult evaluate(ConditionSource source, ConditionContext ctx);

   public abstract void writeTo(ByteSink writer);

   /** Whether the other value, of this value's class, matches this one. */
   protected abstract boolean matches(AbstractValue other);

   public abstract int getKind();

   /** Adds the values this one holds to the list. */
   public abstract void collectValues(List values);

   /** The items the value refers to under the key. */
   public abstract Set collectReferences(ValueKey valueKey);

   @Override
   public boolean equals(Object other) {
      return other != null && other.getClass() == getClass() && matches((AbstractValue) other);
   }

   @Override
   public int hashCode() {
      return getClass().hashCode() * 31 + getKind();
   }
}
