/*
 * Checks the plane windows: MainFrame's Random, Rotate Right and Rotate Left buttons against
 * Plane's own turns and the painted colours, and CubeGui's move and Clear buttons against Cube
 * moves across its six panels. Fields are read by reflection.
 */
package gui;

import static gui.Cube3dGuiTest.button;
import static gui.Cube3dGuiTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

import dalmezo.Cube;
import dalmezo.Plane;
import model.CubeModel;

class PlaneWindowsTest {

    /**
     * getDeclaredField looks only at the runtime class, so the field must be declared there and
     * not in a superclass.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void assertShows(Plane expected, PlaneGui panel) {
        for (int i = 0; i < 9; i++) {
            assertEquals(expected.getCell(i % 3, i / 3), panel.getPlaneModel().getCell(i % 3, i / 3), "cell " + i);
        }
    }

    @Test
    void mainFrameRandomAndRotateChangeThePanel() throws Exception {
        MainFrame frame = onEdt(() -> new MainFrame());
        PlaneGui panel = (PlaneGui) field(frame, "planeGui1");
        try {
            // The plane is cloned right after Random, so the later turns are compared with this
            // state.
            Plane before = onEdt(() -> {
                button(frame.getContentPane(), "Random").doClick();
                return panel.getPlaneModel().getPlane().clone();
            });
            BufferedImage image = onEdt(() -> {
                BufferedImage picture = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
                panel.paint(picture.getGraphics());
                return picture;
            });
            for (int i = 0; i < 9; i++) {
                // Samples the middle of each cell, e.g. i = 4 at half the width and height, away
                // from the dark outlines, and compares it with the colour that COLORS gives for
                // that cell.
                int x = (2 * (i % 3) + 1) * image.getWidth() / 6, y = (2 * (i / 3) + 1) * image.getHeight() / 6;
                assertEquals(PlaneGui.COLORS[before.getCell(i % 3, i / 3)].getRGB(), image.getRGB(x, y), "cell " + i);
            }
            onEdt(() -> {
                button(frame.getContentPane(), "Rotate Right").doClick();
                return null;
            });
            assertShows(before.rotateRight(), panel);
            onEdt(() -> {
                // After two left turns that follow one right turn, the plane is one left turn from
                // where it began.
                button(frame.getContentPane(), "Rotate Left").doClick();
                button(frame.getContentPane(), "Rotate Left").doClick();
                return null;
            });
            assertShows(before.rotateLeft(), panel);
        } finally {
            onEdt(() -> {
                frame.dispose();
                return null;
            });
        }
    }

    @Test
    void cubeGuiButtonsMoveThePanelsAsTheModel() throws Exception {
        CubeModel model = new CubeModel();
        CubeGui frame = onEdt(() -> new CubeGui(model));
        try {
            // Clicking the buttons in fields jButtonY0Right and jButtonRotateXRight must give the
            // same cube as pushYLeft(0) followed by rotateXRight.
            Cube expected = new Cube().pushYLeft(0).rotateXRight();
            onEdt(() -> {
                ((AbstractButton) field(frame, "jButtonY0Right")).doClick();
                ((AbstractButton) field(frame, "jButtonRotateXRight")).doClick();
                return null;
            });
            for (int p = 0; p < 6; p++) {
                // Panels planeGui1 to planeGui6 show planes 0 to 5.
                assertShows(expected.getPlane(p), (PlaneGui) field(frame, "planeGui" + (p + 1)));
            }
            onEdt(() -> {
                // Clear must bring every panel back to a fresh cube.
                button(frame.getContentPane(), "Clear").doClick();
                return null;
            });
            for (int p = 0; p < 6; p++) {
                assertShows(new Cube().getPlane(p), (PlaneGui) field(frame, "planeGui" + (p + 1)));
            }
        } finally {
            onEdt(() -> {
                frame.dispose();
                return null;
            });
        }
    }
}
