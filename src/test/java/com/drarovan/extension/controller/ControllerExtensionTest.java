/*
 * Drives a controller extension against a host built from JDK dynamic proxies that record the
 * calls made on them. The first test shows that init asks for input port 0 and sets exactly one
 * MIDI callback, which throws on a note-on. The second shows that the definition lists one input
 * name and no output names for auto-detection on Linux.
 */
package com.drarovan.extension.controller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.extension.api.PlatformType;
import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.MidiIn;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.CrashOnMidiDefinition;

/**
 * A controller extension is made from its definition for a host, and on init registers its MIDI
 * callback on the host's input port.
 */
class ControllerExtensionTest
{
   /**
    * Filled by the proxies below; JUnit makes a new test instance per test method, so each test
    * starts with empty lists.
    */
   private final List<ShortMidiDataReceivedCallback> callbacks = new ArrayList<>();
   private final List<Integer> portsAskedFor = new ArrayList<>();

   /** A host whose input ports only record the MIDI callbacks set on them. */
   private ControllerHost host()
   {
      // Any call on the port other than setMidiCallback fails the assertion inside the handler, so
      // the test also shows that init calls nothing else on the port.
      final MidiIn port = (MidiIn) Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { MidiIn.class },
         ( proxy, method, args ) -> {
            assertEquals( "setMidiCallback", method.getName() );
            callbacks.add( (ShortMidiDataReceivedCallback) args[0] );
            return null;
         } );
      // The host answers only getMidiInPort, records the index asked for, and returns the same
      // recording port for any index.
      return (ControllerHost) Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { ControllerHost.class },
         ( proxy, method, args ) -> {
            assertEquals( "getMidiInPort", method.getName() );
            portsAskedFor.add( (Integer) args[0] );
            return port;
         } );
   }

   @Test
   void extensionMadeForAHostListensToItsFirstInputPort()
   {
      final ControllerExtension extension = new CrashOnMidiDefinition().createInstance( host() );

      extension.init();

      assertEquals( List.of( 0 ), portsAskedFor );
      assertEquals( 1, callbacks.size() );
      // 0x90 is a note-on status byte; with key 60 and velocity 100 the callback throws
      // IllegalStateException.
      assertThrows( IllegalStateException.class, () -> callbacks.get( 0 ).midiReceived( 0x90, 60, 100 ) );
   }

   @Test
   void definitionListsThePortNamesThatRecogniseIt()
   {
      final AutoDetectionMidiPortNamesList list = new AutoDetectionMidiPortNamesList();

      new CrashOnMidiDefinition().listAutoDetectionMidiPortNames( list, PlatformType.LINUX );

      assertEquals( 1, list.getCount() );
      assertArrayEquals( new String[] { "Crash On MIDI" }, list.getInputNames( 0 ) );
      // The definition names no output ports.
      assertArrayEquals( new String[0], list.getOutputNames( 0 ) );
   }
}
