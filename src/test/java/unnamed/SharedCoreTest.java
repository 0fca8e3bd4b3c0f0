/*
 * Tests shared building blocks: parameter attributes, listener lists and list-change adapters,
 * drag modifiers, numeric helpers, file paths and content files, colors, translated texts, MIDI
 * decoding, file kinds, the display event loop, node types, preset field skipping, palette import
 * insertion points and indexing tasks. Each test builds its own objects. A few touch static state
 * (file kinds, texts, the current display), and the text test removes what it registers. Small
 * fakes support them: a list that notifies item listeners, a display that records its event order,
 * and palette target factories.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.junit.jupiter.api.Test;

class SharedCoreTest {
    /**
     * A plain list that tells its ActionRef listeners about insertions.
     */
    static final class ListCollection implements IndexedCollection {
        /**
         * The items in order; insert and removeRange change this list and notify the refs.
         */
        final List<Object> items = new ArrayList<>();
        /**
         * Item listeners added through addListener2; plain value listeners are ignored.
         */
        final List<ActionRef> refs = new ArrayList<>();

        /**
         * Listeners are told after the values are in place, with the start index and count, so
         * they can read the new items.
         */
        void insert(final int index, final Object... values) {
            items.addAll(index, Arrays.asList(values));
            for (final ActionRef ref : refs) {
                ref.insertedItems(this, index, values.length);
            }
        }

        /**
         * Listeners are told before the items go, so they can still read each one. The sub-list
         * clear then removes count items starting at index.
         */
        void removeRange(final int index, final int count) {
            for (final ActionRef ref : refs) {
                ref.aboutToRemoveItems(this, index, count);
            }
            items.subList(index, index + count).clear();
        }

        @Override public int size() { return items.size(); }
        @Override public Object get(final int index) { return items.get(index); }
        @Override public int indexOf(final Object item) { return items.indexOf(item); }
        @Override public Object getValue() { return items; }
        @Override public boolean isFixedSize() { return false; }
        @Override public boolean isObservable() { return true; }
        @Override public boolean isSettable() { return true; }
        @Override public void addListener(final ParameterValue listener) { }
        @Override public void removeListener(final ParameterValue listener) { }
        /**
         * The listener is stored and then told it was added, which lets an adapter report items
         * already present.
         */
        @Override public void addListener2(final ActionRef listener) { refs.add(listener); listener.addedAsListenerTo(this); }
        /**
         * The reverse order: the listener is told first, while still registered, and then dropped.
         */
        @Override public void removeListener2(final ActionRef listener) { listener.aboutToRemoveAsListenerFrom(this); refs.remove(listener); }
    }

    /**
     * putOption and setFuzzy both write attributes: isAttributeSet is true for the one given TRUE
     * and false for the one given FALSE. The qualified name joins the owner's name and the flag's
     * with a dot, and the property id is the second constructor argument.
     */
    @Test
    void parametersKeepTheirAttributesUnderEveryNameTheDeclarationsUse() {
        final BooleanParameter2 owner = new BooleanParameter2("owner", 1, null, null, 0x100);
        final BooleanParameter2 flag = new BooleanParameter2("is_active", 2083, owner, null, 394);
        flag.putOption("not_engine", Boolean.TRUE);
        flag.setFuzzy("mappable", Boolean.FALSE);
        assertTrue(flag.isAttributeSet("not_engine"));
        assertFalse(flag.isAttributeSet("mappable"));
        assertEquals("owner.is_active", flag.getQualifiedName());
        assertEquals(2083, flag.getPropertyId());
        assertFalse(flag.getDefaultValue());
    }

    /**
     * The first listener removes the second while the first event fires. The second still hears
     * that event, the next event reaches the first listener alone, and one listener is left.
     */
    @Test
    void listenersHearTheSourceAndOneRemovedWhileFiringStillHearsThatChange() {
        final ListenerList<ParameterValue> list = new ListenerList<>();
        final List<Object> heard = new ArrayList<>();
        final ParameterValue[] second = new ParameterValue[1];
        list.addListener(event -> {
            heard.add("first:" + event);
            list.removeListener(second[0]);
        });
        second[0] = event -> heard.add("second:" + event);
        list.addListener(second[0]);
        list.fireValueChanged("volume", 1.0, 0.5);
        list.fireValueChanged("volume", 0.5, 1.0);
        assertEquals(Arrays.asList("first:volume", "second:volume", "first:volume"), heard);
        assertEquals(1, list.getListenerCount());
    }

    /**
     * The listener is attached after a is in place, yet it logs +a0, so attaching reports existing
     * items. Inserting b and c at index 1 logs each with its own index, 1 and 2. Removing two
     * items from index 0 logs b at 1 before a at 0, so per-item removals are reported from the end
     * of the range.
     */
    @Test
    void itemListenersAreToldOfEachItemAndRemovalsGoFromTheEnd() {
        final ListCollection collection = new ListCollection();
        collection.insert(0, "a");
        final List<String> log = new ArrayList<>();
        collection.addListener2(new ListChangeAdapter<String>() {
            @Override
            protected void insertedItem(final IndexedCollection c, final String item, final int index) {
                log.add("+" + item + index);
            }

            @Override
            protected void aboutToRemoveItem(final IndexedCollection c, final String item, final int index) {
                log.add("-" + item + index);
            }
        });
        collection.insert(1, "b", "c");
        collection.removeRange(0, 2);
        assertEquals(Arrays.asList("+a0", "+b1", "+c2", "-b1", "-a0"), log);
    }

    /**
     * Mask bits 1 and 2 read as shift and control, with no alt. Bit 64 sets the snap override,
     * which isSnapBypassed also reports, yet getMask gives 3 here and leaves the 64 bit out.
     */
    @Test
    void dragPointsReadTheModifierKeysFromTheMask() {
        final DragPoint shiftCtrl = DragPoint.fromModifiers(1 | 2 | 64);
        assertTrue(shiftCtrl.isShift());
        assertTrue(shiftCtrl.isControl());
        assertFalse(shiftCtrl.isAlt());
        assertEquals(3, shiftCtrl.getMask());
        assertTrue(shiftCtrl.hasModifier(DragPoint.SNAP_OVERRIDE));
        assertTrue(shiftCtrl.isSnapBypassed());
        // A zero mask gives the shared NONE instance, and NONE is not counted as holding itself.
        assertSame(DragPoint.NONE, DragPoint.fromModifiers(0));
        assertFalse(DragPoint.NONE.hasModifier(DragPoint.NONE));
        // SHIFT given mask 4 equals ALT, so the new mask takes the place of the old one.
        assertEquals(DragPoint.ALT, DragPoint.SHIFT.withModifiers(4));
    }

    /**
     * In doubles, 0.1 + 0.2 is slightly above 0.3, and snap rounds it to 0.3 exactly. NaN is
     * sanitized to 0, a zero length is raised to MIN_LENGTH, and 5 rounds up to the next power of
     * two, 8.
     */
    @Test
    void timesAreRoundedToTheResolutionSoStepsLandOnTheGrid() {
        assertEquals(0.3, MathUtil.snap(0.1 + 0.2));
        assertEquals(12.0, MathUtil.scaleAround(8.0, 2.0, 4.0));
        assertEquals(0.0, MathUtil.sanitize(Double.NaN));
        assertEquals(MathUtil.MIN_LENGTH, MathUtil.toLength(0.0));
        assertEquals(8, MathUtil2.nextPowerOfTwo(5));
        assertTrue(MathUtil2.isPowerOfTwo(64));
    }

    /**
     * The leading slash and the empty name inside the double slash are dropped, so the path prints
     * without them. The root path reports itself as root and has no parent.
     */
    @Test
    void filePathsDropEmptyNamesAndKnowTheirParent() {
        final FilePath path = FilePath.of("/browser//icons/file.svg");
        assertEquals("browser/icons/file.svg", path.toString());
        assertEquals("file.svg", path.getLastComponent());
        assertEquals(FilePath.of("browser/icons"), path.getParent());
        assertTrue(FilePath.ROOT.isRoot());
        assertNull(FilePath.ROOT.getParent());
    }

    /**
     * A hue of 30 degrees at full saturation and half lightness gives red 1, green 0.5 and blue 0,
     * and the hue reads back unchanged. Halfway from black to white gives 0.5 in each channel.
     */
    @Test
    void colorsConvertBetweenRgbAndHsl() {
        final Color orange = Color.fromHsl(30f / 360f, 1f, 0.5f);
        assertEquals(1f, orange.getRed(), 1e-6);
        assertEquals(0.5f, orange.getGreen(), 1e-6);
        assertEquals(0f, orange.getBlue(), 1e-6);
        assertEquals(30f / 360f, orange.getHue(), 1e-6);
        final Color grey = Color.BLACK.interpolate(Color.WHITE, 0.5f);
        assertEquals(0.5f, grey.getRed(), 1e-6);
        assertTrue(Color.TRANSPARENT.isTransparent());
    }

    /**
     * An unregistered key translates to itself. The registered pattern fills {0} with the first
     * argument, and lookup with false gives null for a missing key. The finally block removes the
     * text so the shared table ends as it began.
     */
    @Test
    void textsStandForTheirKeyUntilRegistered() {
        assertEquals("mouse.unknown.desc", Display2.translate("mouse.unknown.desc"));
        Strings.register("test.split", "Split every {0} beats");
        try {
            assertEquals("Split every 4 beats", Display2.getFormatted("test.split", new String[] {"4"}));
            assertNull(Display2.lookup("test.missing", false));
        } finally {
            Strings.remove("test.split");
        }
    }

    /**
     * Status 0x93 is a note-on with the channel in its low four bits, 3, and the key is the first
     * data byte. For pitch bend the data bytes are LSB 0x00 and MSB 0x40, and 0x40 << 7 | 0 is
     * 8192, the centre of the 14-bit range.
     */
    @Test
    void midiMessagesAreDecodedFromTheStatusByte() {
        final MidiEvent2 noteOn = new MidiEvent2(0x93, 60, 100);
        assertTrue(noteOn.isNote());
        assertEquals(3, noteOn.getChannel());
        assertEquals(60, noteOn.getKey());
        final MidiEvent2 bend = new MidiEvent2(0xE0, 0x00, 0x40);
        assertTrue(bend.isPitchBend());
        assertEquals(8192, bend.getPitchBendMsb() << 7 | bend.getPitchBendLsb());
    }

    /**
     * The kind lists its extension in lower case, yet Filter.NITRO finds it, so matching ignores
     * case. A file with no extension finds no kind, and the content format splits a name at its
     * extension into Filter and nitro.
     */
    @Test
    void fileKindsAreFoundByExtensionWhateverItsCase() {
        final FileContents kind = new FileContents() {
            @Override
            public String[] getExtensions() {
                return new String[] {"nitro"};
            }

            @Override
            public String getDescription() {
                return "Nitro source";
            }
        };
        FileContents.register(kind);
        assertSame(kind, FileContents.forFile(new File("/tmp/Filter.NITRO")));
        assertNull(FileContents.forFile(new File("/tmp/readme")));
        assertEquals("Filter", ContentFormat.of(new File("/tmp/Filter.nitro")).getNameWithoutExtension());
        assertEquals("nitro", ContentFormat.of(new File("/tmp/Filter.nitro")).getExtension());
    }

    /** A display whose first event records the order of what ran. */
    static final class RecordingDisplay extends Display2 {
        /**
         * Names appended in the order they run, compared against the expected sequence.
         */
        final List<String> order = new ArrayList<>();

        RecordingDisplay() {
            super("test.display", "Display", "1.0", new String[0]);
        }

        /**
         * Runs as the first event. It registers a paint listener, queues work for the end and the
         * very end of this event, posts a runnable, and then calls stop. The paints and the posted
         * runnable still run after stop is called.
         */
        @Override
        protected void initialize() {
            order.add("initialize");
            addPaintListener((time, elapsed) -> order.add("paint"));
            runAtTheVeryEndOfCurrentEvent(() -> order.add("very end"));
            runAtEndOfCurrentEvent(() -> order.add("end"));
            asyncExec(() -> order.add("posted"));
            stop();
        }

        @Override
        public SharedContext getSharedContext(final ChangeEvent event) {
            return null;
        }
    }

    /**
     * Expected order: initialize, then the end runnable before the very-end one, then a paint,
     * then the posted runnable, and two more paints before run returns.
     */
    @Test
    void displayRunsEachEventThenItsEndRunnablesThenPaintsAndStopsAfterThePostedOnes() {
        final RecordingDisplay display = new RecordingDisplay();
        // Constructing the display makes it the current instance, and the test thread is not its
        // event thread.
        assertSame(display, Display2.getInstance());
        assertFalse(display.isEventDispatchThread());
        display.run();
        assertEquals(Arrays.asList("initialize", "end", "very end", "paint", "posted", "paint", "paint"), display.order);
        // Once run returns, no display is current.
        assertNull(Display2.getInstance());
    }

    /**
     * Enabling DEFAULT links the panel under it, so configureList adds the chain from the root
     * with DEFAULT first. The resource path puts atom/ before the name, the base type makes no
     * view, and release drops the link, leaving the panel alone.
     */
    @Test
    void nodeTypesListTheirChainFromTheRootAndForgetItWhenReleased() {
        final NodeType panel = new NodeType("panel", 10) { };
        panel.enable(NodeType.DEFAULT);
        final List<Object> chain = new ArrayList<>();
        panel.configureList(chain);
        assertEquals(Arrays.asList(NodeType.DEFAULT, panel), chain);
        assertEquals("atom/panel", panel.getResourcePath());
        assertNull(panel.createView());
        panel.release();
        final List<Object> alone = new ArrayList<>();
        panel.configureList(alone);
        assertEquals(Arrays.asList(panel), alone);
    }

    /**
     * Gain 1 is 0 dB, and 0.5 is 20 * log10(0.5), about -6.0206 dB; converting back gives 0.5.
     * positive lifts a negative length to MIN_LENGTH but keeps 1.5. roundUp moves a value a third
     * of EPSILON above 1.0 up to 1.0 + EPSILON.
     */
    @Test
    void gainsAndDecibelsConvertBothWaysAndLengthsStayPositive() {
        assertEquals(0.0, MathUtil.toDb(1.0), 1e-12);
        assertEquals(-6.0206, MathUtil.toDb(0.5), 1e-4);
        assertEquals(0.5, MathUtil.dbToGain(MathUtil.toDb(0.5)), 1e-12);
        assertEquals(MathUtil.MIN_LENGTH, MathUtil.positive(-2.0));
        assertEquals(1.5, MathUtil.positive(1.5));
        assertEquals(1.0 + MathUtil.EPSILON, MathUtil.roundUp(1.0 + MathUtil.EPSILON / 3), 1e-15);
    }

    /**
     * attach hands an existing file to the consumer once. Once the file is deleted, attach throws
     * FileNotFoundException and the consumer is not called again, so one entry remains.
     */
    @Test
    void contentHandsItsFileToTheConsumerAndRefusesOneThatIsMissing() throws Exception {
        final File image = File.createTempFile("cursor", ".png");
        image.deleteOnExit();
        final List<File> handed = new ArrayList<>();
        new ContentFormat(image).attach(handed::add);
        assertEquals(Arrays.asList(image), handed);
        assertTrue(image.delete());
        assertThrows(java.io.FileNotFoundException.class, () -> new ContentFormat(image).attach(handed::add));
        assertEquals(1, handed.size());
    }

    /**
     * The anonymous store defines only contains, readBytes and resolveFile; list and getFile come
     * from VirtualFileSystem itself. Listing the root gives the one file's name, getFile returns
     * the same File, and listing a file gives an empty list.
     */
    @Test
    void fileSystemsListTheNamesInAFolderAndNoneForAFile() throws Exception {
        final File root = java.nio.file.Files.createTempDirectory("palettes").toFile();
        final File first = new File(root, "warm.png");
        assertTrue(first.createNewFile());
        final VirtualFileSystem store = new VirtualFileSystem() {
            @Override public boolean contains(final FilePath path) { return resolveFile(path).exists(); }
            @Override public byte[] readBytes(final FilePath path) { return new byte[0]; }
            @Override public File resolveFile(final FilePath path) { return path.isRoot() ? root : new File(root, path.toString()); }
        };
        assertEquals(Arrays.asList("warm.png"), store.list(FilePath.ROOT));
        assertEquals(first, store.getFile(FilePath.create("warm.png")));
        assertTrue(store.list(FilePath.create("warm.png")).isEmpty());
        assertTrue(first.delete());
        assertTrue(root.delete());
    }

    /**
     * startsWith compares whole path components. A path starts with itself and with the root, but
     * scripts2 does not start with scripts, and a shorter path does not start with a longer one.
     */
    @Test
    void pathsStartWithTheirFoldersButNotWithSiblingsOfTheSameBeginning() {
        final FilePath scripts = FilePath.parse("extensions/scripts");
        assertTrue(FilePath.parse("extensions/scripts/midi.js").startsWith(scripts));
        assertTrue(scripts.startsWith(scripts));
        assertTrue(scripts.startsWith(FilePath.ROOT));
        assertFalse(FilePath.parse("extensions/scripts2/midi.js").startsWith(scripts));
        assertFalse(FilePath.parse("extensions").startsWith(scripts));
    }

    /**
     * Half-alpha red over white gives red 1*0.5 + 1*0.5 = 1 and green 0*0.5 + 1*0.5 = 0.5, and the
     * result is opaque. add sums each component with no clamping: red 1 + 0.5, blue 0 + 0.5 and
     * alpha 0.5 + 1 all reach the values checked.
     */
    @Test
    void colorsPaintOverABackgroundByTheirAlphaAndSumComponentWise() {
        final Color halfRed = new Color(1f, 0f, 0f, 0.5f);
        final Color over = halfRed.blendOver(Color.WHITE);
        assertEquals(1f, over.getRed(), 1e-6);
        assertEquals(0.5f, over.getGreen(), 1e-6);
        assertEquals(1f, over.getAlpha(), 1e-6);
        final Color sum = halfRed.add(Color.GRAY);
        assertEquals(1.5f, sum.getRed(), 1e-6);
        assertEquals(0.5f, sum.getBlue(), 1e-6);
        assertEquals(1.5f, sum.getAlpha(), 1e-6);
    }

    /**
     * copyTo replaces an existing target's contents with the source's. isWithin holds for a file
     * inside the folder, not the other way round. The files are deleted before the folder, since a
     * folder must be empty for its delete to succeed.
     */
    @Test
    void contentCopiesOverItsTargetAndKnowsTheFolderItLiesIn() throws Exception {
        final File folder = java.nio.file.Files.createTempDirectory("expected").toFile();
        final File actual = new File(folder, "actual.txt");
        final File expected = new File(folder, "expected.txt");
        java.nio.file.Files.writeString(actual.toPath(), "new");
        java.nio.file.Files.writeString(expected.toPath(), "old");
        ContentFormat.forFile(actual).copyTo(expected);
        assertEquals("new", java.nio.file.Files.readString(expected.toPath()));
        assertTrue(new ContentFormat(expected).isWithin(new ContentFormat(folder)));
        assertFalse(new ContentFormat(folder).isWithin(new ContentFormat(expected)));
        assertTrue(actual.delete() && expected.delete() && folder.delete());
    }

    /**
     * skipField removes only the child stored under a field of that name. time_selection and the
     * child under an unnamed key stay, in their order. A second call finds nothing and leaves two
     * children.
     */
    @Test
    void aPresetSkipsOnlyTheFieldOfTheGivenName() {
        final AtomPreset module = new AtomPreset(new com.drarovan.base.serial.SerialClassId(0, "float_core.note_selection"));
        final AtomPreset dropped = new AtomPreset(new com.drarovan.base.serial.SerialClassId(1));
        final AtomPreset kept = new AtomPreset(new com.drarovan.base.serial.SerialClassId(2));
        final AtomPreset unnamed = new AtomPreset(new com.drarovan.base.serial.SerialClassId(3));
        module.setChild(new com.drarovan.base.serial.SerialFieldId("occurrence_selection", 10), dropped);
        module.setChild(new com.drarovan.base.serial.SerialFieldId("time_selection", 11), kept);
        module.setChild(new com.drarovan.base.serial.PropertyKey(12), unnamed);
        module.skipField("occurrence_selection");
        assertEquals(Arrays.asList(kept, unnamed), new ArrayList<>(module.getChildren().values()));
        module.skipField("occurrence_selection");
        assertEquals(2, module.getChildren().size());
    }

    /** A palette target that makes the given operation (null: none) for an import. */
    static com.drarovan.flt.document.core.iface.clipboard.palette.PaletteImportTarget paletteTarget(final InsertionOperation operation) {
        // Wraps the fixed operation in a function that ignores the modifiers.
        return paletteTarget(modifiers -> operation);
    }

    /** A palette target that makes the operation the modifiers held choose for an import. */
    static com.drarovan.flt.document.core.iface.clipboard.palette.PaletteImportTarget paletteTarget(
            final java.util.function.Function<ModifierState, InsertionOperation> operations) {
        // The target is always active and ready, and each import asks the function for the
        // operation that matches the modifiers held.
        return new com.drarovan.flt.document.core.iface.clipboard.palette.PaletteImportTarget() {
            @Override public InsertionOperation createImportOperation(
                    final com.drarovan.flt.document.core.iface.clipboard.palette.ImportPaletteFromImageInsertionPoint point,
                    final ModifierState modifiers) {
                return operations.apply(modifiers);
            }
            @Override public boolean isActive() { return true; }
            @Override public boolean isReady() { return true; }
            @Override public void setActive(final boolean active) { }
            @Override public unnamed.Formatter describe() { return null; }
        };
    }

    /**
     * accepts is true when the target makes an operation and false when it returns null.
     */
    @Test
    void aDropIsAcceptedOnlyWhereItsTargetMakesAnInsertion() {
        final InsertionPoint2 point = new com.drarovan.flt.document.core.iface.clipboard.palette.ImportPaletteFromImageInsertionPoint();
        final InsertionOperation operation = new InsertionOperation() { };
        assertTrue(point.accepts(paletteTarget(operation)));
        assertFalse(point.accepts(paletteTarget((InsertionOperation) null)));
    }

    /**
     * The mask holds COPY's bit when the target's operation changes with the copy modifier. It is
     * 0 when the operation is the same for every modifier state or is null.
     */
    @Test
    void theModifierMaskHoldsTheModifiersThatChangeWhatIsInserted() {
        final InsertionPoint2 point = new com.drarovan.flt.document.core.iface.clipboard.palette.ImportPaletteFromImageInsertionPoint();
        final InsertionOperation moved = new InsertionOperation() { };
        final InsertionOperation copied = new InsertionOperation() { };
        assertEquals(InsertModifier.COPY.getBit(), point.getModifierMask(paletteTarget(m -> m.isCopy() ? copied : moved)));
        assertEquals(0, point.getModifierMask(paletteTarget(moved)));
        assertEquals(0, point.getModifierMask(paletteTarget((InsertionOperation) null)));
    }

    /**
     * The semaphore starts with no permits, so the task cannot end and await with 200 ms throws a
     * timeout. describe gives the library.indexing key with the supplier's name as its argument.
     * After one permit is released, await returns the task itself and it is no longer running.
     */
    @Test
    void anIndexingTaskEndsOnlyOnceThePermitIsReleasedAndShowsItsPhase() throws Exception {
        final Semaphore semaphore = new Semaphore(0);
        final IndexingTask task = new IndexingTask(null, null, () -> "Samples", Thread.currentThread(), semaphore);
        final List<Object> description = new ArrayList<>();
        task.describe((scope, key) -> description.add(scope + "." + key));
        task.describeArguments(description::add);
        assertEquals(Arrays.asList("library.indexing", "Samples"), description);
        task.start();
        assertThrows(TaskTimeoutException.class, () -> task.await(200));
        semaphore.release();
        assertSame(task, task.await(5000));
        assertFalse(task.isRunning());
    }
}
