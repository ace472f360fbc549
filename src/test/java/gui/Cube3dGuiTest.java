/*
 * Drives Cube3dGui and its static geometry. One test types keys, clicks a MultiButton region and
 * presses Shuffle and Solve on a shown frame, then compares the model with Cube moves; the other
 * checks that faces at a full quarter turn show what Cube.step gives. Frame work runs on the event
 * thread through onEdt, and waiting happens on the test thread.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

import dalmezo.Cube;
import dalmezo.Mode;
import model.CubeModel;

class Cube3dGuiTest {

    /**
     * Runs job on the event thread with invokeAndWait, keeps its result or its exception, and
     * rethrows that exception on the calling thread so that a failed job fails the test.
     */
    static <T> T onEdt(Callable<T> job) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        EventQueue.invokeAndWait(() -> {
            try {
                result.set(job.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /**
     * Searches nested containers depth first for a button with exactly this text, and returns null
     * if none has it.
     */
    static AbstractButton button(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container) {
                AbstractButton b = button((Container) c, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    static void assertCube(Cube expected, CubeModel actual) {
        for (int p = 0; p < 6; p++) {
            for (int y = 0; y < 3; y++) {
                for (int x = 0; x < 3; x++) {
                    assertEquals(expected.getPlane(p).getCell(x, y), actual.getPlane(p).getCell(x, y),
                            "plane " + p + " cell " + x + "," + y);
                }
            }
        }
    }

    /**
     * Polls every 20 ms until the frame is idle or millis pass. Because advance steps the model
     * before it resets the mode, the model already holds the last move once the frame is idle.
     */
    static void awaitIdle(Cube3dGui gui, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (gui.getMode() != Mode.Modes.doNothing && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(Mode.Modes.doNothing, gui.getMode(), "still playing");
        Thread.sleep(100);
    }

    private static void type(Cube3dGui gui, char key) {
        // A KEY_TYPED event on the frame reaches Cube3dGui's key dispatcher, which takes it
        // because the frame is its own root.
        gui.dispatchEvent(new KeyEvent(gui, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, key));
    }

    @Test
    void keysClicksAndSolvePlayOnTheModel() throws Exception {
        CubeModel model = new CubeModel();
        Cube3dGui gui = onEdt(() -> {
            Cube3dGui g = new Cube3dGui(model);
            g.setVisible(true);
            return g;
        });
        try {
            // 'z' is no hot key, so nothing starts.
            assertEquals(Mode.Modes.doNothing, onEdt(() -> {
                type(gui, 'z');
                return gui.getMode();
            }));
            // A key typed while a move plays is ignored.
            assertEquals(Mode.Modes.rotateCubeXRight, onEdt(() -> {
                // 'w' starts rotateCubeXRight on row 0, which needs STEPS ticks to finish, so the
                // 'e' typed in the same job is dropped.
                type(gui, 'w');
                type(gui, 'e');
                return gui.getMode();
            }));
            awaitIdle(gui, 5000);
            Cube expected = new Cube().step(new Mode(Mode.Modes.rotateCubeXRight, 0));
            assertCube(expected, model);

            // Hover over region 12 (77,139 .. 108,131 .. 107,162 .. 77,170), then click it.
            Component label = gui.multiButton.getComponent(0);
            // Region 12 holds hot key 'e': its tooltip shows that key, and its click plays the
            // move that pushYRight(2) gives.
            assertEquals("e", onEdt(() -> {
                label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_MOVED, 0, 0, 92, 150, 0, false));
                label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 92, 150, 1, false));
                return gui.tooltip.isVisible() ? gui.tooltip.getMessage() : "hidden";
            }));
            awaitIdle(gui, 5000);
            assertCube(expected.pushYRight(2), model);

            onEdt(() -> {
                // Shuffle changes the model at once; Solve then queues the solution and plays it
                // one move per STEPS ticks of PERIOD ms, at least 150 ms a move, hence the long
                // wait.
                button(gui.getContentPane(), "Shuffle").doClick();
                button(gui.getContentPane(), "Solve").doClick();
                return null;
            });
            awaitIdle(gui, 120000);
            for (int p = 0; p < 6; p++) {
                for (int i = 0; i < 9; i++) {
                    assertEquals(model.getPlane(p).getCell(1, 1), model.getPlane(p).getCell(i % 3, i / 3));
                }
            }
            assertFalse(gui.tooltip.isVisible());
        } finally {
            // The frame is disposed in finally, so a failed check still closes it.
            onEdt(() -> {
                gui.dispose();
                return null;
            });
        }
    }

    @Test
    void aFullQuarterTurnDrawsWhatStepGives() {
        // Maps each cell's centre and normal, turned into a key, to its plane and cell.
        Map<String, int[]> places = new HashMap<>();
        for (int p = 0; p < 6; p++) {
            for (int i = 0; i < 9; i++) {
                double[][] place = Cube3dGui.place(p, i % 3, i / 3);
                places.put(key(place[0], place[1]), new int[] {p, i % 3, i / 3});
            }
        }
        Cube cube = new Cube().shuffle(40);
        for (Mode.Modes m : Mode.Modes.values()) {
            // The row loop is skipped for the first two Mode.Modes constants, and every other
            // constant is tried on rows -1 to 2.
            for (int row = -1; row < 3 && m.ordinal() > 1; row++) {
                Mode mode = new Mode(m, row);
                Cube after = cube.step(mode);
                int seen = 0;
                // At turn 1 the turning layer is a full quarter turn on, so each coloured face
                // must land on a cell that shows step's colour there, and all 54 must be seen.
                for (Cube3dGui.Face face : Cube3dGui.faces(new CubeModel(cube), mode, 1)) {
                    if (face.colour >= 0) {
                        int[] at = places.get(key(face.centre, face.normal));
                        assertEquals(after.getPlane(at[0]).getCell(at[1], at[2]), face.colour, mode + " at " + at[0]);
                        seen++;
                    }
                }
                assertEquals(54, seen);
            }
        }
    }

    /**
     * Centres are doubled and rounded so that half values such as 1.5 become whole, and the
     * rounding absorbs the error of cos and sin: a turned 1.4999999 still gives 3.
     */
    private static String key(double[] centre, double[] normal) {
        StringBuilder s = new StringBuilder();
        for (int k = 0; k < 3; k++) {
            s.append(Math.round(centre[k] * 2)).append(',').append(Math.round(normal[k])).append(';');
        }
        return s.toString();
    }
}
