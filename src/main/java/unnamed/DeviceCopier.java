/*
 * Copies a set of model objects for placing under a target container, then, in finish, repairs the
 * links those copies need in the target project. The constructor copies everything through one
 * DuplicationSession, which afterwards serves as the source-to-copy map for getCopy and
 * getOriginal, and it records the sources' channel tracks for relinking later. When the sources
 * lie in a project, helper objects that hold a reference back to this copier are created, and
 * finish completes them in a fixed order. finish expects the project that SampleSourceSelector
 * reports for the copies to be the target project.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.master.device.GridDevice;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;
import com.drarovan.ramona.core.CollectionAccessor;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelUtil;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.VisitPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public final class DeviceCopier
{
	/**
	 * The sources' project as reported by SampleSourceSelector; when it is null the sources must
	 * have no owner and none of the helper objects exist.
	 */
	private final Project2 rootProject;
	private final Project2 targetProject;
	/**
	 * The target's LockMarker flag, read once; when it is set, finish skips the replacement and
	 * reference steps.
	 */
	private final boolean isLocked;
	/**
	 * Created on first use, so it stays null when no source offers a ChannelTrack; each track is
	 * listed once.
	 */
	private List pendingLinks;
	private final DuplicationSession copier;
	private final List sourceDevices;
	/**
	 * Filled in the same iteration order as sourceDevices, so the same index pairs a source with
	 * its copy.
	 */
	private final List copiedDevices;
	private final LinkResolver linkResolver;
	private final AutomationCopier automationCopier;
	private final Relinker relinker;
	private final DeviceRefresher refresher;

	/**
	 * Uses VisitPolicy.targetDefault as the duplication policy.
	 */
	public DeviceCopier(ModelObject target, Collection devices)
	{
		this(target, devices, VisitPolicy.targetDefault);
	}

	public DeviceCopier(ModelObject targetContainer, Collection devices, VisitPolicy policy)
	{
		// The devices must be non-null and non-empty, and the target must lie in a project.
		assert AssertUtil.checkArgument(targetContainer != null);
		assert AssertUtil.check(devices != null);
		assert AssertUtil.check(!devices.isEmpty());
		assert AssertUtil.check(policy != null);
		this.targetProject = (Project2) targetContainer.getProject(Project2.class);
		assert AssertUtil.checkState(this.targetProject != null);
		this.isLocked = targetContainer.getFlag(LockMarker.class);
		this.sourceDevices = List.copyOf(devices);
		this.copiedDevices = new ArrayList<>(devices.size());
		this.copier = new DuplicationSession();
		// Everything is duplicated in one call before the loop, so copyOf can find the copy of
		// every source, including copies of references between the sources.
		this.copier.duplicateAll(devices, policy);

		for (Iterator i = devices.iterator(); i.hasNext();)
		{
			ModelObject source = (ModelObject) i.next();
			ModelObject copy = (ModelObject) this.copier.copyOf(source);
			this.recordCopy(source, copy);
			assert AssertUtil.check(this.getCopy(source) == copy);
		}

		assert AssertUtil.check(this.copiedDevices.size() == this.sourceDevices.size());
		this.rootProject = SampleSourceSelector.create(devices);
		if (this.rootProject != null)
		{
			// At most one of the source and target projects may be editable.
			assert AssertUtil.check(this.rootProject.isEditable() ? !this.targetProject.isEditable() : true);
			assert AssertUtil.check(this.targetProject.isEditable() ? !this.rootProject.isEditable() : true);
			this.linkResolver = new LinkResolver(this);
			// The automation copier exists only when the target is a ModuleGridDevice and every
			// copied device is a GridDevice.
			if ((targetContainer instanceof ModuleGridDevice) && devices.stream().allMatch((x) -> x instanceof GridDevice))
			{
				this.automationCopier = new AutomationCopier((ModuleGridDevice) targetContainer, this);
			} else
			{
				this.automationCopier = null;
			}

			this.relinker = new Relinker(this);
			this.refresher = new DeviceRefresher(this);
		} else
		{
			this.linkResolver = null;
			this.automationCopier = null;
			this.relinker = null;
			this.refresher = null;
			assert AssertUtil.check(devices.stream().allMatch((x) -> ((ModelObject) x).getOwner() == null));
			assert AssertUtil.check(this.pendingLinks == null);
		}

		// validateReferences always returns true, so it runs only when assertions are on and
		// reports problems through AssertUtil rather than by failing the assert itself.
		assert this.validateReferences();
	}

	/**
	 * Registers the copy with ModelUtil, appends it in order, and remembers the source's
	 * ChannelTrack, if it has one, for relinkPending.
	 */
	private void recordCopy(ModelObject source, ModelObject copy)
	{
		assert AssertUtil.check(source != null);
		ModelUtil.register(copy);
		this.copiedDevices.add(copy);
		ChannelTrack track = (ChannelTrack) source.getInterface(ChannelTrack.class);
		if (track != null)
		{
			if (this.pendingLinks == null)
			{
				this.pendingLinks = new ArrayList(1);
			}

			if (!this.pendingLinks.contains(track))
			{
				this.pendingLinks.add(track);
			}
		}
	}

	public Project2 getRootProject()
	{
		return this.rootProject;
	}

	public Project2 getTargetProject()
	{
		return this.targetProject;
	}

	/**
	 * Looks the copy up in the session; the result is null for an object that was not copied, and
	 * otherwise has the same class as the source.
	 */
	public ModelObject getCopy(ModelObject sourceDevice)
	{
		assert AssertUtil.check(sourceDevice != null);
		ModelObject result = (ModelObject) this.copier.copyOf(sourceDevice);
		assert AssertUtil.check(result != null ? result.getClass() == sourceDevice.getClass() : true);
		return result;
	}

	/**
	 * The reverse lookup of getCopy, under the same null and class rules.
	 */
	public ModelObject getOriginal(ModelObject copiedDevice)
	{
		assert AssertUtil.check(copiedDevice != null);
		ModelObject result = (ModelObject) this.copier.originalOf(copiedDevice);
		assert AssertUtil.check(result != null ? result.getClass() == copiedDevice.getClass() : true);
		return result;
	}

	/**
	 * Read-only views over the lists this copier keeps.
	 */
	public List getSourceDevices()
	{
		return Collections.unmodifiableList(this.sourceDevices);
	}

	public List getCopiedDevices()
	{
		return Collections.unmodifiableList(this.copiedDevices);
	}

	/**
	 * Runs in order: relinking of the recorded tracks; then, unless doReplacement is set, the
	 * sources lie in no project or the target is locked, replacement collection and reference
	 * checking; then the refresher with engineReady, the link resolver, the automation copier and
	 * the relinker.
	 */
	public void finish(boolean doReplacement)
	{
		assert AssertUtil.check(SampleSourceSelector.create(this.copiedDevices) == this.targetProject);
		if (this.pendingLinks != null)
		{
			this.relinkPending();
		}

		if (!doReplacement && this.rootProject != null && !this.isLocked)
		{
			ReplacementCollector.finish(this);
			ReferenceChecker.finish(this);
		}

		if (this.refresher != null)
		{
			this.refresher.finish();
			// engineReady is called only when a refresher exists, which means only when the
			// sources came from a project.
			targetProject.engineReady();
		}

		if (this.linkResolver != null)
		{
			this.linkResolver.finish();
		}

		if (this.automationCopier != null)
		{
			this.automationCopier.finish();
		}

		if (this.relinker != null)
		{
			this.relinker.finish();
		}
	}

	/**
	 * For each output lane of each recorded track, finds which source device the lane's clip slot
	 * belongs to, maps that device to its copy, and relinks only when the matching slot in the
	 * copy belongs to the target project.
	 */
	private void relinkPending()
	{
		for (Iterator i = this.pendingLinks.iterator(); i.hasNext();)
		{
			ChannelTrack track = (ChannelTrack) i.next();
			// Iterates a snapshot because relinkConnection adds lanes to tracks, and that track
			// can be the one being walked.
			Iterator ai = new ArrayList<>(track.getOutputSource()).iterator();

			while (ai.hasNext())
			{
				PermanentAutomationLane lane = (PermanentAutomationLane) ai.next();
				ClipSlot2 slot = lane.getClipSlot();

				ModelObject contextObj = slot.getCopy(this.sourceDevices);
				if (contextObj != null)
				{
					ModelObject contextCopy = this.getCopy(contextObj);
					assert AssertUtil.check(contextCopy != null);

					ClipSlot2 clipCopy = slot.getCopyOf(contextObj, contextCopy);
					if (clipCopy != null && clipCopy.isOwnedBy(this.targetProject))
					{
						this.relinkConnection(track, lane, clipCopy);
					}
				}
			}
		}

	}

	/**
	 * Duplicates the lane's connection, gives it the copy slot's owner reference, and adds it to
	 * the copy slot's track along with a new permanent lane for that owner. When the copy slot
	 * lies on the same track, every clip on the track also receives duplicates of its automation
	 * links for the original slot.
	 */
	private void relinkConnection(ChannelTrack track, PermanentAutomationLane lane, ClipSlot2 slot)
	{
		assert AssertUtil.check(track != null);
		assert AssertUtil.check(lane != null);
		assert AssertUtil.check(track.indexOf((LaneEntry) lane) >= 0);
		assert AssertUtil.check(slot != null);
		assert AssertUtil.check(slot.isOwnedBy(this.targetProject));
		ChannelTrack targetTrack = slot.getTrack();
		assert AssertUtil.check(targetTrack != null);
		// Repeats the asserted check so that a null track also skips the adding when assertions
		// are off.
		if (targetTrack != null)
		{
			LaneConnection connection = lane.getConnection().duplicate();
			connection.setOwner((ValueHolder) slot.getOwnerRef());
			targetTrack.addAutomationLane(PermanentAutomationLane.create(slot.getOwnerRef()));
			targetTrack.getCopyRef().add(connection);
		}

		ClipSlot2 originalSlot = lane.getClipSlot();
		if (track == targetTrack)
		{
			track.forEachSlot((Consumer<NoteClip2>) (clip) ->
			{
				this.relinkEachType(originalSlot, clip, slot);
			});
		}

	}

	/**
	 * Relinks once for each AutomationTypeRef value, in declaration order.
	 */
	private void relinkEachType(ClipSlot2 originalSlot, NoteClip2 clip, ClipSlot2 slot)
	{
		AutomationTypeRef[] types = AutomationTypeRef.values();
		int count = types.length;

		for (int index = 0; index < count; ++index)
		{
			AutomationTypeRef type = types[index];
			this.relinkType(originalSlot, clip, slot, type);
		}

	}

	private void relinkType(ClipSlot2 originalSlot, NoteClip2 clip, ClipSlot2 slot, AutomationTypeRef type)
	{
		// A null link means the clip has no automation of this type for the original slot, so
		// nothing is added.
		AutomationLink link = clip.getHost().getAutomation(originalSlot, type, false);
		if (link != null)
		{
			AutomationLink copy = link.duplicate();
			ModelUtil.register(copy);
			copy.setOwner((ValueHolder) slot.getOwnerRef());
			clip.getHost().addAutomation(copy);
		}

	}

	/**
	 * Gathers the messages for all copies first and then reports them together, prefixed with a
	 * newline; an empty log reports nothing.
	 */
	private boolean validateReferences()
	{
		StringBuilder log = new StringBuilder();
		Iterator iterator = this.copiedDevices.iterator();

		while (iterator.hasNext())
		{
			ModelObject device = (ModelObject) iterator.next();
			this.checkReferences(device, log);
		}

		if (!log.isEmpty())
		{
			log.insert(0, "\n");
			assert AssertUtil.reportFailure(log.toString());
		}

		return true;
	}

	private void checkReferences(ModelObject device1, StringBuilder log)
	{
		ModelUtil.visit(device1, null, (o) ->
		{
			this.checkRelation(device1, (ModelObject) o, (ModelObject) o, log);
		});
	}

	/**
	 * Walks obj's relations and logs any reference leaving sourceRoot's subtree that points to
	 * another copied device, into a project other than the target (file-like objects excepted), or
	 * to an object in no project that is not recordable. Recordable objects in no project are
	 * searched recursively under the same roots.
	 */
	private void checkRelation(ModelObject sourceRoot, ModelObject copyRoot, ModelObject obj, StringBuilder log)
	{
		assert AssertUtil.check(sourceRoot != null);
		assert AssertUtil.check(copyRoot != null);
		assert AssertUtil.check(copyRoot.isDescendantOf(sourceRoot) || copyRoot == sourceRoot);
		assert AssertUtil.check(this.copiedDevices.contains(sourceRoot));
		assert AssertUtil.check(log != null);
		Iterator it = obj.getRelations().iterator();

		// The nested loops run their body only once: the return is reached as soon as the relation
		// iterator is exhausted.
		while (true)
		{
			while (true)
			{
				while (it.hasNext())
				{
					CollectionAccessor accessor = (CollectionAccessor) it.next();
					// Strong relations are skipped only on the top object; once the walk recurses
					// into referenced objects, strong relations are followed.
					if (accessor.getRelation().getStrength() == ReferenceStrength.STRONG && copyRoot == obj)
					{
						continue;
					}

					Iterator it2 = accessor.listNamed((String) null).iterator();

					while (it2.hasNext())
					{
						ModelObject referenced = (ModelObject) it2.next();
						assert AssertUtil.check(referenced != null);
						// References to sourceRoot itself or to anything beneath it are always
						// accepted.
						if (referenced != sourceRoot && !referenced.isDescendantOf(sourceRoot))
						{
							if (ModelUtil.contains(referenced, this.copiedDevices))
							{
								log.append("Inter-object reference to object of type " + referenced.getDescriptor().getTypeName() + " from " + sourceRoot.getDescriptor().getTypeName() + " via object of type "
										+ copyRoot.getDescriptor().getTypeName() + " at " + copyRoot.getPathTo(sourceRoot) + " through relationship " + accessor.getRelation().getTypeName() + "\n");
							} else
							{
								Project2 project = (Project2) referenced.getInterface(Project2.class);
								// A file reference or file document may lie in another project
								// without being logged.
								if (project != null && project != this.targetProject && !isFileLike(referenced))
								{
									log.append("Reference to object in another project of type " + referenced.getDescriptor().getTypeName() + " from " + sourceRoot.getDescriptor().getTypeName() + " via object of type "
											+ copyRoot.getDescriptor().getTypeName() + " at " + copyRoot.getPathTo(sourceRoot) + " through relationship " + accessor.getRelation().getTypeName() + "\n");
								} else if (project == null)
								{
									if (isRecordable(referenced))
									{
										this.checkRelation(sourceRoot, copyRoot, referenced, log);
									} else
									{
										log.append("Reference to object outside the target project of type " + referenced.getDescriptor().getTypeName() + " from " + sourceRoot.getDescriptor().getTypeName()
												+ " via object of type " + copyRoot.getDescriptor().getTypeName() + " at " + copyRoot.getPathTo(sourceRoot) + " through relationship "
												+ accessor.getRelation().getTypeName() + "\n");
									}
								}
							}
						}
					}
				}

				return;
			}
		}
	}

	private static boolean isFileLike(ModelObject object)
	{
		if (!(object instanceof FileReference2) && !(object instanceof AbstractFileDocument))
		{
			return false;
		} else
		{
			return true;
		}
	}

	/**
	 * Recordable means a leaf descriptor, a PointFactory with no owner, or a StructuralMarker.
	 */
	private static boolean isRecordable(ModelObject sub)
	{
		if (sub.getDescriptor().isLeaf())
		{
			return true;
		} else if (sub instanceof PointFactory && sub.getOwner() == null)
		{
			return true;
		} else
		{
			return sub instanceof StructuralMarker;
		}
	}
}
