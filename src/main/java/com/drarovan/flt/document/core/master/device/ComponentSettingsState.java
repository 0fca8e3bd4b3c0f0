package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.InportConnectionModel;

/**
 * The settings of one component of a device graph: whether it runs per voice, where it sits on the
 * desktop, and its input connections. {@link ComponentSettings} reaches the fields by id; a plain
 * set only stores a value that differs, a direct set always stores it.
 */
public class ComponentSettingsState extends ModelObject
{
   boolean polyphonic;
   boolean effectivelyPolyphonic;
   DesktopSettingsState desktopSettings;
   List inportConnections = new ArrayList();

   public static ComponentSettingsState newInstance()
   {
      return new ComponentSettingsState();
   }

   /** New settings for the given component node. */
   public static ComponentSettingsState create(final Object node)
   {
      return newInstance();
   }

   public boolean isPolyphonic()
   {
      return polyphonic;
   }

   public void setPolyphonic(final boolean value)
   {
      if (polyphonic != value) {
         setPolyphonicDirect(value);
      }
   }

   public void setPolyphonicDirect(final boolean value)
   {
      polyphonic = value;
   }

   public boolean isEffectivelyPolyphonic()
   {
      return effectivelyPolyphonic;
   }

   public void setEffectivelyPolyphonic(final boolean value)
   {
      effectivelyPolyphonic = value;
   }

   public DesktopSettingsState getDesktopSettings()
   {
      return desktopSettings;
   }

   public void setDesktopSettings(final DesktopSettingsState value)
   {
      if (desktopSettings != value) {
         setDesktopSettingsDirect(value);
      }
   }

   public void setDesktopSettingsDirect(final DesktopSettingsState value)
   {
      desktopSettings = value;
   }

   public List getInportConnections()
   {
      return Collections.unmodifiableList(inportConnections);
   }

   public int getInportConnectionCount()
   {
      return inportConnections.size();
   }

   public InportConnectionState getInportConnection(final int index)
   {
      return (InportConnectionState) inportConnections.get(index);
   }

   /** Appends the connection; returns its index. */
   public int addInportConnection(final InportConnectionModel connection)
   {
      inportConnections.add(connection);
      return inportConnections.size() - 1;
   }

   public void setInportConnectionAt(final InportConnectionState connection, final int index)
   {
      inportConnections.set(index, connection);
   }

   /** Sets the connection at the index; with {@code insert} it goes in before the one there. */
   public void setInportConnectionAtFlagged(final InportConnectionState connection, final int index, final boolean insert)
   {
      if (insert) {
         inportConnections.add(index, connection);
      } else {
         setInportConnectionAt(connection, index);
      }
   }

   public void clearInportConnections()
   {
      inportConnections.clear();
   }
}
