/*
 * Round-trips model objects through JSON for a test type whose objects hold a strong list of
 * children and one shared reference. Trees are saved to a temporary file and read back through the
 * type, then the copy's children, parents, paths and references are compared. Hand-written
 * documents check the order of read hooks, that unknown properties are skipped and that a
 * reference to an absent id fails.
 */
package com.drarovan.ramona.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.json.JsonOptions;
import com.drarovan.ramona.serial.BadObjectReferenceException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ReadOptions;
import com.drarovan.ramona.serial.SerialReader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ListSetting;
import unnamed.ModuleBase;
import unnamed.ObjectParameter;
import unnamed.ObjectType2;
import unnamed.Property;
import unnamed.ReferenceStrength;

class DocumentReadWriteTest {
   /**
    * Records each read hook it passes through before handing on to the base class, so a test can
    * check which hooks ran and in what order.
    */
   static final class Item extends ModelObject {
      /** The read hooks that ran on this object, in order. */
      final List<String> hooks = new ArrayList<>();

      @Override
      public void load(final DocumentReader reader) throws InvalidDocumentException {
         this.hooks.add("load");
         super.load(reader);
      }

      @Override
      public void read(final DocumentReader reader) throws InvalidDocumentException {
         this.hooks.add("read");
         super.read(reader);
      }

      @Override
      public void readFrom(final DocumentReader reader) throws InvalidDocumentException {
         this.hooks.add("readFrom");
         super.readFrom(reader);
      }

      @Override
      public void readState(final DocumentReader reader) {
         this.hooks.add("readState");
         super.readState(reader);
      }

      @Override
      public void reattach(final SerialReader reader) {
         this.hooks.add("reattach");
         super.reattach(reader);
      }
   }

   /** A type whose objects own a list of children and refer to one object anywhere. */
   static class ItemType extends ObjectType2 {
      final ListSetting children = new ListSetting("children", 11, this, this, ReferenceStrength.STRONG, "child", 0, null, 0x100);
      /**
       * Unlike children, favourite shares its target rather than owning it; the first test uses it
       * to point across the tree, from root to a child and from one child to its sibling.
       */
      final ObjectParameter favourite = new ObjectParameter("favourite", 12, this, this, ReferenceStrength.SHARED, "favourite", true, 0x100);

      ItemType() {
         this("item", 10);
      }

      ItemType(final String name, final int id) {
         super(name, id);
         // The documents below name their class read_write_test.item, matching this module name
         // and the type name.
         setModule(new ModuleBase("read_write_test") {
         });
      }

      @Override
      public Class getJavaClass() {
         return Item.class;
      }

      @Override
      protected void collectMembers(final List<Property> members) {
         addProperty(this.children, members);
         addProperty(this.favourite, members);
      }

      @Override
      protected ModelObject allocateInstance() {
         final Item item = new Item();
         item.setObjectType(this);
         return item;
      }

      @Override
      public ModelObject newInstance() {
         return allocateInstance();
      }
   }

   private static final ItemType TYPE = new ItemType();

   static {
      // Initialized once for the whole class, before any test creates or reads an object of TYPE.
      TYPE.initialize();
   }

   private static ModelObject read(final String json) throws Exception {
      return (ModelObject) TYPE.read(json.getBytes(StandardCharsets.UTF_8), ReadOptions.DEFAULT);
   }

   @Test
   void aTreeWrittenToAFileIsReadBackWithItsChildrenAndReferences(@TempDir final File directory) throws Exception {
      final ModelObject root = TYPE.newInstance();
      final ModelObject first = TYPE.newInstance();
      final ModelObject second = TYPE.newInstance();
      first.setParent(root, null);
      second.setParent(root, null);
      TYPE.children.setValue(root, List.of(first, second));
      // The references form a chain: root's favourite is second, second's is first, and first's is
      // left unset, which the last assertion checks stays null after reading.
      TYPE.favourite.setValue(root, second);
      TYPE.favourite.setValue(second, first);
      final File file = new File(directory, "tree.json");

      root.save(file, JsonOptions.defaults());
      final ModelObject copy = read(Files.readString(file.toPath()));

      assertNotSame(root, copy);
      assertEquals(2, TYPE.children.getCount(copy));
      final ModelObject copyOfFirst = (ModelObject) TYPE.children.getItem(copy, 0);
      final ModelObject copyOfSecond = (ModelObject) TYPE.children.getItem(copy, 1);
      assertNotSame(first, copyOfFirst);
      assertSame(copy, copyOfFirst.getParent());
      // second is item 1 of root's children list, so its path from the copy of root is
      // children[1].
      assertEquals("children[1]", copy.getPathTo(copyOfSecond, true));
      assertSame(copyOfSecond, TYPE.favourite.getValue(copy));
      assertSame(copyOfFirst, TYPE.favourite.getValue(copyOfSecond));
      assertNull(TYPE.favourite.getValue(copyOfFirst));
   }

   @Test
   void anObjectOfATypeWithoutRelationshipsIsWrittenAndReadBack(@TempDir final File directory) throws Exception {
      // The empty collectMembers leaves this type without children or favourite; its own name and
      // id, 13, keep it apart from TYPE.
      final ObjectType2 bare = new ItemType("bare", 13) {
         @Override
         protected void collectMembers(final List<Property> members) {
         }
      };
      bare.initialize();
      final File file = new File(directory, "bare.json");

      bare.newInstance().save(file, JsonOptions.defaults());

      // The result is an Item because the Java class and allocation are inherited from ItemType.
      assertInstanceOf(Item.class, bare.read(Files.readAllBytes(file.toPath()), ReadOptions.DEFAULT));
   }

   @Test
   void eachReadHookRunsOnceOnAnObjectRead() throws Exception {
      // A minimal document: the class name, class_id 10 equal to TYPE's id, and an empty children
      // list.
      final Item read = (Item) read("{\"class\":\"read_write_test.item\",\"class_id\":10,\"children\":[]}");
      // Reading through the type alone triggers every hook, each exactly once, in this order.
      assertEquals(List.of("load", "read", "readFrom", "readState", "reattach"), read.hooks);
   }

   @Test
   void unknownPropertiesArePassedOverAndAReferenceToAnObjectNotReadIsRejected() throws Exception {
      // colour is not a member of the type; its nested object and array are skipped without error
      // while children is still read.
      final ModelObject read = read("{\"class\":\"read_write_test.item\",\"class_id\":10,\"colour\":{\"r\":[1,2]},\"children\":[]}");
      assertEquals(0, TYPE.children.getCount(read));

      final CouldNotReadRelationshipItemException e = assertThrows(CouldNotReadRelationshipItemException.class,
         () -> read("{\"class\":\"read_write_test.item\",\"class_id\":10,\"children\":[],\"favourite\":7}"));
      assertInstanceOf(BadObjectReferenceException.class, e.getCause());
   }
}
