package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ModelObject;

import org.junit.jupiter.api.Test;

class BoolParamProxyTest {
   static final class Node extends ModelObject {
   }

   private static final BooleanParameter2 MUTED = new BooleanParameter2("muted", 7, null, Boolean.FALSE, 0);

   static final class NodeType extends ObjectType2 {
      NodeType() {
         super("node", 11);
      }

      @Override
      public Class getJavaClass() {
         return Node.class;
      }

      @Override
      protected void collectMembers(final List<Property> members) {
         members.add(MUTED);
      }

      @Override
      public ModelObject newInstance() {
         final Node node = new Node();
         node.setObjectType(this);
         return node;
      }
   }

   @Test
   void readsAndWritesTheBooleanBoundUnderItsIndex() {
      final NodeType type = new NodeType();
      type.initialize();
      final ModelObject node = type.newInstance();
      node.addAccessor(new BooleanValueParameter(node, MUTED));
      final BoolParamProxy proxy = new BoolParamProxy(7);

      assertFalse(proxy.getValue(node));
      proxy.setValue(node, true);
      assertTrue(proxy.getValue(node));
      assertTrue(MUTED.getBoolean(node));
   }
}
