package com.drarovan.flt.document.core.master.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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
import unnamed.KeyHandle;
import unnamed.NodeCollection;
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

   /** The device's processor sets by their mode; the device starts with its default ones. */
   protected final Map<String, ProcessorSet> processorSets = new HashMap<>();

   protected BaseDevice() {
      processorSets.put(ProcessorSet.DEFAULT_MODE, defaultModes());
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

   /** The graph as the model of its nodes ({@link #getNodeCollection()}). */
   public BaseDevice getModel() {
      return this;
   }

   /** The components of the graph, as the nodes of its model. */
   public NodeCollection getNodeCollection() {
      return this::getComponents;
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

   /** How many panels the device has. */
   public int getSlotCountOfPanel() {
      return panels.size();
   }

   /** The panels of the device, in order; the list can't be changed through it. */
   public List getPanels() {
      return Collections.unmodifiableList(panels);
   }

   /**
    * Copies a saved node set (the input vertices, the output vertices or the panels of a graph
    * state) onto the device: the copy of the saved node at each index takes the place of the
    * device's node of that kind at that index, or is added after the others.
    */
   public void copyNodeSet(final List nodes) {
      for (int i = 0; i < nodes.size(); i++) {
         final Object node = nodes.get(i);
         if (node instanceof DeviceVertex) {
            if (i < inputVertices.size()) {
               removeInputVertex(inputVertices.get(i), false);
            }
            attachSource((DeviceVertex) ((DeviceVertex) node).copyModelObject(), Math.min(i, inputVertices.size()));
         } else if (node instanceof ValueVertex) {
            if (i < outputVertices.size()) {
               removeOutputVertex(outputVertices.get(i), false);
            }
            attachTarget((ValueVertex) ((ValueVertex) node).copyModelObject(), Math.min(i, outputVertices.size()));
         } else if (node instanceof PanelInfo) {
            if (i < panels.size()) {
               panels.set(i, (PanelInfo) node);
            } else {
               panels.add((PanelInfo) node);
            }
         }
      }
      if (!nodes.isEmpty()) {
         notifyGraphChanged();
      }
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

   /** The program's module registry, whose types the device's nodes are made of. */
   public unnamed.ModuleRegistry getRegistry()
   {
      return unnamed.ModuleRegistry.INSTANCE;
   }

   /** The parts of the device of the given type. */
   public abstract Stream streamOf(Class type);
}
