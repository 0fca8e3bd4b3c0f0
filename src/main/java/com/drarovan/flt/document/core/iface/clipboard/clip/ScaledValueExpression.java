/*
 * Clip holding a numeric amount that can depend on tempo. evaluate() returns the amount unchanged
 * unless scaled is set. When it is set, evaluate() combines the amount with the editor's current
 * tempo through Interpolation.scale and normalizes the result with MathUtil.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.Interpolation;
import unnamed.MathUtil;

public class ScaledValueExpression extends Clip2 {
    private final double amount;
    private final boolean scaled;

    public ScaledValueExpression(FileHandle handle, double value, boolean scaled) {
        super(handle);
        this.amount = value;
        this.scaled = scaled;
    }

    public double evaluate(TimelineEditor target) {
        if (this.scaled) {
            double value = target.getTransport().getTempo().getValue();
            return MathUtil.normalize(Interpolation.scale(this.amount, value, null));
        }
        return this.amount;
    }

    @Override
    public boolean isAvailable() {
        // Depends only on the raw amount, scaled or not: 0.0 gives false, 0.5 gives true.
        return this.amount > 0.0D;
    }
}
