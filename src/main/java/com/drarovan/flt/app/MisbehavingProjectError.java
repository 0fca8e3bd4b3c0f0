/*
 * Persistent problem report of error severity about a device owner. Its text is the owner's name
 * followed by "is misbehaving", plus the given message. describeTo adds nothing, so the text
 * passed to the base holds all the wording.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.DeviceOwner;

import unnamed.DescriptionVisitor;
import unnamed.ProblemReport;
import unnamed.Severity;
import unnamed.TextDescription;

class MisbehavingProjectError extends ProblemReport {
    private final String projectName;
    private final String message;
    
    public MisbehavingProjectError(final DeviceOwner project, final String message) {
        super(new TextDescription(project.getName() + " is misbehaving", message));
        this.projectName = project.getName();
        this.message = message;
    }
    
    @Override
    protected void describeTo(final DescriptionVisitor visitor) {
    }
    
    @Override
    public Severity getSeverity() {
        return Severity.ERROR;
    }
    
    @Override
    public boolean isPersistent() {
        return true;
    }
}
