/*
 * Generates and runs drag-and-drop insertion tests for each project file under the test data
 * directory, as a four-level tree: file, data source, insertion point and modifier mask. At file
 * level the project is opened and its track groups, tracks, slots, scenes, device chains, devices
 * and drum pads are walked to collect named creators of clipboard sources and insertion points.
 * These creators are sorted and paired with a sibling ".expected" file. A node's level follows
 * from which creator fields and which modifier mask are set, and getTestName and
 * listChildrenForFile branch on the same fields. Leaf tests share one project opened by the
 * file-level node, build the insert operation through chained asyncExec steps, and compare the
 * outcome with the recorded expected action, which autoCorrect can rewrite.
 */
package com.drarovan.flt.app.testing.tests.dnd;

import com.drarovan.base.testing.TestMethod;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.flt.app.testing.TestHostCallbacks;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.tests.DrarovanStudioTestDataFileTest;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceListSource;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumPadInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.NestedChainSource;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceBase3;
import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlot;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.UnimplementedException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Assertions;
import unnamed.BounceTask;
import unnamed.LengthedClipSource;
import unnamed.ContentFormat;
import unnamed.DrumPad;
import unnamed.NumberParseException;
import unnamed.ChannelTrack;
import unnamed.ActionUtils;
import unnamed.InsertionPoint2;
import unnamed.InsertOperation;
import unnamed.NameFormatter;
import unnamed.LengthedClip;
import unnamed.LauncherItemSource;
import unnamed.ProjectFile;
import unnamed.IndexBitSet;
import unnamed.IndexSet;
import unnamed.PluginSlot;
import unnamed.Bounded;
import unnamed.DeviceEventSink;
import unnamed.InsertException;
import unnamed.TrackKind;
import unnamed.FileContents;
import unnamed.DeviceRef;
import unnamed.DeviceSlot2;
import unnamed.Binding2;
import unnamed.NonLocalFileException;
import unnamed.InsertModifier;
import unnamed.Project2;
import unnamed.CompletionFlag;
import unnamed.Owner2;
import unnamed.GroupedBinding;
import unnamed.AbstractTrack;

/**
 * Each instance is one node of the test tree; the fields a parent sets on a child it creates
 * decide that child's level.
 */
@TestCategory(category = "Unreliable")
public class AutoDragAndDropTests extends DrarovanStudioTestDataFileTest {
   
   /**
    * On the file-level node this is the shared open project handed to descendants; on a leaf it is
    * a new TestProject wrapped around that project's root.
    */
   private TestProject mProject;
   /**
    * Expected outcomes keyed by data source, insertion point and modifier mask, read from the
    * ".expected" sibling of the project file and changed through record and remove.
    */
   private ExpectedInsertActionsFile mExpectedInsertActionsFile;
   private DataSourceCreator mDataSourceCreator;
   private InsertionPointCreator mInsertionPointCreator;
   /**
    * -1 marks a node above the leaf level; 0 is a leaf run with no modifiers, and any other value
    * is a mask of InsertModifier bits.
    */
   int mInsertModifiers = -1;
   /**
    * Set by init from the expected-actions file; null when there is no entry, which
    * checkActionIsExpected treats as a first run.
    */
   private ExpectedAction mExpectedAction;
   /**
    * Correction name passed to checkCorrectable and matched again in autoCorrect, so both sides
    * must use this constant.
    */
   private static final String CORRECT_INSERT_ACTION_NAME = "insert-action";
   /**
    * With this mask at 0, the clearing step in listInsertModifierTests removes no bits, and the
    * unlisted-modifier check skips no modifier on its account.
    */
   private static final int MODIFIERS_TO_IGNORE = 0;
   /**
    * Opened only to walk the document while child tests are listed; the reference is dropped in
    * afterTestHierachyUpdated.
    */
   private TestProject mProjectWeOpenedToFindTestHierarchy;
   /**
    * Filled and sorted during file-level listing, then set back to null once the hierarchy has
    * been updated.
    */
   List mAllDataSourceCreators;
   private List mAllInsertionPointCreators;
   
   @Override
   protected String getTopLevelDirectoryPath() {
      return "auto-drag-and-drop/projects";
   }
   
   @Override
   protected boolean shouldCreateTestForFileType(FileContents fileType) {
      // Only project files become tests; other file contents get no test node.
      return fileType instanceof ProjectFile;
   }
   
