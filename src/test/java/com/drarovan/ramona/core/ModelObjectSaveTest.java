/*
 * Saves a track object with one integer value to a file and loads it back through its type,
 * checking that the value survives and that loading under another platform name fails with an
 * IOException. A second test hand-writes such a file to check that ids given after a load continue
 * above the loaded object's id.
 */
package com.drarovan.ramona.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

import com.drarovan.ramona.serial.SerialOptions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.IntParameter;
import unnamed.ObjectType2;
import unnamed.Property;

class ModelObjectSaveTest {
   static final class Track extends ModelObject {
   }

   static final class TrackType extends ObjectType2 {
      TrackType() {
         super("track", 10);
      }

      @Override
      public Class getJavaClass() {
         return Track.class;
      }

      @Override
      protected void collectMembers(final List<Property> members) {
      }

      @Override
      public ModelObject newInstance() {
         final Track track = new Track();
         track.setObjectType(this);
         return track;
      }
   }

   private static final TrackType TYPE = new TrackType();
   private static final IntParameter VOLUME = new IntParameter("volume", 5, null, 0, 0x100, -100, 100);

   @Test
   void anObjectSavedToAFileIsLoadedBackWithItsValuesOnlyForItsPlatform(@TempDir final File directory) throws IOException {
      final ModelObject track = TYPE.newInstance();
      VOLUME.setValue(track, 42);
      final File file = new File(directory, "state");
      // Saved with default options, the file is then loaded with options naming the type's own
      // platform.
      track.save(file, SerialOptions.defaults(), null);

      final ModelObject loaded = (ModelObject) TYPE.load(file, new SerialOptions(TYPE.getPlatform(), null), null);
      assertNotSame(track, loaded);
      assertEquals(42, VOLUME.getInt(loaded));
      // The same file loaded under a different platform name is refused.
      assertThrows(IOException.class, () -> TYPE.load(file, new SerialOptions("other-platform", null), null));
   }

   @Test
   void anObjectAddedAfterALoadTakesAnIdAboveTheLoadedOne(@TempDir final File directory) throws IOException {
      // a file as save writes it in another run, whose objects' ids went past this run's
      final File file = new File(directory, "state");
      try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
         out.writeObject(String.valueOf(TYPE.getPlatform()));
         // 1 << 30 is 1073741824, a number far above the ids of the few objects this test creates.
         out.writeInt(1 << 30);
         out.writeObject(new HashMap<Integer, Object>());
      }
      final ModelObject loaded = (ModelObject) TYPE.load(file, new SerialOptions(TYPE.getPlatform(), null), null);
      final ModelObject added = TYPE.newInstance();
      added.setParent(loaded, null);
      assertTrue(added.getId() > loaded.getId(), added.getId() + " after " + loaded.getId());
   }
}
