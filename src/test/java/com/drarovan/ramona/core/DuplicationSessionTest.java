/*
 * Duplicates a three-level tree of test nodes through a DuplicationSession and checks the copy's
 * shape, parent links and visiting order. The nodes keep their children in a plain list, which the
 * Children relationship counts, lists and copies directly. Its copy method asks the session for
 * each child's duplicate and appends it, so the session's original-to-copy map is what the
 * assertions compare against.
 */
package com.drarovan.ramona.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.ValueType;
import com.drarovan.ramona.serial.ObjectReferences;
import com.drarovan.ramona.serial.ReadOptions;
import com.drarovan.ramona.serial.WriteOptions;
import com.drarovan.ramona.serial.WrittenObjects;

import org.junit.jupiter.api.Test;

import unnamed.ObjectType2;
import unnamed.Property;
import unnamed.ReferenceStrength;
import unnamed.Relationship;

class DuplicationSessionTest {
   /** An object that holds its children in a strong one-to-many relationship. */
   static final class Node extends ModelObject {
      final List<Node> children = new ArrayList<>();

      /**
       * Appends the child and makes this node its parent; returning this lets calls chain, as root
       * is built with add(first).add(second).
       */
      Node add(final Node child) {
         this.children.add(child);
         child.setParent(this, null);
         return this;
      }
   }

   static final class Children extends Relationship {
      Children(final ObjectType2 type) {
         super("children", 0, type, type, ReferenceStrength.STRONG, "child", 1);
      }

      @Override
      public int getIndex() {
         return 0;
      }

      @Override
      public boolean isMultiple() {
         return true;
      }

      @Override
      public int getArity() {
         return -1;
      }

      /**
       * No accessor is given; the count, item, collection and copy methods below all work on the
       * node's own list instead.
       */
      @Override
      public CollectionAccessor accessorOf(final ModelObject owner) {
         return null;
      }

      @Override
      public int countOf(final ModelObject owner) {
         return ((Node) owner).children.size();
      }

      @Override
      public Res getItem(final ModelObject owner, final int index) {
         return ((Node) owner).children.get(index);
      }

      @Override
      public void collectRelatedObjects(final ModelObject owner, final List result, final String filter) {
         result.addAll(((Node) owner).children);
      }

      @Override
      public Stream streamRelatedObjects(final ModelObject owner, final String filter) {
         return ((Node) owner).children.stream();
      }

      /**
       * Each original child is resolved to its duplicate through the session and added in the
       * original order, so the copy's parent links come from add, not from the original nodes.
       */
      @Override
      public void copy(final ModelObject copy, final ModelObject original, final VisitPolicy policy, final DuplicationSession session) {
         for (final Node child : ((Node) original).children) {
            ((Node) copy).add((Node) resolveDuplicate(child, original, copy, policy, session));
         }
      }

      @Override
      public void read(final DocumentReader in, final ReadOptions options, final ObjectReferences references, final ValueType type, final ModelObject owner) {
         // Reading and writing are unsupported; the test passes only because duplication does not
         // call them.
         throw new UnsupportedOperationException();
      }

      @Override
      public void write(final ModelObject owner, final WriteOptions options, final DocumentWriter out, final WrittenObjects written) {
         throw new UnsupportedOperationException();
      }
   }

   static final class NodeType extends ObjectType2 {
      final Children children = new Children(this);

      NodeType() {
         super("node", 10);
         // Field initializers have already run here, so children is set when the members are
         // indexed.
         indexMembers();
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

   private static Node node() {
      return (Node) TYPE.newInstance();
   }

   @Test
   void duplicatingAnObjectCopiesItsChildrenAndVisitingReachesEachCopy() {
      final Node leaf = node();
      final Node first = node().add(leaf);
      final Node second = node();
      // The tree is root with children first and second, and first has the single child leaf.
      final Node root = node().add(first).add(second);

      final DuplicationSession session = new DuplicationSession();
      final Node copy = (Node) session.duplicate(root);

      assertNotSame(root, copy);
      assertTrue(copy.isActivated());
      assertEquals(2, copy.children.size());
      // copyOf returns the duplicate the session made for an original, so each child of the copy
      // is matched with its own original.
      assertSame(session.copyOf(first), copy.children.get(0));
      assertSame(session.copyOf(second), copy.children.get(1));
      assertSame(copy, copy.children.get(0).getParent());
      final List<Object> visited = new ArrayList<>();
      ModelUtil.visitTree(copy, null, visited::add);
      // The visit goes depth first, each node before its children: the copy of first is followed
      // by the copy of leaf before the copy of second.
      assertEquals(List.of(copy, session.copyOf(first), session.copyOf(leaf), session.copyOf(second)), visited);
      // Copying left the original tree untouched: first still holds leaf, not its copy.
      assertEquals(List.of(leaf), first.children);
   }
}