   @Override
   protected boolean hasChildTestsPerFile(ContentFormat f) {
      // Every project file gets child tests, which listChildrenForFile builds one level at a time.
      return true;
   }
   
   @Override
   protected String getTestNodeNameForFile(ContentFormat f) {
      return f.getName();
   }
   
   /**
    * Names come from the deepest level that is set: a leaf shows "none" for mask 0 or the modifier
    * names otherwise, an insertion-point node shows that creator's name, and a data-source node
    * shows its creator's name.
    */
   @Override
   public String getTestName() {
      if (mDataSourceCreator != null) {
         if (mInsertionPointCreator != null) {
            if (mInsertModifiers == 0) {
               return "none";
            } else if (mInsertModifiers != -1) {
               return InsertModifier.namesOf(mInsertModifiers);
            } else {
               return mInsertionPointCreator.getName();
            }
         } else {
            return mDataSourceCreator.getName();
         }
      } else {
         return super.getTestName();
      }
   }
   
   @Override
   protected void listChildrenForFile(ContentFormat file, Collection dst) throws IOException {
      // A file node lists data sources, a data-source node lists insertion points, an
      // insertion-point node lists modifier masks, and a leaf, whose mask is not -1, adds nothing.
      if (shouldCreateTestForFile(file)) {
         if (mDataSourceCreator == null) {
            listDataSourceTests(file, dst);
         } else if (mInsertionPointCreator == null) {
            listInsertionPointTests(file, dst);
         } else if (mInsertModifiers == -1) {
            listInsertModifierTests(file, dst);
         }
      } else {
         super.listChildrenForFile(file, dst);
      }
   }
   
   /**
    * Runs on the file-level node; the asserts require that no earlier listing left creator lists
    * or an expected-actions file behind.
    */
   private void listDataSourceTests(ContentFormat file, Collection dst)
      throws IOException {
      assert Assertions.require(mAllDataSourceCreators == null);
      assert Assertions.require(mAllInsertionPointCreators == null);
      assert Assertions.require(mExpectedInsertActionsFile == null);
      
      // The expected results live beside the project, so a project named "a.proj" is paired with
      // "a.proj.expected".
      ContentFormat c = file.resolveSibling(file.getName() + ".expected");
      mProjectWeOpenedToFindTestHierarchy = openTestProject(file);
      mAllDataSourceCreators = new ArrayList();
      mAllInsertionPointCreators = new ArrayList();
      
      // Visits the "files" child of the top-level directory's parent with a TestFileVisitor before
      // the document is walked.
      ContentFormat filesDir = getTopLevelDirectory().getParent().resolveChild("files");
      filesDir.visit(new TestFileVisitor(this, filesDir));
      
      // Both creator lists must be filled and sorted before the expected-actions file is built,
      // because that file is given the lists.
      exec(() -> {
         listDataSourcesAndInsertionPointsForDocument(mProjectWeOpenedToFindTestHierarchy.getRoot());
      });
      
      mExpectedInsertActionsFile = new ExpectedInsertActionsFile(c, mAllDataSourceCreators, mAllInsertionPointCreators);
      
      // Creates one child per data source; only mDataSourceCreator is set here, and that child's
      // own listing asserts that the expected-actions file is present.
      exec(() -> {
         for (Iterator iter = mAllDataSourceCreators.iterator(); iter.hasNext(); ) {
            DataSourceCreator ds = (DataSourceCreator) iter.next();
            AutoDragAndDropTests copy = (AutoDragAndDropTests) createChild(file, true);
            copy.mDataSourceCreator = ds;
            dst.add(copy);
         }
      });
   }
   
   /**
    * Builds the clipboard once and keeps only insertion points whose accepts returns true, so a
    * pair that cannot take the data gets no test at all.
    */
   private void listInsertionPointTests(ContentFormat file, Collection dst) {
      assert Assertions.require(mDataSourceCreator != null);
      assert Assertions.require(mExpectedInsertActionsFile != null);
      
      exec(() -> {
         final Project2 document = mProjectWeOpenedToFindTestHierarchy.getRoot();
         PluginSlot clipboard = mDataSourceCreator.create(document);
         Iterator iter = mAllInsertionPointCreators.iterator();
         while (iter.hasNext()) {
            InsertionPointCreator ip = (InsertionPointCreator) iter.next();
            if (ip.create(document).accepts(clipboard)) {
               final AutoDragAndDropTests copy = (AutoDragAndDropTests) createChild(file, true);
               copy.mInsertionPointCreator = ip;
               dst.add(copy);
            }
         }
      });
   }
   
