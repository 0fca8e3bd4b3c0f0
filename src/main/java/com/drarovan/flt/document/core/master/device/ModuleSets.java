package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * Measures of a set of grid modules taken together: the rows it spans and the grid that owns it.
 */
public final class ModuleSets {

    private ModuleSets() {
    }

    /** The topmost row any module of the set covers. */
    public static int topRow(Collection modules) {
        int top = Integer.MAX_VALUE;
        for (GridModule module : (Collection<GridModule>) modules) {
            top = Math.min(top, module.getY());
        }
        return top;
    }

    /** The bottommost row any module of the set covers: a module of height 2 at row 3 covers row 4. */
    public static int bottomRow(Collection modules) {
        int bottom = Integer.MIN_VALUE;
        for (GridModule module : (Collection<GridModule>) modules) {
            bottom = Math.max(bottom, module.getY() + module.getHeight() - 1);
        }
        return bottom;
    }

    /**
     * The grid device that owns every module of the set; null when the modules have no owner or do
     * not all have the same one.
     */
    public static Object owner(Collection modules) {
        Object owner = null;
        boolean first = true;
        for (GridModule module : (Collection<GridModule>) modules) {
            if (first) {
                owner = module.getOwnerDevice();
                first = false;
            } else if (module.getOwnerDevice() != owner) {
                return null;
            }
        }
        return owner;
    }
}
