package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationClip;

public interface AutomationEdit {
    Object getClips();

    void add(AutomationClip automationClip);

    void setLength(double value);
}