   /**
    * Validates the clipboard and insertion point, creates one leaf per allowed modifier
    * combination, then reconciles expected entries for modifiers that were not offered.
    */
   private void listInsertModifierTests(ContentFormat file, Collection dst) {
      assert Assertions.require(mExpectedInsertActionsFile != null);
      
      exec(() -> {
         Project2 document = mProjectWeOpenedToFindTestHierarchy.getRoot();
         PluginSlot clipboard = mDataSourceCreator.create(document);
         this.check(clipboard).validate();
         InsertionPoint2 insertionPoint = mInsertionPointCreator.create(document);
         check(insertionPoint).validate();
         check(insertionPoint.accepts(clipboard));
         
         // The insertion point reports which modifier bits it offers for this clipboard; the
         // ignored bits are cleared from that mask.
         int modifiers = insertionPoint.getModifierMask(clipboard);
         modifiers &= ~MODIFIERS_TO_IGNORE;
         // Each offered modifier contributes its single bit, so a mask offering two modifiers
         // gives a set of two bits.
         IndexSet r = new IndexBitSet(4);
         
         final Iterator modIter = InsertModifier.modifiersOf(modifiers).iterator();
         while (modIter.hasNext()) {
            InsertModifier m = (InsertModifier) modIter.next();
            r.add(m.getBit());
         }
         
         // Leaf masks include 0, so a run with no modifiers is always listed next to every offered
         // combination.
         IndexSet combinations = new IndexBitSet(4);
         listModifierCombinations(r, combinations);
         final Iterator i = combinations.iterator();
         while (i.hasNext()) {
            int mask = ((Integer) i.next()).intValue();
            AutoDragAndDropTests n = (AutoDragAndDropTests) createChild(file, false);
            n.init(mask);
            dst.add(n);
         }
         
         // Only modifiers that were not offered and are not ignored are checked; the empty branch
         // skips the offered ones.
         final Iterator modIter2 = InsertModifier.all.iterator();
         while (modIter2.hasNext()) {
            InsertModifier m = (InsertModifier) modIter2.next();
            if (m.matches(modifiers)) {
            } else if (!m.matches(MODIFIERS_TO_IGNORE)) {
               // Entries for a single unlisted modifier are looked up using that modifier's bit as
               // the whole mask.
               ExpectedAction a = mExpectedInsertActionsFile.find(mDataSourceCreator, mInsertionPointCreator, m.getBit());
               if (a != null) {
                  // An entry that claims a possible action contradicts the listing and is raised
                  // as a correctable failure; an entry marked impossible is removed from the file.
                  if (a.isPossible()) {
                     checkCorrectable(
                        "Did not list " + m.getName() + " as a possible insert modifier but the expected actions says that it should be possible",
                        "RemoveInsertModifier",
                        m.getName()).apply("");
                  } else {
                     mExpectedInsertActionsFile.remove(mDataSourceCreator, mInsertionPointCreator, m.getBit());
                  }
               }
            }
         }
      });
   }
   
   /**
    * Seeds the empty mask, then adds every OR of the given bits; for bits {1, 2} the result is {0,
    * 1, 2, 3}.
    */
   private void listModifierCombinations(IndexSet s, IndexSet r) {
      r.add(0);
      listModifierCombinations(s, r, 0, 0);
   }
   
   /**
    * Each call adds the current mask ORed with each bit from position a on, then recurses both
    * without and with that bit; some masks are produced more than once, and the set keeps each
    * only once.
    */
   private void listModifierCombinations(IndexSet s, IndexSet r, int mask, int a) {
      for (int i = a; i < s.size(); i++) {
         int m = s.get(i);
         r.add(mask | m);
         this.listModifierCombinations(s, r, mask, a + 1);
         this.listModifierCombinations(s, r, mask | m, a + 1);
      }
   }
   
   @Override
   protected void afterTestHierachyUpdated() {
      super.afterTestHierachyUpdated();
      mAllDataSourceCreators = null;
      mAllInsertionPointCreators = null;
      // Only the file-level node closes the listing project, and only when its file is read-only;
      // in every case the reference is then dropped.
      if (mDataSourceCreator == null && mProjectWeOpenedToFindTestHierarchy != null && getFile() != null) {
         if (getFile().isReadOnly()) {
            try {
               mProjectWeOpenedToFindTestHierarchy.close();
            } catch (Exception e1) {
               e1.printStackTrace();
            }
         }
      }
      mProjectWeOpenedToFindTestHierarchy = null;
   }
   
