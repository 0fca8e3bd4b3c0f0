package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of a time mapping: a mapping answers for one object at a time, and the subclass says how
 * that object's time maps.
 */
public abstract class AbstractDocumentNode2 implements TimeMapping {

   protected AbstractDocumentNode2() {}

   @Override
   public double map(ModelObject object, double time) {
      assert AssertUtil.check(object != null);
      return mapTime(object, time);
   }

   protected abstract double mapTime(ModelObject object, double time);
}
