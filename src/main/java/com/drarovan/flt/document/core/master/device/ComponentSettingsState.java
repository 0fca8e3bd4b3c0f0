package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.stream.Stream;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.Bounded;
import unnamed.DesktopSettingsModel;
import unnamed.InportConnectionModel;
import unnamed.ParameterValue;
import unnamed.SettingsBase;
import unnamed.SlotEntry;
import unnamed.ValueList;

/**
 * The settings of one component of a device graph: whether it runs per voice, where it sits on the
 * desktop, and its input connections. {@link ComponentSettings} reaches the fields by id; a plain
 * set only stores a value that differs, a direct set always stores it. A stored value is told to
 * the value listeners of its field id; the connection list tells its list listeners of each change.
 */
public class ComponentSettingsState extends ModelObject implements SettingsBase, unnamed.ComponentSettings, unnamed.SettingsState
{
   boolean polyphonic;
   boolean effectivelyPolyphonic;
   DesktopSettingsState desktopSettings;
   final ValueList inportConnections = new ValueList();

   private static final int IS_POLYPHONIC = 615;
   private static final int IS_EFFECTIVELY_POLYPHONIC = 6673;
   private static final int DESKTOP_SETTINGS = 612;
   private static final int INPORT_CONNECTION_CHANGED = 6382;

   /** The node these settings belong to, as {@link #bind} set it. */
   private Bounded node;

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
      fire(IS_POLYPHONIC, value);
   }

   public void setPolyphonicValue(final ParameterValue listener)
   {
      getValueListeners(IS_POLYPHONIC).add(listener);
   }

   public void setPolyphonicValueDirect(final ParameterValue listener)
   {
      getValueListeners(IS_POLYPHONIC).remove(listener);
   }

   public boolean isEffectivelyPolyphonic()
   {
      return effectivelyPolyphonic;
   }

   public void setEffectivelyPolyphonic(final boolean value)
   {
      effectivelyPolyphonic = value;
      fire(IS_EFFECTIVELY_POLYPHONIC, value);
   }

   public void setEffectivelyPolyphonicValue(final ParameterValue listener)
   {
      getValueListeners(IS_EFFECTIVELY_POLYPHONIC).add(listener);
   }

   public void setEffectivelyPolyphonicValueDirect(final ParameterValue listener)
   {
      getValueListeners(IS_EFFECTIVELY_POLYPHONIC).remove(listener);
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

   public void setDesktopSettingsDirect(final DesktopSettingsModel value)
   {
      desktopSettings = (DesktopSettingsState) value;
      fire(DESKTOP_SETTINGS, value);
   }

   public void setDesktopSettingsValueIndexed(final ParameterValue listener)
   {
      getValueListeners(DESKTOP_SETTINGS).add(listener);
   }

   public void setDesktopSettingsValueAlt(final ParameterValue listener)
   {
      getValueListeners(DESKTOP_SETTINGS).remove(listener);
   }

   public List getInportConnections()
   {
      return (List) inportConnections.getValue();
   }

   public int getInportConnectionCount()
   {
      return inportConnections.size();
   }

   public ModelObject getInportConnection(final int index)
   {
      return (ModelObject) inportConnections.get(index);
   }

   /** Appends the connection; returns its index. */
   public int addInportConnection(final InportConnectionModel connection)
   {
      inportConnections.add(connection);
      return inportConnections.size() - 1;
   }

   /** Replaces the whole connection list. */
   public void setInportConnections(final List connections)
   {
      inportConnections.clear();
      if (connections != null) {
         for (final Object connection : connections) {
            inportConnections.add(connection);
         }
      }
   }

   public void setInportConnectionAt(final InportConnectionState connection, final int index)
   {
      inportConnections.remove(index);
      inportConnections.add(index, connection);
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

   public void setInportConnectionsSource(final ActionRef listener)
   {
      inportConnections.addListener2(listener);
   }

   public void setInportConnectionsSourceDirect(final ActionRef listener)
   {
      inportConnections.removeListener2(listener);
   }

   /** Signals that the given input connection changed. */
   public void inportConnectionChanged(final InportConnectionModel connection)
   {
      fire(INPORT_CONNECTION_CHANGED, connection);
   }

   // The input slots of the node: one ConnectionSlot per input port, kept in the inport connection
   // list, so the slot list and the connection list are one.

   /** Ties these settings to the node whose input slots they hold. */
   public void bind(final Bounded node)
   {
      this.node = node;
   }

   /** Gives the bound node exactly one slot per input: empty slots are added, surplus ones dropped. */
   public void prepare()
   {
      final int count = node.slotCount();
      while (inportConnections.size() < count) {
         inportConnections.add(ConnectionSlot.of(null, 0));
      }
      while (inportConnections.size() > count) {
         inportConnections.remove(inportConnections.size() - 1);
      }
   }

   public List getSlots()
   {
      return getInportConnections();
   }

   /** The input ports of the node: its slots, as the connection graph names them. */
   public List getPorts()
   {
      return getSlots();
   }

   public PortConnection getPort(final int index)
   {
      return getSlot(index);
   }

   /** The input slots, in port order, as a stream. */
   public Stream<ConnectionSlot> stream()
   {
      return ((List<ConnectionSlot>) getSlots()).stream();
   }

   public int slotCount()
   {
      return inportConnections.size();
   }

   public ConnectionSlot getSlot(final int index)
   {
      return (ConnectionSlot) inportConnections.get(index);
   }

   /** Same as {@link #getSlot(int)}. */
   public ConnectionSlot slotAt(final int index)
   {
      return getSlot(index);
   }

   public int indexOf(final SlotEntry slot)
   {
      return inportConnections.indexOf(slot);
   }

   public void addSlot(final ConnectionSlot slot)
   {
      inportConnections.add(slot);
   }

   /** Puts the slot in at the index; the slots from there on move one place up. */
   public void setSlot(final ConnectionSlot slot, final int index)
   {
      inportConnections.add(index, slot);
   }

   /** Takes the slot out of the list; with {@code notify} the connection change is told. */
   public void removeSlot(final ConnectionSlot slot, final boolean notify)
   {
      final int index = inportConnections.indexOf(slot);
      if (index >= 0) {
         inportConnections.remove(index);
         if (notify) {
            fire(INPORT_CONNECTION_CHANGED, slot);
         }
      }
   }

   public void clear()
   {
      clearInportConnections();
   }

   /** Where the component sits on the device desktop. */
   public NodeLayout layout()
   {
      return desktopSettings;
   }

   /** Tells the observers of the desktop settings that the component's place changed. */
   public void updateBounds()
   {
      fire(DESKTOP_SETTINGS, desktopSettings);
   }

   /** Lays the component out again once the graph around it changed: as {@link #updateBounds()}. */
   public void relayout()
   {
      updateBounds();
   }

   private void fire(final int id, final Object value)
   {
      for (final ParameterValue listener : getValueListeners(id)) {
         listener.eventOccurred(value);
      }
   }
}