   /**
    * Runs on a newly created leaf, setting its mask and fetching the expected action for its
    * source, insertion point and mask.
    */
   private void init(int modfiers) {
      mInsertModifiers = modfiers;
      mExpectedAction = mExpectedInsertActionsFile.find(mDataSourceCreator, mInsertionPointCreator, mInsertModifiers);
   }
   
   /**
    * The file-level node, with no creator or mask set, returns itself, so it becomes the root that
    * sets up every descendant test.
    */
   @Override
   protected com.drarovan.base.testing.TestCase getRootTestForSetup() {
      if (getFile() == null || mDataSourceCreator != null || mInsertionPointCreator != null || mInsertModifiers != -1)
      {
         return super.getRootTestForSetup();
      }
      return this;
   }
   
   /**
    * Reuses one open project across descendants, opening it again only when none exists or its
    * root was closed, then points the test host at the current test.
    */
   @Override
   protected void setupDescendandTest(com.drarovan.base.testing.TestCase test) throws NonLocalFileException {
      super.setupDescendandTest(test);
      AutoDragAndDropTests copy = (AutoDragAndDropTests) test;
      
      if (mProject == null || mProject.getRoot().isClosed()) {
         mProject = copy.openTestProject(copy.getFile());
      }
      
      TestHostCallbacks th = ((TestHostCallbacks)mProject.getRoot().getTestHost());
      th.setTest(copy);
      
      // Each descendant gets its own TestProject wrapper, but all wrappers share the same document
      // root.
      copy.mProject = new TestProject(copy, mProject.getRoot());
      copy.openedProject(copy.mProject);
   }
   
   /**
    * A failed test closes the shared project and clears it, so the next descendant opens a fresh
    * one; after a success the same project stays open for the next test.
    */
   @Override
   protected void tearDownDescendantTest(com.drarovan.base.testing.TestCase test, boolean testSucceeded) {
      super.tearDownDescendantTest(test, testSucceeded);
      AutoDragAndDropTests p = (AutoDragAndDropTests) test;
      if (!testSucceeded) {
         p.mProject.close();
         mProject = null;
      }
      
      p.mProject = null;
   }
   
   @TestMethod
   public void testDragAndDrop() {
      // Steps mProject through all its remaining items so that end() is called after the last one.
      int count = 0;
      StringBuilder b = new StringBuilder();
      while (mProject.hasMore()) {
         b.append(mProject.current());
         b.append('\n');
         mProject.next();
         count++;
      }
      mProject.end();
      
      // Completed on each early exit below; otherwise it is combined with the InsertCallback and
      // passed to execute.
      CompletionFlag cmpl = new CompletionFlag();
      
      // First set up new operation and initialize it
      asyncExec(() -> {
         Project2 project = mProject.getRoot();
         
         PluginSlot clipboard = mDataSourceCreator.create(project);
         this.check(clipboard).validate();
         InsertionPoint2 insertionPoint = mInsertionPointCreator.create(project);
         check(insertionPoint).validate();
         
         // A nonzero mask needs every requested bit among the possible ones; for possible 0b01 and
         // requested 0b10, 0b01 | 0b10 is 0b11, so no operation is created.
         int possibleModifiers = insertionPoint.getModifierMask(clipboard);
         InsertOperation op;
         if (mInsertModifiers != 0 && (possibleModifiers | mInsertModifiers) != possibleModifiers) {
            op = null;
         } else {
            op = insertionPoint.createOperation(clipboard, mInsertModifiers);
         }
         
         // No operation means NOT_INSERTABLE, while an operation that reports itself invalid means
         // BLOCKED.
         if (op == null) {
            this.checkActionIsExpected(ExpectedAction.NOT_INSERTABLE);
            cmpl.complete();
            return;
         }
         
         if (!op.isValid()) {
            this.checkActionIsExpected(ExpectedAction.BLOCKED);
            cmpl.complete();
            return;
         }
         
         asyncExec(() -> {
            // The lock stays held from before prepare until the queued cleanup step releases it.
            op.getLock().setLocked(true);
            
            if (op.needsSetup()) {
               try {
                  op.prepare();
               } catch (InsertException e) {
                  op.getLock().setLocked(false);
                  checkActionIsExpected(ExpectedAction.NOT_INSERTABLE);
                  cmpl.complete();
                  return;
               }
            }
            
            // The execute task is queued before the cleanup task. Both are queued from inside the
            // locked step, after prepare() has succeeded.
            asyncExec(() -> {
               // Runs the insert with a callback that joins the InsertCallback and the completion
               // flag, wrapped by inNewEvent.
               op.execute(inNewEvent(ActionUtils.combine(new InsertCallback(this, project, op, insertionPoint), cmpl)));
            });
            
            asyncExec(() -> {
               
               // Cleanup runs only when setup was needed, matching the earlier prepare call.
               if (op.needsSetup()) {
                  op.cleanup();
               }
               op.getLock().setLocked(false);
            });
         });
      });
      
      try {
         // Waits up to 10 seconds for the completion flag; UnimplementedException and
         // InsertException are caught here and end the wait.
         this.waitForAsyncTask("Insert to finish", cmpl, 10, TimeUnit.SECONDS);
      } catch (UnimplementedException | InsertException e) {
      }
      Project2 p = mProject.getRoot();
      // An insert can start a bounce on the project; when one exists, the test also waits up to 10
      // seconds for its latch.
      BounceTask bt = p.getBounceTask();
      if (bt != null) {
         this.waitForLatch("Bounce to finish", bt.getLatch(), 10, TimeUnit.SECONDS);
      }
   }
   
