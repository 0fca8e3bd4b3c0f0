package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.flt.document.core.master.device.GridModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public interface CollisionResolver {

    /**
     * Makes room on a module grid for the given module: it keeps its place, and every other module
     * of the grid that would overlap it is pushed down.
     */
    static void resolve(final ArrayList modules, final GridModule fixed) {
        resolve(modules, Collections.singletonList(fixed));
    }

    /**
     * Makes room on a module grid for the given modules: they keep their places, and the other
     * modules of the grid, taken from top to bottom (then left to right), are each pushed down
     * just below every module already placed that they would overlap.
     */
    static void resolve(final ArrayList modules, final Collection fixed) {
        final List<GridModule> placed = new ArrayList<>();
        for (final Object module : fixed) {
            placed.add((GridModule) module);
        }
        final List<GridModule> others = new ArrayList<>();
        for (final Object module : modules) {
            if (!fixed.contains(module)) {
                others.add((GridModule) module);
            }
        }
        others.sort(Comparator.comparingInt(GridModule::getY).thenComparingInt(GridModule::getX));
        for (final GridModule module : others) {
            boolean moved = true;
            while (moved) {
                moved = false;
                final Rect bounds = module.getBounds();
                for (final GridModule other : placed) {
                    final Rect otherBounds = other.getBounds();
                    if (bounds.intersects(otherBounds)) {
                        module.setY(otherBounds.getBottom());
                        moved = true;
                        break;
                    }
                }
            }
            placed.add(module);
        }
    }
}
