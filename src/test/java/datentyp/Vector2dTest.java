/*
 * Checks Vector2d.isIn against the square with corners (0, 0) and (10, 10), given as four points
 * in order.
 */
package datentyp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class Vector2dTest {
    private static final Vector2d[] SQUARE = {new Vector2d(0, 0), new Vector2d(10, 0),
                                              new Vector2d(10, 10), new Vector2d(0, 10)};

    @Test
    void isInAcceptsInsideAndEdgesAndRejectsOutside() {
        assertTrue(new Vector2d(5, 5).isIn(SQUARE));
        // Points on an edge or at a corner count as inside, while 10.5, just past the right edge,
        // does not.
        assertTrue(new Vector2d(10, 5).isIn(SQUARE));
        assertTrue(new Vector2d(0, 0).isIn(SQUARE));
        assertFalse(new Vector2d(5, -5).isIn(SQUARE));
        assertFalse(new Vector2d(10.5, 5).isIn(SQUARE));
        assertFalse(new Vector2d(5, 11).isIn(SQUARE));
    }
}