   /**
    * When no expectation exists, a possible action is recorded and the expectation defaults to
    * INSERTABLE, so a first-run result is then compared against INSERTABLE.
    */
   final void checkActionIsExpected(ExpectedAction a) {
      if (mExpectedAction == null) {
         if (a.isPossible()) {
            mExpectedInsertActionsFile.record(mDataSourceCreator, mInsertionPointCreator, mInsertModifiers, a);
         }
         mExpectedAction = ExpectedAction.INSERTABLE;
      }
      
      this.checkCorrectable("Actual insert action is correct", CORRECT_INSERT_ACTION_NAME, a).apply(mExpectedAction);
   }
   
   /**
    * Handles this class's two correction names and passes any other name to the superclass.
    */
   @Override
   public void autoCorrect(String message, String prop) {
      if (message.equals(CORRECT_INSERT_ACTION_NAME)) {
         try {
            // The accepted value is parsed back into an ExpectedAction and stored both on this
            // leaf and in the file; a parse failure only prints its stack trace.
            ExpectedAction action = ExpectedAction.parse(prop);
            mExpectedAction = action;
            mExpectedInsertActionsFile.record(mDataSourceCreator, mInsertionPointCreator, mInsertModifiers, action);
         } catch (NumberParseException e) {
            e.printStackTrace();
         }
      } else if (message.equals("RemoveInsertModifier")) {
         // The value is a modifier name, turned back into its bit so that the single-bit entry can
         // be removed.
         InsertModifier modifier = InsertModifier.fromName(prop);
         mExpectedInsertActionsFile.remove(mDataSourceCreator, mInsertionPointCreator, modifier.getBit());
      } else {
         super.autoCorrect(message, prop);
      }
   }
   
   /**
    * Starts at the root track group; sorting both lists afterwards fixes the order in which child
    * tests are created and paired with expected entries.
    */
   private void listDataSourcesAndInsertionPointsForDocument(Project2 document) {
      listDataSourcesAndInsertionPointsForTrackGroup(document.getTrackGroup());
      Collections.sort(mAllDataSourceCreators);
      Collections.sort(mAllInsertionPointCreators);
   }
   
