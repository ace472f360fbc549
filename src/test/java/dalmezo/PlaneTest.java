/*
 * Checks Plane's quarter turns, its forward and reversed row and column writes, and its range
 * checks, reading each plane through its toString rows.
 */
package dalmezo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class PlaneTest {

    /**
     * Fills the nine cells from a string of digits read row by row: character i goes to cell (i %
     * 3, i / 3).
     */
    private static Plane plane(String cells) {
        Plane plane = new Plane();
        for (int i = 0; i < 9; i++) {
            plane.setCell(i % 3, i / 3, cells.charAt(i) - '0');
        }
        return plane;
    }

    @Test
    void quarterTurnsAndUpsideDownMoveTheCells() {
        Plane plane = plane("120300000");
        // Turning right sends the left column 1, 3, 0 to the top row as 0, 3, 1; the last check
        // shows that all three calls leave plane unchanged.
        assertEquals("031\n002\n000\n", plane.rotateRight().toString());
        assertEquals("000\n200\n130\n", plane.rotateLeft().toString());
        assertEquals("000\n003\n021\n", plane.upsideDown().toString());
        assertEquals("120\n300\n000\n", plane.toString());
    }

    @Test
    void rowsAndColumnsAreWrittenForwardOrReversed() {
        Plane plane = new Plane();
        plane.setRow(1, new int[] {1, 2, 3}, true);
        assertArrayEquals(new int[] {3, 2, 1}, plane.getRow(1));
        plane.setColumn(0, new int[] {4, 5, 1}, false);
        assertArrayEquals(new int[] {4, 5, 1}, plane.getColumn(0));
        // Column 2 is written reversed and overwrites the ends of row 1, so the rows end as 401,
        // 525 and 104.
        plane.setColumn(2, new int[] {4, 5, 1}, true);
        assertArrayEquals(new int[] {1, 5, 4}, plane.getColumn(2));
        assertEquals("401\n525\n104\n", plane.toString());
    }

    @Test
    void cellsRejectBadPositionsAndColours() {
        // Plane(3) fills every cell with 3, and the rejected calls leave the cells that way.
        Plane plane = new Plane(3);
        assertThrows(IndexOutOfBoundsException.class, () -> plane.getCell(3, 0));
        assertThrows(IndexOutOfBoundsException.class, () -> plane.setRow(-1, new int[3], false));
        assertThrows(IllegalArgumentException.class, () -> plane.setCell(0, 0, 6));
        assertThrows(IllegalArgumentException.class, () -> plane.init(-1));
        assertEquals("333\n333\n333\n", plane.toString());
    }
}
