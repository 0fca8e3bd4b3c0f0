/*
 * Abstract base for a named link from an owning object type to a target object type, with a
 * reference strength that decides ownership. Subclasses supply the storage and the per-kind copy,
 * read and write; this class supplies the per-item steps. resolveDuplicate maps one item into a
 * copy, readItem decodes one reference by its ReferenceKind, and writeItem picks a null, path, id,
 * relative or whole-object encoding. The read and write sides pair up: a relative reference is a
 * base object given by id or inline, followed by a path. A missing target is filled in by
 * initialize, and getTarget, and everything built on it, needs that to have run.
 */
package unnamed;

import com.drarovan.base.io.InvalidDataException;
import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.ReferenceKind;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.CollectionAccessor;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Location;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectPaths;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueTarget;
import com.drarovan.ramona.core.VisitPolicy;
import com.drarovan.ramona.serial.BadObjectReferenceException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.ExternalReferences;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.InvalidPathToTransientException;
import com.drarovan.ramona.serial.ObjectAlreadyOwnedBySomeoneElseException;
import com.drarovan.ramona.serial.ObjectReferences;
import com.drarovan.ramona.serial.ObjectTable;
import com.drarovan.ramona.serial.ReadOptions;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.WriteOptions;
import com.drarovan.ramona.serial.WrittenObjects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public abstract class Relationship extends Component2 implements Relation, Reference {
	/**
	 * Null when the constructor received none, until initialize fills in the model's root type;
	 * getTarget asserts that it is set.
	 */
	protected ObjectType2 target;
	/**
	 * STRONG marks items this relationship owns. writeItem never writes them as paths,
	 * checkOwnership refuses ones that already have a parent, resolveDuplicate copies them, and
	 * checkInvariant checks their parent.
	 */
	private final ReferenceStrength strength;
	private final String targetName;

	/**
	 * The target may be null here, but strength and targetName must be set, and targetName must be
	 * non-empty.
	 */
	public Relationship(String name, int flags, ItemFactory declaredType, ObjectType2 target, ReferenceStrength strength, String targetName, final int ordinal) {
		super(name, flags, declaredType, ordinal);
		assert Checks3.check(strength != null);
		assert Checks3.check(targetName != null);
		assert Checks3.check(!targetName.isEmpty());
		this.target = target;
		this.strength = strength;
		this.targetName = targetName;
	}

	@Override
	public void initialize() {
		super.initialize();
		if (target == null) {
			// After this, getTarget no longer fails its assertion, and a relationship declared
			// without a target points at the model's root type.
			target = getSchema().getModel().getRootType();
		}
	}

	public final ObjectType2 getTarget() {
		assert Checks3.check(target != null);
		return target;
	}

	/** The type that declares this relationship. */
	public ObjectType2 getOwnerType() {
		// Casts the declaring type, so it assumes the declarer is an object type.
		return (ObjectType2) getDeclaringType();
	}

	/** The relationship's descriptor: the type that declares it, known by its id. */
	public ItemFactory getDescriptor() {
		return getDeclaringType();
	}

	public String getRelationName() {
		return getName();
	}

	/** The relationship's name, as the copy errors name it. */
	public String getTypeName() {
		return getName();
	}

	public String getTargetName() {
		return getTarget().getQualifiedName();
	}

	public abstract int getIndex();

	public abstract boolean isMultiple();

	public abstract int getArity();

	public ReferenceStrength getStrength() {
		return strength;
	}

	public boolean isReadOnly() {
		// Flag bit 0x200 or an immutable target makes the relationship read-only; for example,
		// flags 0x220 give read-only and, through isOptional's 0x20 bit, optional.
		return (flags & 0x200) != 0 || getTarget().isImmutable();
	}

	/**
	 * Internal when the target type is internal.
	 */
	public boolean isInternal() {
		return getTarget().isInternal();
	}

	public abstract CollectionAccessor accessorOf(ModelObject owner);

	/** The place of the owner's item at the index in this relationship. */
	protected final Location locationAt(final int index) {
		// The location captures the index as given, without checking it against countOf.
		return new Location() {
			@Override
			public Relationship getRelationship() {
				return Relationship.this;
			}

			@Override
			public int getIndex() {
				return index;
			}
		};
	}

	public abstract int countOf(ModelObject owner);

	public abstract Res getItem(ModelObject owner, int index);

	public List findRelatedObjects(ModelObject owner, String filter) {
		// A fresh list on each call, filled by the subclass's collectRelatedObjects;
		// checkInvariant passes a null filter.
		final ArrayList result = new ArrayList();
		collectRelatedObjects(owner, result, filter);
		return result;
	}

	public abstract void collectRelatedObjects(ModelObject owner, List result, String filter);

	/**
	 * Appends the related objects of the owner that the name selects, as
	 * {@link #collectRelatedObjects} does for its filter.
	 */
	public void collectNamed(ModelObject owner, List result, String name) {
		collectRelatedObjects(owner, result, name);
	}

	public abstract Stream streamRelatedObjects(ModelObject owner, String filter);

	/**
	 * Fills this relationship of the copy from the original's items; each kind of relationship
	 * maps the items through {@link #resolveDuplicate}.
	 */
	public abstract void copy(ModelObject copy, ModelObject original, VisitPolicy policy, DuplicationSession session);

	/**
	 * Reads this relationship's items of the owner from the document, whose value has the given
	 * type; each item goes through {@link #readItem}.
	 */
	public abstract void read(DocumentReader in, ReadOptions options, ObjectReferences references, ValueType type, ModelObject owner)
			throws CouldNotReadRelationshipItemException, InvalidNumberOfObjectsInOneToManyRelationshipException,
			ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidDocumentException, ScannerException,
			UnexpectedTokenException, IOException;

	/**
	 * Writes this relationship's items of the owner; each item goes through {@link #writeItem}.
	 */
	public abstract void write(ModelObject owner, WriteOptions options, DocumentWriter out, WrittenObjects written) throws IOException;

	protected Res resolveDuplicate(Res value, ModelObject source, ModelObject duplicate, VisitPolicy policy, DuplicationSession ctx) {
		// A null item stays null in the copy.
		if (value == null) {
			return null;
		}
		// An item the session has already copied maps to that copy, whatever the strength.
		final Res result = ctx.copyOf(value);
		if (result == null) {
			// Strong items, and items under flag bit 0x400, are copied themselves rather than
			// shared.
			if (getStrength() == ReferenceStrength.STRONG || (flags & 0x400) != 0) {
				return resolveFallback(value, policy, ctx);
			}
			// For a weak item, the session is asked for a match; with no match, the copy keeps
			// pointing at the original object, as the final return shows.
			final ModelObject surrogate = (ModelObject) ctx.findMatch(value);
			if (surrogate != null) {
				final ModelObject duplicateObj = ObjectPaths.findCommonContainer(value.getObject(), surrogate, policy);
				// If the common container is the item itself or does not contain it, only the item
				// is copied.
				if (duplicateObj == value || !duplicateObj.contains(value.getObject())) {
					return resolveFallback(value, policy, ctx);
				}
				// Duplicate the container and look the value up by its path inside the copy
				final ModelObject containingItem = (ModelObject) resolveFallback(duplicateObj, policy, ctx);
				// The readable path taken from the original container is resolved inside the
				// container's copy, so the copy must mirror the original's structure; a failing
				// path becomes an unchecked IllegalStateException.
				final String path = duplicateObj.getPathTo(value.getObject(), true);
				try {
					final Res duplicateVal = (Res) containingItem.resolvePath(path);
					assert Checks3.check(duplicateVal != null);
					return duplicateVal;
				} catch (InvalidPathToTransientException e) {
					throw new IllegalStateException(e);
				}
			}
			return value;
		}
		return result;
	}

	private Res resolveFallback(Res value, VisitPolicy policy, DuplicationSession ctx) {
		// The session is checked again because resolveDuplicate also sends containers here, and a
		// container may already have been copied; otherwise the value's own type makes the copy.
		final Res copy = ctx.copyOf(value);
		if (copy != null) {
			return copy;
		}
		return value.getType().copyObject(value, policy, ctx);
	}

	protected Res readItem(DocumentReader in, ReadOptions externals, ObjectReferences objs, ReferenceKind refConverter) throws CouldNotReadRelationshipItemException, IOException {
		try {
			// Kinds are handled in turn: null, a whole inline object of the target type, an
			// external reference, a relative reference, and by default an id that the kind itself
			// reads.
			if (refConverter == ReferenceKind.NULL_OBJECT) {
				return null;
			}
			if (refConverter == ReferenceKind.OBJECT) {
				// An inline object is not passed through checkOwnership.
				return getTarget().readObject(in, externals, objs);
			}
			ModelObject referredObj;
			if (refConverter == ReferenceKind.EXTERNAL_OBJECT_REFERENCE) {
				// External references are resolved through the read options and must still pass
				// the type and ownership check.
				referredObj = externals.lookup(this, in.readReference());
				assert Checks3.check(referredObj != null);
				checkOwnership(referredObj);
				return referredObj;
			}
			if (refConverter == ReferenceKind.RELATIVE_REFERENCE) {
				final int refId = in.readInt();
				// A base id of 0 means the base object follows inline and is read through the root
				// type; writeDuplicate asserts that container ids are never 0, which keeps 0 free
				// for this case.
				if (refId != 0) {
					referredObj = objs.get(refId);
					if (referredObj == null) {
						throw new BadObjectReferenceException(this, refId);
					}
				} else {
					referredObj = (ModelObject) getSchema().getModel().getRootType().readObject(in, externals, objs);
					assert Checks3.check(referredObj != null);
				}
				// The path string follows the base, and it must resolve to an existing model
				// object rather than a member value.
				final String path = in.readString();
				final HierarchyNode item = referredObj.resolvePath(path);
				if (item == null) {
					throw new InvalidPathToTransientException(referredObj, path, "Transient object has not been created");
				}
				if (item instanceof ModelObject) {
					referredObj = (ModelObject) item;
					checkOwnership(referredObj);
					return referredObj;
				}
				throw new InvalidPathToTransientException(referredObj, path, "Path is to a member of an object not an object.");
			}
			// Any other kind reads its own id form, and the id must name an object already in the
			// table or BadObjectReferenceException follows.
			final int id = refConverter.readId(in);
			referredObj = objs.get(id);
			if (referredObj == null) {
				throw new BadObjectReferenceException(this, id);
			}
			checkOwnership(referredObj);
			return referredObj;
		} catch (SerializationException e) {
			throw new CouldNotReadRelationshipItemException(this, e);
		}
	}

	private void checkOwnership(final ModelObject obj) throws ObjectAlreadyOwnedBySomeoneElseException, UnexpectedObjectTypeException {
		// The type check runs first, so a wrongly typed object fails with
		// UnexpectedObjectTypeException even when it also has a parent.
		if (!obj.isInstanceOf(getTarget())) {
			throw new UnexpectedObjectTypeException(getTarget(), obj.getType());
		}
		// A strong relationship owns its items, so it refuses an object that already has a parent;
		// weak references accept parented objects.
		if (getStrength() == ReferenceStrength.STRONG && obj.getParent() != null) {
			throw new ObjectAlreadyOwnedBySomeoneElseException(obj);
		}
	}

	protected void writeItem(ModelObject source, Res item, WriteOptions mode, DocumentWriter out, WrittenObjects ctx) throws IOException {
		assert Checks3.check(mode != null);
		assert Checks3.check(out != null);
		assert Checks3.check(ctx != null);
		// Only for a relationship with index 0, the write options must accept the item for this
		// owner's accessor.
		assert Checks3.check(getIndex() == 0 ? mode.accepts(accessorOf(source), item) : true);
		// Encodings are tried in this order: null; a path reference for weak items the options can
		// locate from the root; an id for an object already written; a relative reference for weak
		// items inside the root; and otherwise the whole object.
		if (item == null) {
			out.writeNullReference();
			return;
		}
		final ModelObject referredObj = item.getObject();
		assert Checks3.check(referredObj != null);
		final ModelObject obj = ctx.getRoot();
		final String pathToWrite = strength == ReferenceStrength.STRONG ? null : mode.getPathFor(referredObj.getObject(), obj);
		if (pathToWrite != null) {
			assert Checks3.check(pathToWrite != null);
			out.writePathReference(pathToWrite);
			return;
		}
		// An id of -1 means the object has not been written yet in this document.
		final int id = ctx.idOf(referredObj);
		if (id != -1) {
			out.writeIdReference(id);
			return;
		}
		// A weak item inside the root is written relative to its common container with the root;
		// if that container is the item itself or does not contain it, the item is written whole.
		if (getStrength() != ReferenceStrength.STRONG && referredObj.isDescendantOf(obj)) {
			final ModelObject container = ObjectPaths.findCommonContainer(referredObj, obj, mode);
			assert Checks3.check(container != null);
			assert Checks3.check(mode.getPathFor(container, obj) == null);
			if (container == referredObj || !container.contains(referredObj)) {
				writeObject(referredObj, mode, out, ctx);
				return;
			}
			// Write the container and the path from it to the referred object
			writeDuplicate(referredObj, mode, out, ctx, obj, container);
			return;
		}
		writeObject(referredObj, mode, out, ctx);
	}

	private void writeDuplicate(ModelObject referredObj, WriteOptions mode, DocumentWriter out, WrittenObjects ctx, ModelObject obj, ModelObject container)
			throws IOException {
		assert Checks3.check(referredObj != null);
		assert Checks3.check(mode != null);
		assert Checks3.check(out != null);
		assert Checks3.check(ctx != null);
		assert Checks3.check(obj != null);
		assert Checks3.check(container != referredObj);
		assert Checks3.check(referredObj.isDescendantOf(container));
		assert Checks3.check(container == obj || container.isDescendantOf(obj));
		assert Checks3.check(container.contains(referredObj));
		// The path is computed before anything is written, in readable form when the writer uses
		// readable paths, and it closes the relative reference after the base.
		final String idOfC = container.getPathTo(referredObj, out.usesReadablePaths());
		out.beginRelativeReference();
		// The base is an id when the container was already written, and otherwise the whole
		// container inline, matching readItem's relative-reference branch.
		final int id = ctx.idOf(container);
		if (id != -1) {
			assert Checks3.check(id != 0);
			out.writeIdReference(id);
		} else {
			writeObject(container, mode, out, ctx);
		}
		out.endRelativeReference(idOfC);
	}

	private void writeObject(final ModelObject referredObj, final WriteOptions mode, final DocumentWriter out, final WrittenObjects ctx) throws IOException {
		try {
			// An InvalidDataException is rethrown with the declaring type and relationship name,
			// joined by a dot, ahead of the original message, and the original is kept as the
			// cause.
			referredObj.getType().write(referredObj, mode, out, ctx);
		} catch (InvalidDataException exc) {
			throw new InvalidDataException(
					"Invalid object state writing relationship " + getDeclaringType().getName() + "." + getName() + "\n" + exc.getMessage(),
					exc);
		}
	}

	public boolean isOptional() {
		return (flags & 0x20) != 0;
	}

	/**
	 * Required when not optional: such a relationship may not be empty or missing from a file.
	 */
	public boolean isRequired() {
		return !isOptional();
	}

	/**
	 * Written with the document unless the target type is transient.
	 */
	public boolean isPersistent() {
		return !getTarget().isTransient();
	}

	@Override
	public void checkInvariant(ModelObject obj) throws InvariantFailedException {
		super.checkInvariant(obj);
		// Every related object is listed with a null filter, and an empty list is allowed only for
		// an optional relationship, checked by assertion.
		final List children = findRelatedObjects(obj, null);
		if (children.isEmpty()) {
			assert Checks3.check(!isRequired());
			return;
		}
		// Weak relationships make no claim about parents, so their items are not checked further.
		if (getStrength() != ReferenceStrength.STRONG) {
			return;
		}
		Iterator iter = children.iterator();
		// Each strong item must have the owner as its parent and a location naming this
		// relationship.
		while (iter.hasNext()) {
			final Res val = (Res) iter.next();
			assert Checks3.check(val.getParent() == obj);
			assert Checks3.check(val.getLocation().getRelationship().equals(this));
		}
	}

	@Override
	public AbstractBinding createBinding(ModelObject obj) {
		// Bindings and value targets are both the subclass's accessor for the object.
		return accessorOf(obj);
	}

	@Override
	public ValueTarget createValueTarget(ModelObject source) {
		return accessorOf(source);
	}

	@Override
	public Owner3 getOwner() {
		// The owner reported here is the target type, not the declaring type.
		return getTarget();
	}
}