   /**
    * Recurses into nested groups, since any main track that is not a ChannelTrack is walked as a
    * DeviceEventSink.
    */
   private void listDataSourcesAndInsertionPointsForTrackGroup(DeviceEventSink g) {
      listDataSourcesAndInsertionPointsForTrackOrTrackGroup(g);
      
      for (int i = 0; i < g.mainTrackCount(); i++) {
         final int finalI = i;
         AbstractTrack ch = g.getMainTrack(i);
         
         if (ch instanceof ChannelTrack) {
            listDataSourcesAndInsertionPointsForTrack((ChannelTrack) ch);
         } else {
            listDataSourcesAndInsertionPointsForTrackGroup((DeviceEventSink) ch);
         }
         
         // The index is captured at listing time, while the track reference comes from the object
         // passed to the factory.
         addInsertionPoint(ch, "Before", (Object source) -> {
            return new TrackHeaderInsertionPoint(((AbstractTrack) source).refreshAction(),
               TrackKind.MAIN_TRACK,
               finalI);
         });
      }
      
      // The index equals the track count, so with 3 main tracks the insertion point sits at index
      // 3, after the last one.
      addInsertionPoint(g, "EndOfMainTracksIn", (Object source) -> {
         return new TrackHeaderInsertionPoint((DeviceEventSink) source, TrackKind.MAIN_TRACK, ((DeviceEventSink) source).mainTrackCount());
      });
      
      // Multi-track sources are added only for more than one track, because a single track is
      // already covered by its own source.
      if (g.mainTrackCount() > 1) {
         addDataSource(g, "AllMainTracksIn", (Object source) -> {
            return new TrackClipboardItem(((DeviceEventSink) source).getMainTracks());
         });
      }
      if (g.effectTrackCount() > 1) {
         addDataSource(g, "AllEffectTracksIn", (Object source) -> {
            return new TrackClipboardItem(((DeviceEventSink) source).getEffectTracks());
         });
      }
      for (int i = 0; i < g.effectTrackCount(); i++) {
         final int finalI = i;
         ChannelTrack ch = g.getEffectTrack(i);
         listDataSourcesAndInsertionPointsForTrack(ch);
         
         addInsertionPoint(ch, "Before", (Object source) -> {
            return new TrackHeaderInsertionPoint(((ChannelTrack) source).refreshAction(),
               TrackKind.EFFECT_TRACK,
               finalI);
         });
      }
      
      addInsertionPoint(g, "EndOfEffectTracksIn", (Object source) -> {
         return new TrackHeaderInsertionPoint((DeviceEventSink) source, TrackKind.EFFECT_TRACK, ((DeviceEventSink) source).effectTrackCount());
      });
      
      // Adds the first scene with clips and the first empty scene, at most one of each, as
      // launcher sources.
      GroupedBinding sceneWithClip = firstSceneWithClips(g);
      
      if (sceneWithClip != null) {
         addDataSource(sceneWithClip, (Object source) -> {
            return new LauncherItemSource(Collections.singleton((GroupedBinding) source),
               (GroupedBinding) source);
         });
      }
      
      GroupedBinding emptyScene = firstEmptyScene(g);
      
      if (emptyScene != null) {
         addDataSource(emptyScene, (Object source) -> {
            return new LauncherItemSource(Collections.singleton((GroupedBinding) source),
               (GroupedBinding) source);
         });
      }
   }
   
   /**
    * Covers the track itself, its device chain, and at most two launcher slots: the first with a
    * clip and the first without one.
    */
   private void listDataSourcesAndInsertionPointsForTrack(ChannelTrack ch) {
      
      listDataSourcesAndInsertionPointsForTrackOrTrackGroup(ch);
      
      listDataSourcesAndInsertionPointsForDeviceChain(ch.getDeviceChain());
      
      DeviceSlot2 slotWithClip = firstSlotWithClip(ch);
      if (slotWithClip != null) {
         listDataSourcesAndInsertionPointsForSlot(slotWithClip);
      }
      
      DeviceSlot2 slotWithoutClip = firstEmptySlot(ch);
      if (slotWithoutClip != null) {
         listDataSourcesAndInsertionPointsForSlot(slotWithoutClip);
      }
   }
   
   private void listDataSourcesAndInsertionPointsForSlot(DeviceSlot2 slot) {
      
      // Only a slot holding a clip can be a data source, but every listed slot also becomes an
      // insertion point.
      if (slot.getClip() != null) {
         addDataSource(slot, (Object source) -> {
            return new LauncherItemSource(Collections.singletonList((DeviceSlot2) source), (DeviceSlot2) source);
         });
      }
      
      listDataSourcesAndInsertionPointsForSlotOrScene(slot);
   }
   
   private void listDataSourcesAndInsertionPointsForSlotOrScene(Binding2 slotOrScene) {
      // The launch mode comes from the context of the slot's track at the time the factory runs.
      addInsertionPoint(slotOrScene, (Object source) -> {
         return new ClipLauncherClipInsertionPoint((Binding2) source,
            ((Binding2) source).getTrackCompat().getContext().getLaunchMode());
      });
   }
   
   private static DeviceSlot2 firstSlotWithClip(ChannelTrack ch) {
      
      // Returns the first slot in bank order whose clip is set, or null when every slot is empty.
      for (final DeviceSlot2 slot : (List<DeviceSlot2>) ch.getSlotBank().getSlots()) {
         if (slot.getClip() != null) {
            return slot;
         }
      }
      return null;
   }
   
