package com.drarovan.flt.document.core.master.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectFinder;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentInput;
import com.drarovan.flt.document.core.iface.NamedItem;

import unnamed.Bounded;
import unnamed.DeviceListener;
import unnamed.ItemDescriptor;
import unnamed.KeyHandle;
import unnamed.NodeVertexRef;
import unnamed.PanelInfo;
import unnamed.ParamSource;
import unnamed.Placeable;
import unnamed.ProcessorSet;

/**
 * A device made of a graph: its components, the input vertices that bring signals in, the output
 * vertices (its nodes) that take them out, and the panels that show it. The device is the parent
 * of each component and vertex it holds; a change of the graph is told to the device listeners
 * below the device.
 */
public abstract class BaseDevice extends Bounded {
   private final List<Bounded> components = new ArrayList<>();
   private final List<DeviceVertex> inputVertices = new ArrayList<>();
   private final List<ValueVertex> outputVertices = new ArrayList<>();
   private final List<PanelInfo> panels = new ArrayList<>();

   protected BaseDevice() {
   }

   /** The children of this device: those of its type, then its components, inputs and outputs. */
   @Override
   public List getChildren(final String filter) {
      final List children = super.getChildren(filter);
      children.addAll(components);
      children.addAll(inputVertices);
      children.addAll(outputVertices);
      return children;
   }

   /** The components of the graph, in order; the list can't be changed through it. */
   public List getComponents() {
      return Collections.unmodifiableList(components);
   }

   public Bounded getComponent(final int index) {
      return components.get(index);
   }

   /** Adds the component after the others; this device becomes its parent. */
   public void addComponent(final Bounded node) {
      components.add(node);
      node.setParent(this, null);
   }

   /** Takes the component out of the graph; with notify set, the change of the graph is told. */
   public void removeComponent(final Bounded node, final boolean notify) {
      if (components.remove(node)) {
         detach(node, notify);
      }
   }

   /** The first component of the given type, or null. */
   public Object findNode(final Class type) {
      for (final Bounded node : components) {
         if (type.isInstance(node)) {
            return node;
         }
      }
      return null;
   }

   /** The input vertices, in order; the list can't be changed through it. */
   public List getInputVertices() {
      return Collections.unmodifiableList(inputVertices);
   }

   /** Puts the input vertex at the index among the inputs; this device becomes its parent. */
   public void attachSource(final DeviceVertex input, final int index) {
      inputVertices.add(index, input);
      input.setParent(this, null);
   }

   public void removeInputVertex(final DeviceVertex input, final boolean notify) {
      if (inputVertices.remove(input)) {
         detach(input, notify);
      }
   }

   /** The output vertices, in order; the list can't be changed through it. */
   public List getNodes() {
      return Collections.unmodifiableList(outputVertices);
   }

   /** Puts the output vertex at the index among the outputs; this device becomes its parent. */
   public void attachTarget(final ValueVertex output, final int index) {
      outputVertices.add(index, output);
      output.setParent(this, null);
   }

   public void removeOutputVertex(final ValueVertex output, final boolean notify) {
      if (outputVertices.remove(output)) {
         detach(output, notify);
      }
   }

   private void detach(final Bounded node, final boolean notify) {
      if (node.getParent() == this) {
         node.setParent(null, null);
      }
      if (notify) {
         notifyGraphChanged();
      }
   }

   /** Tells the device listeners below the device that its graph has changed. */
   public void notifyGraphChanged() {
      ObjectFinder.findAll(this, DeviceListener.class, null).forEach(DeviceListener::onDeviceChanged);
   }

   /** The definition of the device's kind: the descriptor its objects are made from. */
   public ItemDescriptor getDefinition() {
      return getDescriptor();
   }

   /** How many panels the device has. */
   public int getSlotCountOfPanel() {
      return panels.size();
   }

   public void addPanel(final PanelInfo panel) {
      panels.add(panel);
   }

   /** Takes the panel off the device; with notify set, the change of the graph is told. */
   public void removePanel(final PanelInfo panel, final boolean notify) {
      if (panels.remove(panel) && notify) {
         notifyGraphChanged();
      }
   }

   /** The index of the panel, or -1 when it is not one of this device's. */
   public int panelIndexOf(final Placeable panel) {
      return panels.indexOf(panel);
   }

   /** Starts the device again from its defaults: the member values it keeps are forgotten. */
   public void reset() {
      clearState();
   }

   /** Loads the device from the document input ({@link #load}, under the name the graph calls it). */
   public void loadFrom(final DocumentInput input) throws InvalidDocumentException {
      load(input);
   }

   /** Reads the device's stored members from the document input ({@link #readFrom}). */
   public void readDocument(final DocumentInput input)
      throws SerializationException, CouldNotReadRelationshipItemException, IOException {
      readFrom(input);
   }

   /** Whether the device's graph can be opened to show its nodes. */
   protected abstract boolean isExpandable();

   /** Adds an audio port of the source's type: an input vertex, or an output node. */
   protected abstract void addPort(boolean input, ParamSource source);

   /** Adds the default note port: an input vertex, or an output node. */
   protected abstract void addDefaultPort(boolean input);

   /** Adds a component of the registered type (a file-backed one read from path) at the point. */
   protected abstract void addNode(String typeId, String path, long x, long y);

   /** Places a copy of the vertex's node shifted by (dx, dy) and gives it back. */
   public abstract NodeVertexRef attachAt(NodeVertexRef vertex, int dx, int dy);

   /** The vertex that feeds the vertex's input slot at the index, or null. */
   public abstract NodeVertexRef findNodeAt(NodeVertexRef vertex, int index);

   /** Joins the copies (the map's values) as their originals (its keys) are joined. */
   public abstract void copyConnections(Map copies);

   /** Moves every node of the graph by (dx, dy). */
   public abstract void translate(long dx, long dy);

   /** The processor sets the device starts with. */
   protected abstract ProcessorSet defaultModes();

   /** Told once the device has been initialized. */
   protected abstract void onInitialize();

   /** Lays out the audio nodes of the graph. */
   protected abstract void layoutAudioNodes();

   /** Adds a panel with the name. */
   protected abstract void addPanelNamed(String name);

   /** Told when the panel is taken off the device. */
   protected abstract void onRemove(PanelInfo panel);

   /** Told when the panel is duplicated. */
   protected abstract void onDuplicate(PanelInfo panel);

   /** The named item of the graph with the id, or null. */
   public abstract NamedItem findNamedItem(String id);

   /** Collects the names of the graph's items; names used twice go into duplicates. */
   public abstract void collectNames(boolean recursive, Map duplicates);

   /** The property at the path below the device: a node's id, then the path within the node. */
   public abstract KeyHandle resolveProperty(String path);

   /** The parts of the device of the given type. */
   public abstract Stream streamOf(Class type);
}
