/*
 * Builds a three-level test tree over the controller definitions that the application's controller
 * service reports, then runs checks on each definition. The root node has neither a vendor nor a
 * definition: it rescans the service and creates one child per distinct vendor, in sorted order.
 * Each vendor node creates one child per definition of that vendor. Only nodes holding a
 * definition stop expanding and run the checks, which cover the help file, MIDI port-name
 * discovery pairs and starting the controller asynchronously.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.FileReference;
import com.drarovan.base.io.LocalFileReference;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AsyncTaskHandle;
import unnamed.ContentFormat;
import unnamed.ControllerDefinition;
import unnamed.ControllerService;
import unnamed.FileLoader;

@TestCategory(category = "Controllers")
public class ControllerTests extends DrarovanStudioIntegrationTest
{
    /**
     * Set only on vendor-level children and null on the root, which is how
     * listChildrenPerTestMethod tells those two levels apart.
     */
    private String mVendor;
    /**
     * Set only on leaf children; the test methods dereference it, so they rely on running only
     * where hasChildrenPerTestMethod returns false.
     */
    private ControllerDefinition mDefinition;

    @TestMethod
    public void checkHelpFileExists() throws IOException
    {
        if (mDefinition.hasHelp()) {
            // Only a local file reference can be checked on disk; any other kind of reference
            // passes without a check.
            final FileReference helpFile = mDefinition.getHelpFile(getApplication().getResources());
            if (helpFile instanceof LocalFileReference) {
                check("help file exists", ((LocalFileReference)helpFile).getFile().isFile());
            }
        } else if (mDefinition.getContentFormat() == null) {
            fail("No help exists for built-in extension");
        }
    }

    @TestMethod
    public void checkCanAutoDetectUsingMidiPortNames()
    {
        // A definition with at least one MIDI input or output port must offer port-name pairs for
        // auto-detection, unless its vendor is exactly "Generic".
        if (!mDefinition.getVendor().equals("Generic") && (mDefinition.getMidiInPortCount() > 0 || mDefinition.getMidiOutPortCount() > 0)) {
            check("Has discoverable driver name pairs", !mDefinition.getDiscoveryPortNamePairs().isEmpty());
        }
    }

    @TestMethod(timeout = -1)
    public void checkCanStartStopAndRestart()
    {
        // Vendors whose name contains this string are excluded from the start check; definitions
        // with no MIDI ports and no hardware devices have nothing to start and pass without
        // running anything.
        if (mDefinition.getVendor().contains("Nektar")) {
            // Nektar controllers are skipped
        } else if (mDefinition.getMidiInPortCount() > 0 || mDefinition.getMidiOutPortCount() > 0 || mDefinition.getHardwareDeviceCount() > 0) {
            final AsyncTaskHandle initialized = new AsyncTaskHandle();
            // startController runs through asyncExec and signals the handle, and the test thread
            // then waits up to 15 seconds for that signal before failing.
            asyncExec(() -> getApplication().startController(mDefinition, initialized));
            waitForAsyncTask("Controller to initialize", initialized, 15, TimeUnit.SECONDS);
        }
    }

    @Override
    public String getTestName()
    {
        if (mDefinition != null) {
            final ContentFormat builtIn = mDefinition.getContentFormat();
            // A null content format marks a built-in and yields "name (builtin)"; otherwise the
            // format's name goes in the brackets, e.g. name "X" with format "Y" gives "X (Y)".
            if (builtIn == null) {
                return validTestName(mDefinition.getName() + " (builtin)");
            } else {
                return validTestName(mDefinition.getName() + " (" + builtIn.getName() + ")");
            }
        }

        if (mVendor != null) {
            return mVendor;
        }

        return super.getTestName();
    }

    @Override
    protected boolean hasChildrenPerTestMethod()
    {
        return mDefinition == null;
    }

    @Override
    protected void listChildrenPerTestMethod(final Collection childrenColl)
    {
        final ControllerService controllersService = get(() -> getApplication().getControllerService());
        // Only the root rescans, so vendor nodes list from the definitions found by that one scan.
        if (mVendor == null) {
            controllersService.rescan();
        }

        final List<ControllerDefinition> definitions = controllersService.getDefinitions();
        // Ignored definitions are dropped before both levels are built, so a vendor whose every
        // definition is ignored gets no node at all.
        definitions.removeIf(this::shouldIgnoreTestForController);

        if (mVendor == null) {
            final List<String> vendors = new ArrayList<>();
            for (final ControllerDefinition definition : definitions) {
                final String vendor = definition.getVendor();
                // The contains check keeps each vendor once, however many definitions share it.
                if (!vendors.contains(vendor)) {
                    vendors.add(vendor);
                }
            }
            Collections.sort(vendors);
            for (final String vendor : vendors) {
                final ControllerTests child = (ControllerTests)createChild();
                child.mVendor = vendor;
                childrenColl.add(child);
            }
        } else {
            for (final ControllerDefinition definition : definitions) {
                if (definition.getVendor().equals(mVendor)) {
                    final ControllerTests child = (ControllerTests)createChild();
                    child.mDefinition = definition;
                    childrenColl.add(child);
                }
            }
        }
    }

    private boolean shouldIgnoreTestForController(final ControllerDefinition definition)
    {
        // A definition is skipped only when it is a FileLoader and its vendor matches exactly;
        // every other definition is tested.
        if (definition instanceof FileLoader && definition.getVendor().equals("Nektar")) {
            return true;
        }

        return false;
    }
}