   private static DeviceSlot2 firstEmptySlot(ChannelTrack ch) {
      
      for (final DeviceSlot2 slot : (List<DeviceSlot2>) ch.getSlotBank().getSlots()) {
         if (slot.getClip() == null) {
            return slot;
         }
      }
      
      return null;
   }
   
   private static GroupedBinding firstSceneWithClips(DeviceEventSink g) {
      for (GroupedBinding s : g.getSceneList()) {
         List clips = new ArrayList();
         // A scene counts as having clips when collectInto adds anything to the fresh list.
         s.collectInto(clips);
         if (!clips.isEmpty()) {
            return s;
         }
      }
      return null;
   }
   
   private static GroupedBinding firstEmptyScene(DeviceEventSink g) {
      for (GroupedBinding s : g.getSceneList()) {
         List clips = new ArrayList();
         s.collectInto(clips);
         if (clips.isEmpty()) {
            return s;
         }
      }
      return null;
   }
   
   /**
    * Shared by tracks and groups: the object as a one-item track source, its first lane item as a
    * clip source, and insertion points onto it and at time 0.
    */
   private void listDataSourcesAndInsertionPointsForTrackOrTrackGroup(AbstractTrack g) {
      addDataSource(g, (Object source) -> {
         return new TrackClipboardItem(Collections.singletonList((AbstractTrack) source));
      });
      
      if (g.getLaneSet().size() > 0) {
         
         // The clip source is anchored at the clip's midpoint, start + length / 2, so a clip
         // starting at 4 with length 2 gives 5.0.
         addDataSource(g.getLaneSet().get(0), (Object source) -> {
            return new LengthedClipSource(Collections.singleton((LengthedClip) source),
               (LengthedClip) source,
               ((LengthedClip) source).getStartTime() + ((LengthedClip) source).getLength()
                  / 2.0);
         });
      }
      // "Onto" is added only when refreshAction returns non-null, which the
      // TrackHeaderInsertionPoint.create call depends on.
      if (g.refreshAction() != null) {
         addInsertionPoint(g, "Onto", (Object source) -> {
            return TrackHeaderInsertionPoint.create((AbstractTrack) source,
               true,
               ((AbstractTrack) source).getState().getContext().getCompat());
         });
      }
      addInsertionPoint(g, "Time0In", (Object source) -> {
         return new ArrangerClipInsertionPoint((AbstractTrack) source,
            0.0,
            ((AbstractTrack) source).getState().getContext().getTimeBase(),
            null,
            false);
      });
   }
   
   private void listDataSourcesAndInsertionPointsForDeviceChain(DeviceChain c) {
      // Index 0 covers the empty chain as well, and it is named after the ChannelTrack that owns
      // the chain.
      addInsertionPoint(c, "StartOf", (Object source) -> {
         return new DeviceChainInsertionPoint((DeviceChain) source,
            0,
            ((DeviceChain) source).getOwner(ChannelTrack.class).getMetadata()
               .getName());
      });
      for (int i = 0; i < c.size(); i++) {
         final int finalI = i;
         Device2 device = c.getDevice(i);
         listDataSourcesAndInsertionPointsForDevice(device);
         
         // No "Before" point is added for the first device, because index 0 is already listed as
         // "StartOf".
         if (finalI > 0) {
            addInsertionPoint(device, "Before", (Object source) -> {
               return new DeviceChainInsertionPoint(((Device2) source).getDeviceChain(), finalI,
                  ((Device2) source).getTrack().getMetadata().getName());
            });
         }
      }
      // The end position and the all-devices source are added only for chains with more than one
      // device.
      if (c.size() > 1) {
         addInsertionPoint(c, "EndOf", (Object source) -> {
            return new DeviceChainInsertionPoint((DeviceChain) source,
               ((DeviceChain) source).size(),
               ((DeviceChain) source).getOwner(ChannelTrack.class).getMetadata()
                  .getName());
         });
         addDataSource(c, "AllDevicesIn", (Object src) -> {
            return new DeviceListSource(((DeviceChain) src).getDevices());
         });
      }
   }
   
