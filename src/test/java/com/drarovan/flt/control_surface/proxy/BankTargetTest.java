/*
 * Tests that a BankTarget over an ObservableList calls its items-changed listener only while one
 * is set, while listItems always reads the list as it now is.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ObservableList;

/**
 * A bank target watches its list only while a bank updater listens, and lists the items anew.
 */
class BankTargetTest
{
   @Test
   void listenerIsToldOfChangesOnlyWhileSet()
   {
      final ObservableList<String> tracks = new ObservableList<>();
      tracks.add( "Bass" );
      final BankTarget target = BankTarget.create( tracks );
      final List<List> told = new ArrayList<>();

      target.setItemsChangedListener( () -> told.add( target.listItems() ) );
      tracks.add( "Drums" );
      target.setItemsChangedListener( null );
      tracks.add( "Keys" );

      // Only adding Drums reaches the listener; adding Keys after the listener is cleared records
      // nothing, yet listItems still includes Keys.
      assertEquals( List.of( List.of( "Bass", "Drums" ) ), told );
      assertEquals( List.of( "Bass", "Drums", "Keys" ), target.listItems() );
   }
}
