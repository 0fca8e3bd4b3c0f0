/*
 * The operations a host offers on its content: entering and leaving, slicing to a multi-sampler
 * track, transposing, gain steps, a default action and clearing overrides. It also has checks for
 * sliding, splitting, quantizing, stretching, duplicating, freezing, fitting the view, cropping
 * and consolidating, and it fills a context menu.
 */
package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

public interface ActionHost {

    void enter();

    void exit();

    void sliceToMultiSamplerTrack();

    void transposeSemitoneUp();

    void transposeSemitoneDown();

    void transposeOctaveDown();

    void increaseGain6db();

    void reduceGain6db();

    void performDefault();

    void clearOverrides();

    boolean canSlideContent();

    boolean canSplit();

    boolean canQuantize();

    boolean canStretch();

    boolean canDuplicate();

    boolean canFreeze();

    boolean canFitView();

    boolean canCrop();

    boolean canConsolidate();

    /** Fills the menu that opens on the element at the anchor. */
    void populateMenu(MenuBuilder maker, Target anchor);
}
