/*
 * Reads small node trees from JSON and resolves a reference to a nested node given by a path of
 * relationship names and indexes. One test checks that the path finds the node, is rebuilt
 * relative to the device or to an intermediate node, and which nodes it passes through; the other
 * checks that a path past the end of a list gives null results.
 */
package com.drarovan.ramona.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;

import com.drarovan.ramona.serial.ReadOptions;

import org.junit.jupiter.api.Test;

import unnamed.ListSetting;
import unnamed.ModuleBase;
import unnamed.ObjectType2;
import unnamed.Property;
import unnamed.ReferenceStrength;

class ParamRefTest {
   static final class Node extends ModelObject {
   }

   /** A type whose objects own a list of children, as a device owns its parameters. */
   static final class NodeType extends ObjectType2 {
      final ListSetting children = new ListSetting("children", 21, this, this, ReferenceStrength.STRONG, "child", 0, null, 0x100);

      NodeType() {
         super("node", 20);
         setModule(new ModuleBase("param_ref_test") {
         });
      }

      @Override
      public Class getJavaClass() {
         return Node.class;
      }

      @Override
      protected void collectMembers(final List<Property> members) {
         addProperty(this.children, members);
      }

      @Override
      protected ModelObject allocateInstance() {
         final Node node = new Node();
         node.setObjectType(this);
         return node;
      }

      @Override
      public ModelObject newInstance() {
         return allocateInstance();
      }
   }

   private static final NodeType TYPE = new NodeType();

   static {
      TYPE.initialize();
   }

   /**
    * Wraps the given children text, already JSON, in a node object; node("") is a node with no
    * children.
    */
   private static String node(final String children) {
      return "{\"class\":\"param_ref_test.node\",\"class_id\":20,\"children\":[" + children + "]}";
   }

   @Test
   void aReferenceByPathFindsTheParameterBelowItsOwnerAndGivesItsPathBack() throws Exception {
      // The device has two children: the first is empty and the second has one child, which plays
      // the parameter.
      final ModelObject device = (ModelObject) TYPE.read(node(node("") + "," + node(node(""))).getBytes(StandardCharsets.UTF_8), ReadOptions.DEFAULT);
      final ModelObject first = (ModelObject) TYPE.children.getItem(device, 0);
      final ModelObject second = (ModelObject) TYPE.children.getItem(device, 1);
      final ModelObject parameter = (ModelObject) TYPE.children.getItem(second, 0);

      // children[1] picks the device's second child and children[0] that child's first, which is
      // the parameter.
      final ParamRef<ModelObject> ref = ParamRef.create(device, "children[1]/children[0]", null);

      assertSame(parameter, ref.getParameter());
      assertEquals("children[1]/children[0]", ref.pathTo(device));
      // Measured from second, the path keeps only the step below it.
      assertEquals("children[0]", ref.pathTo(second));
      assertTrue(ref.contains(second));
      // contains holds for second, which lies on the path, but not for first, which does not.
      assertFalse(ref.contains(first));
   }

   @Test
   void aPathThatLeadsNowhereGivesNoParameter() throws Exception {
      final ModelObject device = (ModelObject) TYPE.read(node(node("")).getBytes(StandardCharsets.UTF_8), ReadOptions.DEFAULT);

      // The device has one child, so index 3 is past the end.
      final ParamRef<ModelObject> ref = ParamRef.create(device, "children[3]", null);

      assertNull(ref.getParameter());
      assertNull(ref.pathTo(device));
      assertFalse(ref.contains(device));
   }
}
