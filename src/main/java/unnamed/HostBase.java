/*
 * Declares what a hosting program supplies to a Project2 document: life-cycle hooks, saving,
 * exporting and template packaging, messages and confirmations, file locations, sample format and
 * audio timing, mode flags, and device editing, labelling and sizing.
 */
package unnamed;

import java.io.IOException;

import java.io.File;

import com.drarovan.flt.device.DeviceInfo;

public interface HostBase {
    void onDocumentCreated(Project2 project);

    /**
     * Packages a template from the project and the three given files; input or output failures
     * come back as an IOException.
     */
    void packageTemplate(Project2 project, File texFile, File thumbFile, File jsonFile) throws IOException;

    void requestClose(Project2 document, Completion completion);

    void showInfo(Project2 document, String message);

    void showWarning(Project2 document, String message);

    boolean isHostControlled();

    void save(Project2 document, boolean asTemplate);

    void saveAs(Project2 document);

    void documentModified(Project2 document);

    void revert(Project2 document);

    void exportProject(Project2 document);

    File getProjectFile(Project2 document);

    File getDefaultLocation();

    void showError(Project2 document, String message);

    ResourceBinding2 getSampleFormat(Project2 document);

    /**
     * Takes one Runnable for going ahead and another for cancelling.
     */
    void confirm(Project2 document, String reason, Runnable action, Runnable cancel);

    AudioTimingSettings getAudioTiming();

    boolean isPluginMode();

    boolean isEmbedded();

    void openDeviceEditor(com.drarovan.flt.document.core.master.device.DeviceNode ms);

    String resolveLabel(DeviceInfo device, String previousLabel, String currentLabel);

    boolean isDeviceRestricted(DeviceInfo device);

    void confirmAction(String label, Runnable action, Runnable cancel);

    void resizeDeviceSlot(DeviceSlot slot, int width, int height);
}
