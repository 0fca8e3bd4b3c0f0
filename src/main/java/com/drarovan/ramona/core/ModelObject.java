package com.drarovan.ramona.core;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ObjectType2;
import unnamed.Owner;
import unnamed.ReferenceStrength;
import unnamed.Relationship;
import unnamed.ParameterValue;
import unnamed.PhiIncoming;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.JsonDocumentWriter;
import com.drarovan.base.serial.json.JsonOptions;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.path.PathSpec;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.WrittenObjects;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ReadOptions;
import com.drarovan.ramona.serial.SerialInput;
import com.drarovan.ramona.serial.SerialOptions;
import com.drarovan.ramona.serial.SerialReader;
import com.drarovan.ramona.serial.ValueReader;
import com.drarovan.ramona.serial.WriteOptions;

/**
 * Base class of every object of the model. An object knows its type, the object that owns it and
 * the place it has there; it reaches its children through the strong relationships of its type.
 * Reading, writing, copying and duplicating call the hooks below, which subclasses override.
 */
public abstract class ModelObject extends HierarchyNode implements Callback, Atom, Copyable, CoreObject, DataObject,
   DocumentItem, DocumentNode, DocumentObject, HierarchyItem, Locatable, ModelItem, ModelNode, ModelResource, Node,
   RamonaObject, ResObject, Resource, ResourceObject, UndoableObject, UndoTarget, Duplicable, unnamed.ItemAccess,
   DocumentElement {
   /** Nesting depth of document reads per thread; see {@link #enterReadMode()}. */
   private static final ThreadLocal<Integer> readModeDepth = new CounterThreadLocal();

   /**
    * Marks the start of a document read on this thread. While reading, objects are built without
    * undo steps and without change notification. Every call must be matched by
    * {@link #leaveReadMode()}.
    */
   public static void enterReadMode() {
      readModeDepth.set(readModeDepth.get() + 1);
   }

   public static void leaveReadMode() {
      final int depth = readModeDepth.get();
      assert depth > 0 : "leaveReadMode without enterReadMode";
      readModeDepth.set(depth - 1);
      if (depth == 1) {
         final List<Runnable> held = new ArrayList<>(heldUntilRead.get());
         heldUntilRead.get().clear();
         held.forEach(Runnable::run);
      }
   }

   /** Work handed on by this thread while it reads, run once the outermost read is left. */
   private static final ThreadLocal<List<Runnable>> heldUntilRead = ThreadLocal.withInitial(ArrayList::new);

   /** Runs the work once this thread's document read is done, so that it finds the document whole; outside a read, at once. */
   public static void runAfterRead(final Runnable work) {
      if (isInReadMode()) {
         heldUntilRead.get().add(work);
      } else {
         work.run();
      }
   }

   public static boolean isInReadMode() {
      return readModeDepth.get() > 0;
   }

   /** The last id given to an object joining a hierarchy. */
   private static final AtomicInteger lastId = new AtomicInteger();

   private ObjectType2 objectType;
   private ItemDescriptor descriptor;
   protected ModelObject parent;
   private Location location;
   private int id;
   private boolean deleted;
   private boolean activated;
   /** The style class the object is drawn by (such as "Borderless Hover"); null while none is set. */
   private String styleClassName;
   private int undoDepth;
   private boolean dirty;
   private CollectionAccessor ownerAccessor;
   private ModelObject container;
   private unnamed.Component2 containerMember;
   private final List accessors = new ArrayList();
   private final List<AttributeChangeListener> changeListeners = new CopyOnWriteArrayList<>();
   /** Values of the members whose descriptors keep them in the object, by member id. */
   private final Map<Integer, Object> memberValues = new HashMap<>();
   private final Map<Integer, List<ParameterValue>> valueListeners = new HashMap<>();
   private int updateDepth;
   private boolean changedInUpdate;

   protected ModelObject() {
   }

   protected ModelObject(final ObjectType2 type) {
      this.objectType = type;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Type
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public ObjectType2 getObjectType() {
      return this.objectType;
   }

   /** Set once by the type that allocates the object. */
   public void setObjectType(final ObjectType2 type) {
      assert this.objectType == null || this.objectType == type;
      this.objectType = type;
   }

   @Override
   public ObjectType2 getType() {
      return getObjectType();
   }

   /**
    * DocumentNode's name (that of the object's kind) as a class member, so that it also stands for
    * the getName() of the other interfaces a subclass implements; a node with a name of its own
    * overrides it.
    */
   @Override
   public String getName() {
      return getObjectType().getName();
   }

   /**
    * Ends the construction that a create method began: the object takes the type its class
    * answers with, and so counts as initialized; then {@link #onCreate()} runs.
    */
   protected void finishInit() {
      final ObjectType2 type = getType();
      if (type != null && this.objectType == null) {
         setObjectType(type);
      }
      onCreate();
   }

   /** {@link #finishInit()} under the name the parameter bindings end their create method by (VolumeParameterBinding). */
   protected void postCreate() {
      finishInit();
   }

   /**
    * The first step of a create method, which calls it on the new object before
    * {@link #finishInit()} (copies and read objects get {@link #initAfterCopy} and
    * {@link #finishReading} instead); a subclass builds there what it needs besides its stored
    * members, after calling this.
    */
   protected void initialize() {
      assert !this.deleted;
   }

   /**
    * Runs once a create method has made the object, at the end of {@link #finishInit()}; a
    * subclass sets up there what depends on its members, after calling this.
    */
   protected void onCreate() {
      assert !this.deleted;
   }

   /**
    * The set-up step that subclasses run ahead of their own initialization (a binding before its
    * {@link #initialize()}, an editor owner before it makes its editor); a subclass sets up there
    * what it needs, after calling this.
    */
   protected void setUp() {
      assert !this.deleted;
   }

   public ObjectType2 getModelClass() {
      return getObjectType();
   }

   /** The type information of this object: its type. */
   @Override
   public unnamed.TypeInfo getTypeInfo() {
      return getObjectType();
   }

   @Override
   public ItemFactory getRootParameter() {
      return getObjectType();
   }

   /** The type of this object, as the factory that makes its objects. */
   @SuppressWarnings("unchecked")
   public <T> T getFactory() {
      return (T) getObjectType();
   }

   /** Same as {@link #getFactory()}. */
   public ItemFactory getItemFactory() {
      return getObjectType();
   }

   public ItemFactory contextAsItemFactory() {
      return getObjectType();
   }

   /** The descriptor that made this object; a subclass answers with the descriptor of its kind. */
   public ItemDescriptor getDescriptor() {
      return this.descriptor;
   }

   /** Same as {@link #getDescriptor()}. */
   public ItemDescriptor getItemDescriptor() {
      return getDescriptor();
   }

   public ItemDescriptor contextAsItemDescriptor() {
      return getDescriptor();
   }

   /** The descriptor, as the {@link unnamed.ResType} that the resource kinds are described by. */
   @SuppressWarnings("unchecked")
   public <T> T getResType() {
      return (T) getDescriptor();
   }

   /** The descriptor, as the meta type of the resource kinds (the same bridge as {@link #getResType()}). */
   public unnamed.ResourceMetaType getResourceMetaType() {
      return (unnamed.ResourceMetaType) getDescriptor();
   }

   /** The descriptor, as the meta type of the named items. */
   public unnamed.NamedItemMetaType getNamedItemMetaType() {
      return (unnamed.NamedItemMetaType) getDescriptor();
   }

   /** The descriptor, as the meta type of the model nodes. */
   public unnamed.ModelNodeMetaType getNodeMetaType() {
      return (unnamed.ModelNodeMetaType) getDescriptor();
   }

   /** The descriptor, as the meta type of any model item. */
   public unnamed.MetaType getMetaType() {
      return (unnamed.MetaType) getDescriptor();
   }

   /** The descriptor under its other name: {@link unnamed.AbstractDescriptor} is the same level as ItemDescriptor. */
   public ItemDescriptor getAbstractDescriptor() {
      return getDescriptor();
   }

   /** Set once by the descriptor that makes the object. */
   public void setDescriptor(final ItemDescriptor descriptor) {
      assert this.descriptor == null || this.descriptor == descriptor;
      this.descriptor = descriptor;
   }

   public boolean isInstanceOf(final ObjectType2 type) {
      return getObjectType() != null && getObjectType().isSubtypeOf((Owner) type);
   }

   public boolean isInstanceOf(final Class type) {
      return type.isInstance(this);
   }

   /** The node of this object's member with the given id, or null when its type has no such member. */
   public ModelMember getMemberById(final int memberId) {
      final Object member = getObjectType().findPropertyById(memberId);
      return member instanceof ItemFactory ? new ModelMember(this, (ItemFactory) member) : null;
   }

   /** The member of the given id as bound to this object. */
   public Object getParameter(final int memberId) {
      for (final Object accessor : this.accessors) {
         if (accessor instanceof AbstractBinding && (Object) ((AbstractBinding) accessor).getParameter() == getObjectType().findPropertyById(memberId)) {
            return accessor;
         }
      }
      return null;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Hierarchy
   // ---------------------------------------------------------------------------------------------------------------

   @Override
   public ModelObject getObject() {
      return this;
   }

   /**
    * The object a new one is made after; widgets give their own template.
    */
   public ModelObject asTemplate() {
      return this;
   }

   @Override
   public ModelObject getParent() {
      return this.parent;
   }

   /** This object as an item that can be split (a note lane splits its notes); null when it is none. */
   public unnamed.SplittableItem getSplittable() {
      return this instanceof unnamed.SplittableItem ? (unnamed.SplittableItem) this : null;
   }

   @Override
   public Object getOwner() {
      return this.parent;
   }

   /** What the seeded random values of points under this object are for: mixed into their hash (CurvePoint.evaluate). */
   private unnamed.Category seedOffset = unnamed.Category.CHANCE;

   public unnamed.Category getSeedOffset() {
      return this.seedOffset;
   }

   @Override
   public Location getLocation() {
      return this.location;
   }

   /** Puts this object under the given owner with no place, as {@link #setParent(ModelObject, Location)}. */
   public void setParent(final ModelObject newParent) {
      setParent(newParent, null);
   }

   /**
    * Puts this object under the given owner at the given place, or takes it out of its owner when
    * the owner is null. The object gets its id when it first joins a hierarchy.
    */
   public void setParent(final ModelObject newParent, final Location newLocation) {
      assert newParent != this;
      assert newParent == null || !newParent.isDescendantOf(this) : "An object cannot become a child of its own descendant";
      final ModelObject oldParent = this.parent;
      if (oldParent != null && newParent != oldParent && !this.deleted) {
         onRemove();
      }
      this.parent = newParent;
      this.location = newLocation;
      if (newParent != null && this.id == 0) {
         this.id = lastId.incrementAndGet();
      }
      if (newParent != null && newParent != oldParent) {
         attach(newParent);
         newParent.onChildAdded(this);
         if (!this.deleted) {
            onAdd();
         }
      }
   }

   /**
    * Told by {@link #setParent} once the object (not deleted) has come under a new owner; a
    * subclass takes up what it follows here, after calling this.
    */
   public void onAdd() {
      assert !this.deleted;
   }

   /**
    * Told by {@link #setParent} before the object (not deleted) leaves its owner, while it is still
    * attached; a subclass lets go of what it holds here, before calling this.
    */
   public void onRemove() {
      assert !this.deleted;
   }

   /**
    * Told when the object has come under the given owner through {@link #setParent}; the
    * preference objects hook in here, the document objects in {@link #onAttached}, the others in
    * {@link #attachTo}, which this calls through {@link #onAttached}.
    */
   public void attach(final ModelObject newParent) {
      onAttached(newParent);
   }

   /**
    * Told by {@link #attach(ModelObject)} once the object has come under the given owner; a
    * subclass hooks in here after calling this, which runs {@link #attachTo}.
    */
   public void onAttached(final ModelObject newParent) {
      attachTo(newParent);
   }

   /** Told when the object has come under the given owner through {@link #setParent}. */
   public void attachTo(final ModelObject newParent) {
      assert this.parent == newParent;
   }

   /**
    * Attaches the object where no owner is named: the widgets' and bindings' create methods end
    * with it (or with {@link #onAttach()} itself), their owners call it again on each re-attach.
    * Runs {@link #onAttach()}.
    */
   protected void attach() {
      onAttach();
   }

   /**
    * Told on each attach with no owner named; a subclass takes up its sources and listeners here,
    * after calling this.
    */
   protected void onAttach() {
      assert !this.deleted;
   }

   /** The counterpart of {@link #attach()}, which the owners call: runs {@link #onDetach()}. */
   protected void detach() {
      onDetach();
   }

   /**
    * Told on each detach; a subclass lets go of its sources and listeners here, before calling
    * this.
    */
   protected void onDetach() {
      assert !this.deleted;
   }

   /** Told when the given object has come under this one through {@link #setParent}. */
   protected void onChildAdded(final ModelObject child) {
      assert child.parent == this;
   }

   /**
    * Told when the state of the given object changes, beginning saying whether a change of it
    * begins (a value holder tells it after setting a value on the object); a subclass hooks in
    * here after calling this.
    */
   protected void onStateChanged(final ModelObject target, final boolean beginning) {
      assert !this.deleted;
   }

   /** The object whose list or reference holds this one, or null. */
   @Override
   @SuppressWarnings("unchecked")
   public <T> T getContainer() {
      return (T) this.container;
   }

   /** The member of the container that holds this object, or null. */
   public unnamed.Component2 getContainerMember() {
      return this.containerMember;
   }

   /**
    * Records the member and the object that now hold this one; both null when it is taken out.
    */
   @Override
   public void setContainer(final unnamed.Component2 member, final ModelObject container) {
      this.containerMember = member;
      this.container = container;
      onRelationshipChanged(member instanceof Relationship ? (Relationship) member : null, container);
   }

   /**
    * Records the relationship and the object that now hold this one, as {@link #setContainer} does.
    */
   public void setOwner(final Relationship relationship, final ModelObject owner) {
      setContainer(relationship, owner);
   }

   /**
    * Told by {@link #setContainer} once the relationship through which another object holds this
    * one has changed; both are null when the object was taken out. A subclass that mirrors its
    * holder updates there, after calling this.
    */
   public void onRelationshipChanged(final Relationship relationship, final ModelObject holder) {
   }

   /** The object whose reference holds this one (see {@link #getContainer()}), or null. */
   public ModelObject getReferencedObject() {
      return this.container;
   }

   @Override
   public CollectionAccessor getOwnerAccessor() {
      return this.ownerAccessor;
   }

   public void setOwnerAccessor(final CollectionAccessor accessor) {
      this.ownerAccessor = accessor;
   }

   /** {@link #getOwnerAccessor()} under the name the clips and track nodes read their relation by: the collection the object sits in. */
   public CollectionAccessor getCollectionAccessor() {
      return getOwnerAccessor();
   }

   @Override
   public List getAccessors() {
      return Collections.unmodifiableList(this.accessors);
   }

   /** The bindings of this object's relations; see {@link #getAccessors()}. */
   public List getRelations() {
      return getAccessors();
   }

   /** Registers a binding of one of this object's members. */
   public void addAccessor(final Object accessor) {
      this.accessors.add(accessor);
   }

   public boolean isDescendantOf(final Object ancestor) {
      for (ModelObject p = getParent(); p != null; p = p.getParent()) {
         if (p == ancestor) {
            return true;
         }
      }
      return false;
   }

   /** True when this object is the given one or lies inside it. */
   public boolean isWithin(final ModelObject other) {
      return this == other || isDescendantOf(other);
   }

   /** True when the given object lies below this one. */
   public boolean contains(final ModelObject object) {
      return object != null && object.isDescendantOf(this);
   }

   public boolean hasAncestor(final Class type) {
      return hasAncestorOfType(type);
   }

   @Override
   public Object getAncestor(final Class type) {
      return findAncestor(type);
   }

   @Override
   public Object getOwnerOfType(final Class type) {
      return findAncestor(type);
   }

   /** This object when it is of the given type, else the closest ancestor that is. */
   @Override
   public Object getAdapter(final Class type) {
      return findSelfOrAncestor(type);
   }

   public Object getInterface(final Class type) {
      return getAdapter(type);
   }

   /** Whether this object or one of its ancestors is of the given (marker) type; see {@link #getAdapter(Class)}. */
   public boolean getFlag(final Class type) {
      return getAdapter(type) != null;
   }

   /** The project (of the given type) this object is or lies in; see {@link #getAdapter(Class)}. */
   public Object getProject(final Class type) {
      return getAdapter(type);
   }

   /**
    * The children of this object: the objects held through the strong relationships of its type,
    * in the order of the relationships. The filter is passed to each relationship.
    */
   public List getChildren(final String filter) {
      final List result = new ArrayList();
      if (getObjectType() == null) {
         return result;
      }
      for (final Relationship rel : getObjectType().getRelationships()) {
         if (rel.getStrength() == ReferenceStrength.STRONG) {
            rel.collectRelatedObjects(this, result, filter);
         }
      }
      return result;
   }

   /** The child at the index among {@link #getChildren(String) the children}: a chain's device there. */
   public ModelObject getDeviceObjectAt(final int index) {
      return (ModelObject) getChildren(null).get(index);
   }

   /** The first of {@link #getChildren(String) the children} (a chain's first device), null when there is none. */
   public ModelObject getFirstDeviceObject() {
      final List children = getChildren(null);
      return children.isEmpty() ? null : (ModelObject) children.get(0);
   }

   /** The parent, as the container that holds this object. */
   public unnamed.ContainerParent getContainerParent() {
      return (unnamed.ContainerParent) getParent();
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Paths
   // ---------------------------------------------------------------------------------------------------------------

   /** The path from the root of the hierarchy down to this object. */
   @Override
   public String getKeyPath() {
      return getRoot().getPathTo(this, true, false);
   }

   public boolean hasPathTo(final ModelObject target) {
      return target == this || target.isDescendantOf(this);
   }

   /**
    * The path from this object down to the given descendant: the relationship names and indexes
    * of each step, separated by '/'. Null when the target does not lie below this object.
    *
    * @param withIndexes Whether each step carries the index of the object in its relationship.
    * @param lenient Whether a target outside this object gives the path up to the common part
    *           rather than null.
    */
   public String getPathTo(final ModelObject target, final boolean withIndexes, final boolean lenient) {
      final StringBuilder path = new StringBuilder();
      ModelObject current = target;
      while (current != null && current != this) {
         final Location loc = current.getLocation();
         final String step = loc == null ? "" : loc.getRelationship().getName() + (withIndexes ? "[" + loc.getIndex() + "]" : "");
         path.insert(0, path.length() == 0 ? step : step + "/");
         current = current.getParent();
      }
      if (current == null && !lenient) {
         return null;
      }
      return path.toString();
   }

   public String getPathTo(final ModelObject target, final boolean withIndexes) {
      return getPathTo(target, withIndexes, false);
   }

   /** The path to the given descendant with the index of each step, as {@link #getKeyPath()} gives it. */
   public String getPathTo(final ModelObject target) {
      return getPathTo(target, true, false);
   }

   public PathSpec pathTo(final ModelObject target) {
      return PathSpec.parse(target.getPathTo(this, true, false));
   }

   /**
    * The object that the given path leads to from here, or null when a step finds nothing. Each
    * step is a relationship name, optionally followed by an index in brackets.
    */
   public ModelObject resolvePath(final String path) {
      ModelObject current = this;
      if (path == null || path.isEmpty()) {
         return current;
      }
      for (final String step : path.split("/")) {
         final int bracket = step.indexOf('[');
         final String name = bracket < 0 ? step : step.substring(0, bracket);
         final int index = bracket < 0 ? 0 : Integer.parseInt(step.substring(bracket + 1, step.indexOf(']')));
         final Relationship rel = current.getObjectType().findRelationshipByName(name);
         if (rel == null || index >= rel.countOf(current)) {
            return null;
         }
         final Res item = rel.getItem(current, index);
         current = item == null ? null : item.getObject();
         if (current == null) {
            return null;
         }
      }
      return current;
   }

   public Object resolve(final String path) {
      return resolvePath(path);
   }

   /**
    * The objects that the given path leads to from here. Each step is a relationship name,
    * optionally followed by an index in brackets; a step without an index takes every item of the
    * relationship. Empty when a step finds nothing.
    */
   public List resolveAll(final String path) {
      List current = new ArrayList();
      current.add(this);
      if (path == null || path.isEmpty()) {
         return current;
      }
      for (final String step : path.split("/")) {
         final int bracket = step.indexOf('[');
         final String name = bracket < 0 ? step : step.substring(0, bracket);
         final List next = new ArrayList();
         for (final Object o : current) {
            final ModelObject object = (ModelObject) o;
            final Relationship rel = object.getObjectType().findRelationshipByName(name);
            if (rel == null) {
               continue;
            }
            final int count = rel.countOf(object);
            final int first = bracket < 0 ? 0 : Integer.parseInt(step.substring(bracket + 1, step.indexOf(']')));
            final int end = bracket < 0 ? count : Math.min(first + 1, count);
            for (int index = first; index < end; index++) {
               final Res item = rel.getItem(object, index);
               if (item != null && item.getObject() != null) {
                  next.add(item.getObject());
               }
            }
         }
         current = next;
      }
      return current;
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Identity and state
   // ---------------------------------------------------------------------------------------------------------------

   /** 0 until the object first joins a hierarchy. */
   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public boolean isEquivalentTo(final Callback other) {
      return other != null && other.getObject() == this;
   }

   @Override
   public boolean isDeleted() {
      return this.deleted;
   }

   public boolean isDisposed() {
      return this.deleted;
   }

   /** Sets the style class the object is drawn by. */
   public void setClass(final String styleClass) {
      this.styleClassName = styleClass;
   }

   public boolean isValid() {
      return !this.deleted;
   }

   /** Whether the object may still be read and changed: it has not been taken out of the model. */
   public boolean isAccessAllowed() {
      return !this.deleted;
   }

   public boolean isAccessible() {
      return isAccessAllowed();
   }

   /** The other names the model's subclasses assert {@link #isAccessAllowed()} under. */
   public boolean isValidState() {
      return isAccessAllowed();
   }

   public boolean isValidAccess() {
      return isAccessAllowed();
   }

   public boolean isUsable() {
      return isAccessAllowed();
   }

   public boolean isAlive() {
      return isAccessAllowed();
   }

   public boolean isConsistent() {
      return isAccessAllowed();
   }

   public boolean isCoreReady() {
      return isAccessAllowed();
   }

   public boolean hasAccess() {
      return isAccessAllowed();
   }

   /** Same as {@link #isAccessAllowed()}: whether this thread may read the object. */
   public boolean canRead() {
      return isAccessAllowed();
   }

   public boolean canAccess() {
      return isAccessAllowed();
   }

   public boolean isNonRealtimeThread() {
      return isAccessAllowed();
   }

   public boolean isOnModelThread() {
      return isAccessAllowed();
   }

   /** Whether the object may no longer change: its tree was opened read-only. */
   public boolean isFrozen() {
      final PhiIncoming context = getContext();
      return context != null && context.isReadOnly();
   }

   /** Whether the object may be changed now: it is still in the model and its tree is not read-only. */
   public boolean canModify() {
      return isAccessAllowed() && !isFrozen();
   }

   /** Takes the object out of the model; it must not be used afterwards. */
   public void dispose() {
      this.deleted = true;
      this.changeListeners.clear();
   }

   /** {@link #dispose()} under the name that goes with {@link #isDeleted()}. */
   public void delete() {
      dispose();
   }

   /** {@link #dispose()} under the names the generated value objects call it, each with its query. */
   public void release() {
      dispose();
   }

   public boolean isReleased() {
      return this.deleted;
   }

   public void destroy() {
      dispose();
   }

   public boolean isDestroyed() {
      return this.deleted;
   }

   @Override
   public boolean isInitialized() {
      return this.objectType != null;
   }

   /** {@link #isInitialized()} under the name the items assert it under: construction has ended. */
   public boolean isComplete() {
      return isInitialized();
   }

   /**
    * Whether the object is known to its kind, so that a reference to one of its members resolves:
    * its construction has ended and it was not deleted.
    */
   public boolean isRegistered() {
      return isInitialized() && !this.deleted;
   }

   /** Whether the object is in use: {@link #isAccessAllowed()}. */
   public boolean isLive() {
      return isAccessAllowed();
   }

   @Override
   public void activate() {
      assert !Callback.isDuplicating() : "Copies are activated once duplication has ended";
      this.activated = true;
   }

   public boolean isActivated() {
      return this.activated;
   }

   /** Undoes {@link #activate()}: the object is no longer in use. */
   protected void resetActivated() {
      this.activated = false;
   }

   /** Copies that keep references to other copies finish once all are linked. */
   @Override
   public boolean needsFinalization() {
      return false;
   }

   @Override
   public void linkFrom(final Callback original) {
      assert original.getObjectType() == getObjectType();
      initAfterCopy((ModelObject) original);
   }

   /**
    * Runs on each copy once all copies of a duplication are made and linked (from
    * {@link #linkFrom}); a subclass builds there what it does not copy, after calling this. Same
    * as {@link #initializeFrom}, which it calls.
    */
   public void initAfterCopy(final ModelObject original) {
      initializeFrom(original);
   }

   /** See {@link #initAfterCopy}. */
   public void initializeFrom(final ModelObject original) {
      assert Callback.isDuplicating();
   }

   @Override
   public void finishDuplication() {
      assert Callback.isDuplicating();
   }

   /**
    * Records, before the member's value is written, that the member of the object takes the new
    * value, so that the open change of the tree holds it. Nothing is recorded while the tree does
    * not record.
    */
   protected final void recordChange(final Object member, final ModelObject object, final Object newValue) {
      final PhiIncoming context = getContext();
      if (context != null && context.isRecording()) {
         final boolean allowed = context.getRecorder().recordValueChange(member, object, newValue);
         assert allowed : "value change outside an open change";
      }
   }

   /** recordChange under the name the setting values report their changes by. */
   protected final void notifyChange(final Object member, final ModelObject object, final Object newValue) {
      recordChange(member, object, newValue);
   }

   /** recordChange under the name the value members report their changes by. */
   protected final void recordValueChange(final Object member, final ModelObject object, final Object newValue) {
      recordChange(member, object, newValue);
   }

   /** recordChange for a boolean member. */
   protected final void recordBooleanChange(final Object member, final ModelObject object, final boolean newValue) {
      recordChange(member, object, newValue);
   }

   /** recordChange for a string member. */
   protected final void recordStringChange(final Object member, final ModelObject object, final String newValue) {
      recordChange(member, object, newValue);
   }

   /** recordChange under the names the settings report a change by before writing it. */
   protected final void componentsChanged(final Object member, final ModelObject object, final boolean newValue) {
      recordChange(member, object, newValue);
   }

   protected final void beforePropertyChange(final Object member, final ModelObject object, final Object newValue) {
      recordChange(member, object, newValue);
   }

   protected final void beforeBoolChange(final Object member, final ModelObject object, final boolean newValue) {
      recordChange(member, object, newValue);
   }

   /** beforeBoolChange under the name the timeline containers (AbstractContainer2) record a flag by. */
   protected final void beforeValueChange(final Object member, final ModelObject object, final boolean newValue) {
      recordChange(member, object, newValue);
   }

   /** beforeBoolChange under the name the toggle parameters (ToggleParameterBase) record by. */
   protected final void beforeBooleanChanged(final Object member, final ModelObject object, final boolean newValue) {
      recordChange(member, object, newValue);
   }

   protected final void beforeIntChange(final Object member, final ModelObject object, final int newValue) {
      recordChange(member, object, newValue);
   }

   /** recordChange for an object value; the caller adopts an owned value as its child after the write. */
   protected final void beforeObjectChange(final Object member, final ModelObject object, final Object newValue, final boolean owned) {
      recordChange(member, object, newValue);
   }

   /** beforeObjectChange under the names the parameters and settings record an object value by. */
   protected final void recordObjectChange(final Object member, final ModelObject object, final Object newValue, final boolean owned) {
      recordChange(member, object, newValue);
   }

   protected final void recordChange(final Object member, final ModelObject object, final Object newValue, final boolean owned) {
      recordChange(member, object, newValue);
   }

   protected final void recordReferenceChange(final Object member, final ModelObject object, final Object newValue, final boolean owned) {
      recordChange(member, object, newValue);
   }

   /** recordChange for an object value, under the name the value holders (AbstractValueHolder2) record by. */
   protected final void notifyValueChange(final Object member, final ModelObject object, final Object newValue, final boolean owned) {
      recordChange(member, object, newValue);
   }

   /** recordChange for an object value, under the name the listened value holders (ListenedValueHolder) record by. */
   protected final void notifyChanging(final Object member, final ModelObject object, final Object newValue, final boolean owned) {
      recordChange(member, object, newValue);
   }

   protected final void prepareReferenceChange(final Object member, final ModelObject object, final Object newValue, final boolean owned) {
      recordChange(member, object, newValue);
   }

   /** recordChange under the name the state flags and values report a change by before writing it. */
   protected final void beforeChange(final Object member, final ModelObject object, final Object newValue) {
      recordChange(member, object, newValue);
   }

   /** recordChange for a uuid, under the name the uuid-backed objects (UuidBackedObject) record by. */
   protected final void notifyUuidChange(final Object member, final ModelObject object, final java.util.UUID newUuid) {
      recordChange(member, object, newUuid);
   }

   /** beforeChange under the name the observable enum values (ObservableEnumValue) record by. */
   protected final void notifyBeforeChange(final Object member, final ModelObject object, final Object newValue) {
      recordChange(member, object, newValue);
   }

   /** beforeInsert, beforeRemove and beforeClear under the names the child lists record by. */
   protected final void recordChildInsert(final Object member, final ModelObject object, final Object item, final int index) {
      beforeInsert(member, object, item, index);
   }

   protected final void recordChildRemove(final Object member, final ModelObject object, final Object item, final int index, final boolean flag) {
      beforeRemove(member, object, item, index, flag);
   }

   protected final void recordChildrenClear(final Object member, final ModelObject object) {
      beforeClear(member, object);
   }

   /**
    * Records, before the list member of the object changes, that the item goes into it at the
    * index.
    */
   protected final void beforeInsert(final Object member, final ModelObject object, final Object item, final int index) {
      recordChange(member, object, new ListEdit(true, item, index, false));
   }

   /**
    * Records, while the item is still at the index of the list member, that it leaves the list;
    * the flag is the option the caller removes it with.
    */
   protected final void beforeRemove(final Object member, final ModelObject object, final Object item, final int index, final boolean flag) {
      recordChange(member, object, new ListEdit(false, item, index, flag));
   }

   /** Records, before the list member of the object is emptied, that all its items leave it. */
   protected final void beforeClear(final Object member, final ModelObject object) {
      recordChange(member, object, new ListEdit(false, null, -1, false));
   }

   /** Makes the object, which a member of this one now holds, a child of this object. */
   protected void adopt(final ModelObject child) {
      child.setParent(this, null);
   }

   /** Makes the object a child of this one, as {@link #adopt} does, unless it is one already. */
   protected void adoptChild(final ModelObject child) {
      if (child.getParent() != this) {
         adopt(child);
      }
   }

   /**
    * An insertion into or a removal from a list member, as a recorded change holds it. A removal
    * of all items has no item and the index -1.
    */
   public static final class ListEdit {
      public final boolean inserted;
      public final Object item;
      public final int index;
      public final boolean flag;

      ListEdit(final boolean inserted, final Object item, final int index, final boolean flag) {
         this.inserted = inserted;
         this.item = item;
         this.index = index;
         this.flag = flag;
      }
   }

   /** How deep this object is inside its undoable changes; see UndoGuard. */
   public int getUndoDepth() {
      return this.undoDepth;
   }

   public void enterUndo() {
      this.undoDepth++;
   }

   public void exitUndo() {
      assert this.undoDepth > 0;
      this.undoDepth--;
   }

   /** Whether the object has changes that its document has not saved yet. */
   @Override
   public boolean isDirty() {
      return this.dirty;
   }

   /**
    * What undo asks about unsaved changes: the object itself. Generic, as the subclasses answer
    * with a state of their own kind, each an UndoTarget.
    */
   @SuppressWarnings("unchecked")
   public <T extends UndoTarget> T getState() {
      return (T) this;
   }

   public void setDirty(final boolean dirty) {
      this.dirty = dirty;
   }

   /** A deep copy of this object; see {@link DuplicationSession#duplicate(Callback)}. */
   public ModelObject copyModelObject() {
      return (ModelObject) new DuplicationSession().duplicate(this);
   }

   /** Same as {@link #copyModelObject()}, as what a duplication session copies. */
   public Duplicable copyDuplicable() {
      return copyModelObject();
   }

   /** Same as {@link #copyModelObject()}. */
   public Res copyResource() {
      return copyModelObject();
   }

   /** Same as {@link #copyModelObject()}; the names the model's subclasses override. */
   public Res copyRes() {
      return copyModelObject();
   }

   public Res copyAsRes() {
      return copyModelObject();
   }

   public Res descriptorAsRes() {
      return copyModelObject();
   }

   public ModelObject descriptorAsModelObject() {
      return copyModelObject();
   }

   public ModelObject copyAsModelObject() {
      return copyModelObject();
   }

   public ModelObject copyAsModel() {
      return copyModelObject();
   }

   public ModelObject duplicateModelObject() {
      return copyModelObject();
   }

   public Res duplicateRes() {
      return copyModelObject();
   }

   public Res duplicateResource() {
      return copyModelObject();
   }

   public DataObject duplicateDataObject() {
      return copyModelObject();
   }

   /** Same as {@link #copyModelObject()}, as the copy of a named item. */
   public ModelObject duplicateNamedItem() {
      return copyModelObject();
   }

   /** Same as {@link #copyModelObject()}, as the {@link DocumentNode} copy. */
   public DocumentNode copyDocumentNode() {
      return copyModelObject();
   }

   public ModelObject asModelObject() {
      return this;
   }

   public Res asResource() {
      return this;
   }

   /** The resource this object stands for: itself, unless a subclass wraps another. */
   public Res getResource() {
      return this;
   }

   /** Takes over the plain values of the original; relationships are copied by the type. */
   public void copyFrom(final ModelObject original) {
      assert original.getObjectType() == getObjectType();
      this.location = null;
      this.memberValues.putAll(original.memberValues);
   }

   @Override
   public void validate() throws InvariantFailedException {
      validateState();
   }

   /**
    * The rules of the object's state that {@link #validate()} checks, first its type's; a
    * subclass adds its rules after calling this.
    */
   protected void validateState() throws InvariantFailedException {
      if (getObjectType() != null) {
         getObjectType().checkInvariants(this);
      }
   }

   /** The value of the member with the given id, or null when it was never set. */
   public Object getMemberValue(final int memberId) {
      return this.memberValues.get(memberId);
   }

   /** Forgets the member values the object keeps, so that a reset starts again from the defaults. */
   protected void clearState() {
      this.memberValues.clear();
   }

   /** Stores the member's value; the descriptor tells the listeners before it calls this. */
   public void setMemberValue(final int memberId, final Object value) {
      this.memberValues.put(memberId, value);
   }

   /** Listeners told after a member of the given id has changed. */
   public List<ParameterValue> getValueListeners(final int memberId) {
      return this.valueListeners.computeIfAbsent(memberId, id -> new CopyOnWriteArrayList<>());
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Listeners
   // ---------------------------------------------------------------------------------------------------------------

   public void addChangeListener(final AttributeChangeListener listener) {
      assert listener != null;
      this.changeListeners.add(listener);
   }

   public void removeChangeListener(final AttributeChangeListener listener) {
      this.changeListeners.remove(listener);
   }

   public void addAttributeListener(final AttributeChangeListener listener) {
      addChangeListener(listener);
   }

   public void removeAttributeListener(final AttributeChangeListener listener) {
      removeChangeListener(listener);
   }

   /** The listeners the type tells before it changes a member of this object. */
   public List<AttributeChangeListener> getChangeListeners() {
      return this.changeListeners;
   }

   /**
    * Tells the change listeners of this object and of the objects above it (an undo history among them) that the
    * item goes into this object's list member at the index, or leaves it, while the member still holds the list before.
    */
   public final void aboutToChangeList(final unnamed.ListSetting member, final ModelObject item, final int index, final boolean insert) {
      for (ModelObject object = this; object != null; object = object.getParent()) {
         for (final AttributeChangeListener listener : object.getChangeListeners()) {
            if (insert) {
               listener.aboutToInsertItem(member, this, item, index);
            } else {
               listener.aboutToRemoveItem(member, this, item, index, true);
            }
         }
      }
   }

   /**
    * Opens an update: the changes told inside it reach the observers once, when the outermost
    * update ends.
    */
   public void beginUpdate() {
      this.updateDepth++;
   }

   /** How many updates (beginUpdate without its endUpdate yet) are open on the object. */
   public int getUpdateDepth() {
      return this.updateDepth;
   }

   public void endUpdate() {
      assert this.updateDepth > 0;
      if (--this.updateDepth == 0 && this.changedInUpdate) {
         this.changedInUpdate = false;
         fireChanged();
      }
   }

   /**
    * Tells the listeners of the object's members that the object changed; inside an update, once
    * at its end.
    */
   public void notifyChanged() {
      if (this.updateDepth > 0) {
         this.changedInUpdate = true;
      }
      else {
         fireChanged();
      }
   }

   /** Tells the object's listeners that it changed (the flags say how), as the one item notified. */
   public void notifyDirect(final int flags) {
      notifyChanged();
   }

   /** Tells the object's listeners that it changed (the flags say how), as one of a chain notified together. */
   public void notifyIndexed(final int flags) {
      notifyChanged();
   }

   private void fireChanged() {
      for (final List<ParameterValue> listeners : new ArrayList<>(this.valueListeners.values())) {
         for (final ParameterValue listener : listeners) {
            listener.eventOccurred(this);
         }
      }
   }

   /** Tells this object's change listeners that the signal fired on the object with the argument. */
   protected void fireSignal(final unnamed.Signal2 signal, final ModelObject object, final Object argument) {
      for (final AttributeChangeListener listener : this.changeListeners) {
         listener.signalFired(signal, object, argument);
      }
   }

   // ---------------------------------------------------------------------------------------------------------------
   // Reading and writing. The hooks run around the type's reading and writing of the object.
   // ---------------------------------------------------------------------------------------------------------------

   public void beginRead(final ReadOptions options) {
      assert isInReadMode();
   }

   public void endRead(final ReadOptions options) {
      assert isInReadMode();
   }

   /**
    * Runs while the document is read, once the object's stored members are read; a subclass sets
    * up there what the document does not hold (it first calls this). The type's read starts one
    * chain once per object: load, then read, then readFrom, then readFromDocument, then readState.
    */
   public void readFrom(final DocumentReader reader) throws InvalidDocumentException {
      assert isInReadMode();
      readFromDocument(reader);
   }

   /**
    * The step of the read chain after readFrom that the selectors and parameters override
    * (AbstractPortSelector, TimeSignatureParameter2): it reads the object's state.
    */
   public void readFromDocument(final DocumentReader reader) throws InvalidDocumentException {
      readState(reader);
   }

   public void read(final DocumentReader reader) throws InvalidDocumentException {
      readFrom(reader);
   }

   public void load(final DocumentReader reader) throws InvalidDocumentException {
      read(reader);
   }

   /**
    * As {@link #readFrom(DocumentReader)}, for objects read from an object or value stream; the
    * type's read runs it on each object it made, once all are read, before {@link #finishRead}.
    */
   public void readFrom(final ObjectReader reader)
      throws InvalidDocumentException, CannotConvertTypeException,
         InvalidClassIdentifierException, InvalidPropertyIdentifierException, InvalidUUIDException,
         InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
         DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
         InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
         MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
         UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
         UnexpectedIdentifierException, UnexpectedTokenException,
         com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
         CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
         ExpectedStringToObjectMapForPerDisplayRelationshipException,
         InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
         NullValueNotAllowedException, StringTooLongException, StringTooShortException,
         UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
         UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
      assert isInReadMode();
   }

   /**
    * Reads the object's stored state from an object stream, as {@link #read(DocumentReader)} does
    * from a document.
    */
   public void read(final ObjectReader reader)
      throws InvalidDocumentException, CannotConvertTypeException,
         InvalidClassIdentifierException, InvalidPropertyIdentifierException, InvalidUUIDException,
         InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
         DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
         InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
         MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
         UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
         UnexpectedIdentifierException, UnexpectedTokenException,
         com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
         CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
         ExpectedStringToObjectMapForPerDisplayRelationshipException,
         InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
         NullValueNotAllowedException, StringTooLongException, StringTooShortException,
         UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
         UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
      readFrom(reader);
   }

   public void readFrom(final ValueReader reader)
      throws InvalidDocumentException, CannotConvertTypeException,
         InvalidClassIdentifierException, InvalidPropertyIdentifierException, InvalidUUIDException,
         InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
         DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
         InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
         MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
         UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
         UnexpectedIdentifierException, UnexpectedTokenException,
         com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
         CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
         ExpectedStringToObjectMapForPerDisplayRelationshipException,
         InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
         NullValueNotAllowedException, StringTooLongException, StringTooShortException,
         UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
         UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
      assert isInReadMode();
   }

   /**
    * Writes the object's stored values to the file: the platform of the options, the object's id,
    * then each member id with its value. The objects held under a member that the object's type
    * declares as a strong relationship are written as their type's name, id and stored values, in
    * the same way; other model objects and values that can't be written as they are stay out. The
    * type's load reads the rest back.
    */
   public void save(final File file, final SerialOptions options, final Object persister) throws IOException {
      try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
         out.writeObject(String.valueOf(options.getPlatform()));
         out.writeInt(this.id);
         out.writeObject(savedValues());
      }
   }

   /** An object that a strong relationship holds, as {@link #save} writes it. */
   private static final class SavedObject implements Serializable {
      private static final long serialVersionUID = 1L;
      private final String typeName;
      private final int id;
      private final HashMap<Integer, Object> values;

      SavedObject(final ModelObject object) {
         this.typeName = object.getObjectType().getName();
         this.id = object.id;
         this.values = object.savedValues();
      }

      /** A new object of the type of the saved name (the target type or one below it) with the saved id and values. */
      ModelObject restore(final ObjectType2 target, final ModelObject owner) {
         final ObjectType2 type = target.getName().equals(this.typeName) ? target
            : target.getAllSubTypes().stream().filter(t -> t.getName().equals(this.typeName)).findFirst().orElse(null);
         if (type == null || type.isAbstract()) {
            throw new IllegalStateException("No type " + this.typeName + " of " + target.getName() + " to read");
         }
         final ModelObject object = type.newInstance();
         object.setParent(owner, null);
         return restoreInto(object);
      }

      /** Whether the object is of the saved type. */
      boolean fits(final ModelObject object) {
         return object.getObjectType() != null && object.getObjectType().getName().equals(this.typeName);
      }

      /** The object, of the saved type, with the saved id and values. */
      ModelObject restoreInto(final ModelObject object) {
         object.id = this.id;
         lastId.accumulateAndGet(this.id, Math::max);
         object.takeRestored(object.restoredValues(this.values));
         object.finishRead(ReadOptions.DEFAULT);
         return object;
      }
   }

   /**
    * The list members whose objects the object keeps in fields of its own (read and set through
    * {@link #getMemberValue} and {@link #setMemberValue}), saved and read back as its stored values are; none here.
    */
   protected List<Relationship> heldMembers() {
      return List.of();
   }

   /** The relationship under the member id when it holds its objects strongly, the type's or a held member; null otherwise. */
   private Relationship strongRelationship(final int memberId) {
      for (final Relationship held : heldMembers()) {
         if (held.getId() == memberId) {
            return held;
         }
      }
      final Object member = this.objectType != null ? this.objectType.findPropertyById(memberId) : null;
      return member instanceof Relationship && ((Relationship) member).getStrength() == ReferenceStrength.STRONG
         ? (Relationship) member : null;
   }

   /** The stored values as {@link #save} writes them; a subclass adds the values its parts keep. */
   protected HashMap<Integer, Object> savedValues() {
      final HashMap<Integer, Object> values = new HashMap<>();
      final Map<Integer, Object> stored = new HashMap<>(this.memberValues);
      for (final Relationship held : heldMembers()) {
         stored.put(held.getId(), getMemberValue(held.getId()));
      }
      for (final Map.Entry<Integer, Object> entry : stored.entrySet()) {
         final Object value = entry.getValue();
         if (strongRelationship(entry.getKey()) != null) {
            if (value instanceof List) {
               final ArrayList<SavedObject> items = new ArrayList<>();
               for (final Object item : (List<?>) value) {
                  items.add(new SavedObject(((Res) item).getObject()));
               }
               values.put(entry.getKey(), items);
            } else if (value != null) {
               values.put(entry.getKey(), new SavedObject(((Res) value).getObject()));
            }
         } else if (value instanceof Serializable && !(value instanceof ModelObject)) {
            values.put(entry.getKey(), value);
         }
      }
      return values;
   }

   /**
    * The saved values with each saved object made again, under this object, through its
    * relationship's target type; the objects this object held there before leave it. A single
    * object it holds of the saved type (a part it made itself) stays and takes the saved values.
    */
   private Map<Integer, Object> restoredValues(final Map<Integer, Object> saved) {
      final Map<Integer, Object> values = new HashMap<>();
      for (final Map.Entry<Integer, Object> entry : saved.entrySet()) {
         final Object value = entry.getValue();
         final Relationship relationship = strongRelationship(entry.getKey());
         final Object held = getMemberValue(entry.getKey());
         if (relationship != null && value instanceof SavedObject && held instanceof Res
            && ((SavedObject) value).fits(((Res) held).getObject())) {
            values.put(entry.getKey(), ((SavedObject) value).restoreInto(((Res) held).getObject()));
            continue;
         }
         if (relationship != null && held != null) {
            for (final Object item : held instanceof List ? (List<?>) held : List.of(held)) {
               ((Res) item).getObject().setParent(null, null);
            }
         }
         if (relationship != null && value instanceof List) {
            final List<Object> items = new ArrayList<>();
            for (final Object item : (List<?>) value) {
               items.add(((SavedObject) item).restore(relationship.getTarget(), this));
            }
            values.put(entry.getKey(), Collections.unmodifiableList(items));
         } else if (relationship != null && value instanceof SavedObject) {
            values.put(entry.getKey(), ((SavedObject) value).restore(relationship.getTarget(), this));
         } else {
            values.put(entry.getKey(), value);
         }
      }
      return values;
   }

   /** Takes the values read back: the stored ones, and each held member's through {@link #setMemberValue}. */
   private void takeRestored(final Map<Integer, Object> values) {
      this.memberValues.putAll(values);
      for (final Relationship held : heldMembers()) {
         if (this.memberValues.containsKey(held.getId())) {
            setMemberValue(held.getId(), this.memberValues.remove(held.getId()));
         }
      }
   }

   /**
    * Writes the object, with all it holds and refers to, to the file as a JSON document, which the
    * object's type reads back.
    */
   public void save(final File file, final JsonOptions options) throws IOException {
      try (Writer out = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(file)), StandardCharsets.UTF_8)) {
         getObjectType().write(this, WriteOptions.DEFAULT, new JsonDocumentWriter(out), new WrittenObjects(this));
      }
   }

   /**
    * Reads back what {@link #save} wrote: the object takes the saved id and values, the objects it
    * holds strongly made again under it. Only allowed while reading, and only for a file written
    * for the platform of the options.
    */
   public void readSaved(final File file, final SerialOptions options) throws IOException {
      assert isInReadMode();
      try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
         final String platform = (String) in.readObject();
         if (!platform.equals(String.valueOf(options.getPlatform()))) {
            throw new IOException("Saved for platform " + platform + ", not " + options.getPlatform());
         }
         this.id = in.readInt();
         lastId.accumulateAndGet(this.id, Math::max);
         takeRestored(restoredValues((Map<Integer, Object>) in.readObject()));
      } catch (ClassNotFoundException e) {
         throw new IOException(e);
      }
   }

   /**
    * The object, a part its owner makes itself and is not written as an object of its own (a strip's
    * volume), takes back the id it was saved with, which its owner keeps among its values.
    */
   protected static void restoreId(final ModelObject object, final int id) {
      assert isInReadMode();
      object.id = id;
      lastId.accumulateAndGet(id, Math::max);
   }

   /** Runs once every object of the document is read and all references are resolved. */
   public void finishRead(final ReadOptions options) {
      assert isInReadMode();
   }

   /**
    * Runs after {@link #finishRead} with the document's reader, then {@link #initAfterRead}; a
    * subclass builds there what the document does not hold, after calling this.
    */
   public void finishReading(final ObjectReader in) {
      assert isInReadMode();
   }

   /** See {@link #finishReading}. */
   public void initAfterRead(final SerialInput in) {
      assert isInReadMode();
   }

   /**
    * Runs last on each object the type's read made, after {@link #initAfterRead}; as after
    * {@link #copyFrom}, a subclass builds there the parts the document does not hold, after calling this.
    */
   public void reattach(final SerialReader reader) {
      assert isInReadMode();
   }

   /** Runs at the end of {@link #readFrom(DocumentReader)}, with the same reader. */
   public void readState(final DocumentReader reader) {
      assert isInReadMode();
   }

   public void beginImport(final ReadOptions options) {
      beginRead(options);
   }

   public void endImport(final ReadOptions options) {
      endRead(options);
   }

   public void finishImport(final ReadOptions options) {
      finishRead(options);
   }

   /** Runs on the root once the read has ended. */
   public void onReadFinished() {
      assert !isInReadMode();
   }

   public boolean canBeWritten() {
      return !this.deleted && getObjectType() != null;
   }

   public void beginWrite(final WriteOptions options) {
      assert canBeWritten();
   }

   public void endWrite(final WriteOptions options) {
      assert canBeWritten();
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + "[id=" + this.id + "]";
   }
}
