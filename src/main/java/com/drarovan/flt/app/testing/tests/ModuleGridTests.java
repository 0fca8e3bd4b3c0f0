/*
 * These integration tests cover the module grid of a poly grid device and the FX grid device:
 * copying a device onto itself, filling a grid with every registered module, converting modules
 * between types, and removing or disabling one side of a feedback loop. The conversion tests loop
 * over pairs of module ids and, for each pair, call a private helper that builds a fresh project.
 * The helper links a modulation or a port connection to the module, converts the module, and
 * checks that the link is still there afterwards. Modulation links are reached through atoms that
 * are looked up by path strings and cast to the test atom types. Several tests save and reload the
 * project so that the edited state also goes through persistence.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.flt.packaging.core.CoreDeviceType;
import com.drarovan.flt.packaging.core.CoreDeviceEntry;

import java.util.List;
import java.util.UUID;

import unnamed.InsertModifier;
import unnamed.TransferFunction;
import unnamed.TrackType;

@TestCategory(category = "Devices")
public class ModuleGridTests extends DrarovanStudioIntegrationTest {
    @TestMethod
    public void addAndCopyPolyGrid() throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        // The device is pasted onto itself with the COPY modifier bit, and the save and reload
        // that follow take the copy through persistence.
        device.getCopier().paste(device, InsertModifier.COPY.getBit());
        p.save();
        p.reload();
        p.dispose();
    }

    @TestMethod
    public void addFxGrid() throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.fxGridDevice);
        device.getCopier().paste(device, InsertModifier.COPY.getBit());
        p.save();
        p.reload();
        p.dispose();
    }

    @TestMethod
    public void addAllModulesToPolyGrid() throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var moduleGrid = device.getModuleGrid();
        // Modules are laid out in rows starting at row 2. Each module advances x by its width, and
        // once x passes 16 the layout wraps to x = 0 and moves y down by the tallest module in
        // that row. The wrap check runs after a module is placed, so a row can extend past column
        // 16; for example, five modules of width 4 end at x = 20 before the wrap.
        int x = 0;
        int y = 2;
        int maxY = 0;
        for (var entry : CoreDeviceRegistry.getAllEntries()) {
            // Only registry entries of type MODULE are placed; all other entries are skipped.
            if (entry.getType() == CoreDeviceType.MODULE) {
                var module = moduleGrid.addModule(x, y, entry.getId());
                x += module.getWidth();
                maxY = Math.max(maxY, module.getHeight());
                if (x > 16) {
                    x = 0;
                    y += maxY;
                    maxY = 0;
                }
            }
        }
        p.dispose();
    }

    @TestMethod
    public void convertFilters() throws DeviceNotFoundException {
        UUID[] toList = {
                CoreDeviceRegistry.combModule,
                CoreDeviceRegistry.lowPassModule,
                CoreDeviceRegistry.highPassModule,
                CoreDeviceRegistry.sallenKeyModule,
                CoreDeviceRegistry.lowPassLdModule,
                CoreDeviceRegistry.svfModule,
                CoreDeviceRegistry.xpModule
        };
        // The SVF module is the single source type. Both sides of the from != to comparison read
        // the same registry field, so the SVF entry in the list is skipped and six conversions
        // run.
        var from = CoreDeviceRegistry.svfModule;

        for (var to : toList) {
            if (from != to) {
                testConvertFilter(from, to);
            }
        }
    }

    /**
     * The LFO module itself is never converted, so the same lfo atom reference stays valid for the
     * check after the filter is replaced.
     */
    private void testConvertFilter(UUID from, UUID to) throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var moduleGrid = device.getModuleGrid();
        var mFilter = moduleGrid.addModule(0, 3, from);
        var mLfo = moduleGrid.addModule(0, 2, CoreDeviceRegistry.lfoModule);
        var lfo = mLfo.getAtom("CONTENTS/LFO", TestModulationSourceAtom.class);
        var cutoff = mFilter.getAtom("CONTENTS/CUTOFF", TestDecimalValueAtom.class);
        // The LFO modulates the filter's cutoff with amount 0.5, which gives the single modulation
        // that both checks expect.
        lfo.addModulation(cutoff, 0.5);
        check(lfo.getModulationCount()).isEqualTo(1);
        mFilter.convertTo(to);
        check(lfo.getModulationCount()).isEqualTo(1);
        p.dispose();
    }

    @TestMethod
    public void convertOscillators() throws DeviceNotFoundException {
        UUID[] toList = {
                CoreDeviceRegistry.sineModule,
                CoreDeviceRegistry.sawtoothModule,
                CoreDeviceRegistry.triangleModule,
                CoreDeviceRegistry.pulseModule,
                CoreDeviceRegistry.phase1Module,
                CoreDeviceRegistry.wavetableModule,
                CoreDeviceRegistry.swarmModule
        };
        for (var to : toList) {
            // Sine is the fixed source, so the sine entry is skipped and six oscillator
            // conversions run.
            var from = CoreDeviceRegistry.sineModule;
            if (from != to) {
                testConvertOscillator(from, to);
            }
        }
    }

    private void testConvertOscillator(UUID from, UUID to) throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var moduleGrid = device.getModuleGrid();
        // A sine module at column -2 serves as the phase source, which shows that the grid accepts
        // a negative column.
        var mLfo = moduleGrid.addModule(-2, 3, CoreDeviceRegistry.sineModule);
        var mOsc = moduleGrid.addModule(0, 3, from);
        moduleGrid.connect(mLfo, "OUT", mOsc, "PHASE_IN");
        check("Is mapped (pre)", mOsc.getPort("PHASE_IN").isMapped());
        var converted = mOsc.convertTo(to);
        // The mapping is read from the module returned by convertTo rather than from mOsc, since
        // conversion yields a new module object.
        check("Is mapped (post)", converted.getPort("PHASE_IN").isMapped());
        p.dispose();
    }

    @TestMethod
    public void convertEnvelopes() throws DeviceNotFoundException {
        UUID[] envelopes = {
                CoreDeviceRegistry.adModule,
                CoreDeviceRegistry.arModule,
                CoreDeviceRegistry.adsrModule,
                CoreDeviceRegistry.pluckModule
        };

        // With four envelope types and same-type pairs skipped, this nested loop runs all 12
        // ordered conversions.
        for (var fromEnvelope : envelopes) {
            for (var toEnvelope : envelopes) {
                if (fromEnvelope != toEnvelope) {
                    testConvertEnvelope(fromEnvelope, toEnvelope);
                }
            }
        }
    }

    private void testConvertEnvelope(UUID fromEnvelope, UUID toEnvelope) throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var moduleGrid = device.getModuleGrid();
        var mFilter = moduleGrid.addModule(0, 3, CoreDeviceRegistry.xpModule);
        var mEnv = moduleGrid.addModule(0, 2, fromEnvelope);
        var cutoff = mFilter.getAtom("CONTENTS/CUTOFF", TestDecimalValueAtom.class);
        var env = mEnv.getAtom("CONTENTS/ENVELOPE", TestModulationSourceAtom.class);
        env.addModulation(cutoff, 0.5);
        check("Pre count", env.getModulationCount()).isEqualTo(1);
        var mEnvNew = mEnv.convertTo(toEnvelope);
        // The atom is fetched again from the converted module, because the modulation count has to
        // be read from the replacement module and not the old one.
        env = mEnvNew.getAtom("CONTENTS/ENVELOPE", TestModulationSourceAtom.class);
        check("Post count", env.getModulationCount()).isEqualTo(1);
        p.dispose();
    }

    @TestMethod
    public void convertLFOsWithAuxiliaryModulation() throws DeviceNotFoundException {
        UUID[] lfos = {
                CoreDeviceRegistry.lfoModule,
                CoreDeviceRegistry.sampleHoldLfoModule
        };

        // With two LFO types and the condition requiring both LFOs to change type, only 4 of the
        // 16 combinations run.
        for (var fromLFO1 : lfos) {
            for (var toLFO1 : lfos) {
                for (var fromLFO2 : lfos) {
                    for (var toLFO2 : lfos) {
                        if (fromLFO1 != toLFO1 && fromLFO2 != toLFO2) {
                            testConvertLFOsWithAuxiliaryModulation(fromLFO1, toLFO1, fromLFO2, toLFO2);
                        }
                    }
                }
            }
        }
    }

    private void testConvertLFOsWithAuxiliaryModulation(UUID fromLFO1, UUID toLFO1, UUID fromLFO2, UUID toLFO2)
            throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var moduleGrid = device.getModuleGrid();
        var mFilter = moduleGrid.addModule(0, 3, CoreDeviceRegistry.xpModule);
        var mLFO1 = moduleGrid.addModule(0, 2, fromLFO1);
        var mLFO2 = moduleGrid.addModule(0, 5, fromLFO2);
        var cutoff = mFilter.getAtom("CONTENTS/CUTOFF", TestDecimalValueAtom.class);
        var lfo1 = mLFO1.getAtom("CONTENTS/LFO", TestModulationSourceAtom.class);
        var lfo2 = mLFO2.getAtom("CONTENTS/LFO", TestModulationSourceAtom.class);

        // lfo2 is passed as the auxiliary source of lfo1's modulation of the cutoff, which is why
        // lfo2's aux count is checked alongside lfo1's modulation count.
        lfo1.addModulation(cutoff, 0.5, true, TransferFunction.LINEAR, lfo2);

        check("Pre mod count", lfo1.getModulationCount()).isEqualTo(1);
        check("Pre aux count", lfo2.getAuxCount()).isEqualTo(1);
        // Both LFO modules are converted one after the other, so the auxiliary link has to survive
        // a change on each of its ends.
        var mLFO1New = mLFO1.convertTo(toLFO1);
        var mLFO2New = mLFO2.convertTo(toLFO2);

        // Both atoms are fetched again from the converted modules before the post checks.
        lfo1 = mLFO1New.getAtom("CONTENTS/LFO", TestModulationSourceAtom.class);
        lfo2 = mLFO2New.getAtom("CONTENTS/LFO", TestModulationSourceAtom.class);

        check("Post aux count", lfo1.getModulationCount()).isEqualTo(1);
        check("Post mod count", lfo2.getAuxCount()).isEqualTo(1);
        p.dispose();
    }

    @TestMethod
    public void disableLongDelayFeedback() throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var moduleGrid = device.getModuleGrid();
        var mOscillator = moduleGrid.addModule(0, 3, CoreDeviceRegistry.triangleModule);
        // The delay feeds the oscillator's PHASE_IN, and the oscillator's OUT feeds the delay's
        // IN, which closes a loop between the two modules.
        var mDelay = moduleGrid.addModule(-2, 3, CoreDeviceRegistry.longDelayModule);
        moduleGrid.connect(mDelay, "OUT", mOscillator, "PHASE_IN");
        moduleGrid.connect(mOscillator, "OUT", mDelay, "IN");

        // The delay is disabled first and PHASE_IN is disconnected afterwards, so the loop is
        // broken while one of its modules is already off. The save and reload that follow cover
        // this state.
        mDelay.setEnabled(false);
        moduleGrid.disconnect(mOscillator, "PHASE_IN");
        p.save();
        p.reload();
        p.dispose();
    }

    @TestMethod
    public void deleteLongDelayFeedback() throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var moduleGrid = device.getModuleGrid();
        var mOscillator = moduleGrid.addModule(0, 3, CoreDeviceRegistry.triangleModule);
        var mDelay = moduleGrid.addModule(-2, 3, CoreDeviceRegistry.longDelayModule);
        moduleGrid.connect(mDelay, "OUT", mOscillator, "PHASE_IN");
        moduleGrid.connect(mOscillator, "OUT", mDelay, "IN");

        // The delay is deleted while both loop connections are still in place, and the state is
        // then saved and reloaded.
        mDelay.delete();
        p.save();
        p.reload();
        p.dispose();
    }

    @TestMethod
    public void copyModuleWithModulationRoutingsToSameGrid() throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t1 = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain = t1.getDeviceChain();
        var device = deviceChain.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var moduleGrid = device.getModuleGrid();
        // The POST_FX nested track of the poly grid holds a comb device. An LFO in the grid
        // modulates that comb's FREQ atom, so the modulation crosses from the module grid into a
        // nested device.
        var fxNested = device.getNested("CONTENTS/POST_FX");
        var t2 = fxNested.getTrack();
        var dc = t2.getDeviceChain();
        var comb = dc.insertDevice(0, CoreDeviceRegistry.combDevice);
        var mLfo = moduleGrid.addModule(0, 2, CoreDeviceRegistry.lfoModule);
        var lfo = mLfo.getAtom("CONTENTS/LFO", TestModulationSourceAtom.class);
        var cutoff = comb.getAtom("CONTENTS/FREQ", TestDecimalValueAtom.class);
        lfo.addModulation(cutoff, 0.5);
        // A copy of the LFO is pasted into cell (0, 4) of the same grid while its modulation of
        // the comb is still in place. No check follows the paste.
        var cell1 = moduleGrid.getCell(0, 4);
        cell1.paste(mLfo, InsertModifier.COPY.getBit());
        p.dispose();
    }

    @TestMethod
    public void copyModuleWithModulationRoutingsToOtherGrid() throws DeviceNotFoundException {
        var p = createTestProject(8, 0);
        var t1 = p.createTrack(TrackType.INSTRUMENT);
        var t2 = p.createTrack(TrackType.INSTRUMENT);
        var deviceChain1 = t1.getDeviceChain();
        var deviceChain2 = t2.getDeviceChain();
        t1.setName("Source");
        t2.setName("Dest");
        var device1 = deviceChain1.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var device2 = deviceChain2.insertDevice(0, CoreDeviceRegistry.polyGridDevice);
        var moduleGrid1 = device1.getModuleGrid();
        var moduleGrid2 = device2.getModuleGrid();
        var fxNested = device1.getNested("CONTENTS/POST_FX");
        var fxTrack = fxNested.getTrack();
        var dc = fxTrack.getDeviceChain();
        var comb = dc.insertDevice(0, CoreDeviceRegistry.combDevice);
        var mLfo = moduleGrid1.addModule(0, 2, CoreDeviceRegistry.lfoModule);
        var lfo = mLfo.getAtom("CONTENTS/LFO", TestModulationSourceAtom.class);
        var cutoff = comb.getAtom("CONTENTS/FREQ", TestDecimalValueAtom.class);
        lfo.addModulation(cutoff, 0.5);
        // The copy goes into the other track's grid at (0, 3), while the comb the LFO modulates
        // stays in device1's nested track.
        var cell2 = moduleGrid2.getCell(0, 3);
        cell2.paste(mLfo, InsertModifier.COPY.getBit());
        p.dispose();
    }
}
