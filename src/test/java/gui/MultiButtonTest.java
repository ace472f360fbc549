/*
 * Checks that MultiButton's screen regions, hot keys and modes line up, and that a hot key can
 * only move to a free key.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dalmezo.Mode;
import datentyp.Vector2d;

class MultiButtonTest {

    @Test
    void regionsKeysAndModesStayAligned() {
        MultiButton button = new MultiButton();
        // (92, 150) lies in region 12, (46, 159) in region 0 and (1, 199) in none; with no active
        // region the mode is doNothing.
        assertEquals(12, button.findButton(new Vector2d(92, 150)));
        assertEquals(0, button.findButton(new Vector2d(46, 159)));
        assertEquals(-1, button.findButton(new Vector2d(1, 199)));
        assertEquals(Mode.Modes.doNothing, button.getMode().mode);

        button.setActiveButton(12);
        assertEquals('e', button.getActiveKey());
        // The hot key and the active region give the same Mode object, rotateCubeYRight on row 2.
        assertSame(button.getMode('e'), button.getMode());
        assertEquals(Mode.Modes.rotateCubeYRight, button.getMode().mode);
        assertEquals(2, button.getMode().modeRow);

        Mode unknown = button.getMode('z');
        assertEquals(Mode.Modes.doNothing, unknown.mode);
        assertEquals(-1, unknown.modeRow);
    }

    @Test
    void changeHotKeyRefusesAKeyThatAnotherRegionHolds() {
        MultiButton button = new MultiButton();
        // 'w' belongs to another region and is refused, and the region's own 'e' is accepted.
        // Region 24 is refused even the free 'z', after which 'z' replaces 'e' for region 12.
        assertFalse(button.changeHotKey(12, 'w'));
        assertTrue(button.changeHotKey(12, 'e'));
        assertFalse(button.changeHotKey(24, 'z'));
        assertTrue(button.changeHotKey(12, 'z'));
        assertFalse(button.hasHotKey('e'));
        assertTrue(button.hasHotKey('z'));
        assertEquals(Mode.Modes.rotateCubeYRight, button.getMode('z').mode);
    }
}