   /**
    * Adds the device as a one-item source, walks its components for nested chains and drum pads,
    * and adds an insertion point at its own index in its chain.
    */
   private void listDataSourcesAndInsertionPointsForDevice(Device2 device) {
      
      addDataSource(device, (Object source) -> {
         return new DeviceListSource(Collections.singletonList((Device2) source));
      });
      
      device.getComponents().forEach(ls -> listDataSourcesAndInsertionPointsForComponent(ls));
      
      addInsertionPoint(device, "Onto", (Object source) -> {
         return new DeviceChainInsertionPoint(((Device2) source).getDeviceChain(),
            ((Device2) source).getDeviceChain().indexOf((DeviceRef) source),
            true,
            true,
            ((Device2) source).getTrack().getMetadata().getName());
      });
   }
   
   private void listDataSourcesAndInsertionPointsForComponent(Bounded c) {
      // Owner2 is tested first because it is also passed as a DeviceBase3, so the later branch
      // would otherwise catch drum devices.
      if (c instanceof Owner2) {
         listDataSourcesAndInsertionPointsForDrumPads((Owner2) c);
      } else if (c instanceof DeviceBase3) {
         listDataSourcesAndInsertionPointsForMultiNestedDeviceChainContainer((DeviceBase3) c);
      } else if (c instanceof NestedDeviceChainSlot) {
         listDataSourcesAndInsertionPointsForNestedDeviceChainSlot((NestedDeviceChainSlot) c);
      }
   }
   
   private void listDataSourcesAndInsertionPointsForMultiNestedDeviceChainContainer(DeviceBase3 container) {
      for (final NestedDeviceChain s : container.getNestedChains()) {
         listDataSourcesAndInsertionPointsForNestedDeviceChain(s);
      }
   }
   
   /**
    * Walks each nested chain as a plain container first, then adds a source per chain that carries
    * the full chain list together with the chosen chain.
    */
   private void
   listDataSourcesAndInsertionPointsForDrumPads(Owner2 drum) {
      listDataSourcesAndInsertionPointsForMultiNestedDeviceChainContainer(drum);
      
      List<NestedDeviceChain> s = drum.getNestedChains();
      for (final NestedDeviceChain c : s) {
         addDataSource(c, (Object source) -> {
            return new NestedChainSource(s, c);
         });
      }
      
      // Adds an "Onto" insertion point for each pad index from 0 to 127.
      for (int i = 0; i < 128; i++) {
         addInsertionPoint(drum.getDrumPad(i), "Onto", (Object source) -> {
            // This factory captures the listed drum device to get its slot index, instead of
            // deriving it from the pad it receives.
            return new DrumPadInsertionPoint((DrumPad) source, drum.getSlot().getIndex());
         });
      }
   }
   
   private void listDataSourcesAndInsertionPointsForNestedDeviceChainSlot(NestedDeviceChainSlot slot) {
      listDataSourcesAndInsertionPointsForNestedDeviceChain(slot.getNestedChain());
   }
   
   private void listDataSourcesAndInsertionPointsForNestedDeviceChain(NestedDeviceChain c) {
      listDataSourcesAndInsertionPointsForDeviceChain(c.getDeviceChain());
   }
   
   /**
    * Entries store the display name, the target's path and class, and the factory that builds the
    * clipboard contents.
    */
   private void addDataSource(DocumentObject target, DataSourceFactory factory) {
      addDataSource(target, "", factory);
   }
   
   private void addDataSource(DocumentObject target, String prefix, DataSourceFactory factory) {
      mAllDataSourceCreators.add(new DataSourceEntry(this,
         prefix + getObjectName(target),
         target.getPath(),
         target
            .getClass(),
         factory));
   }
   
   private void addInsertionPoint(DocumentObject target, InsertionPointFactory factory) {
      addInsertionPoint(target, "", factory);
   }
   
   /**
    * Mirrors addDataSource; the prefix tells apart different insertion points built on the same
    * object.
    */
   private void addInsertionPoint(DocumentObject target, String prefix, InsertionPointFactory factory) {
      mAllInsertionPointCreators.add(new InsertionPointEntry(this,
         prefix + getObjectName(target),
         target.getPath(),
         target
            .getClass(),
         factory));
   }
   
   /**
    * Drops the leading "track_group/", turns slashes into colons and brackets the result, so a
    * path "track_group/x/1" ends in "[x:1]".
    */
   private static String getObjectName(DocumentObject o) {
      String rps = o.getPath().toString();
      final String trackGroup = "track_group/";
      if (rps.startsWith(trackGroup)) {
         rps = rps.substring(trackGroup.length());
      }
      return NameFormatter.format(((Project2) o.getRoot()).setupDefaultTracks(), true)
         + "[" + rps.replace('/', ':') + "]";
   }
}
