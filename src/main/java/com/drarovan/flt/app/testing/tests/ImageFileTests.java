/*
 * Creates one test per data file under "images-to-show" whose contents are recognised as image
 * file contents. Each test loads the image through the application's image loader, shows it in a
 * window, and disposes that window after a short pause. Files whose names start with "invalid" may
 * fail to load without failing the test.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.graphics.Drawable;

import java.io.IOException;

import unnamed.BitmapRenderer;
import unnamed.FileContents;
import unnamed.ImageComponent;
import unnamed.ImageFileContents;

@TestCategory(category = "Platform")
public class ImageFileTests extends DrarovanStudioTestDataFileTest {

    @Override
    protected String getTopLevelDirectoryPath() {
        return "images-to-show";
    }

    @Override
    protected boolean shouldCreateTestForFileType(FileContents t) {
        return t instanceof ImageFileContents;
    }

    @TestMethod
    public void testShowImage() throws InterruptedException {
        // loadImage returns null when an expected-invalid file fails to load, and the null check
        // then skips the window step.
        final Drawable drawable = getOpt(this::loadImage);
        if (drawable != null) {
            final BitmapRenderer renderer = get(() -> showImageInWindow(drawable));
            // Keeps the window visible for about 100 ms before its disposal is queued
            // asynchronously.
            Thread.sleep(100);
            asyncExec(renderer::dispose);
        }
    }

    private Drawable loadImage() {
        final MainApplication ppApp = MainApplication.current();
        // Decided before loading so the catch block knows whether an IOException is acceptable; a
        // file named "invalid-header.png" that fails to load returns null quietly, while any other
        // name fails the test.
        final boolean isExpectedToHaveFailed = getFile().getName().startsWith("invalid");
        try {
            return ppApp.getGraphics().getImageLoader().loadImage(getFile());
        } catch (IOException e) {
            if (!isExpectedToHaveFailed) {
                fail("Could not load and show image file", e);
            }
            return null;
        }
    }

    private BitmapRenderer showImageInWindow(Drawable drawable) {
        BitmapRenderer renderer = BitmapRenderer.create();
        renderer.setContent(ImageComponent.create(drawable));
        renderer.setVisible(true);
        return renderer;
    }
}
