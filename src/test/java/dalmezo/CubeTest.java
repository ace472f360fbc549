/*
 * Checks Cube's moves and queries: shuffled cubes end solved after their getSolution steps, a
 * fresh cube prints a fixed net, each move is undone by its opposite, bad arguments throw, edge
 * and corner lookups follow a move, and a queued program survives a move. Cubes are compared
 * through their toString nets.
 */
package dalmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CubeTest {
    /**
     * LEFT[a] and RIGHT[a] turn about the same axis a in opposite directions, so the loops below
     * pair them by index.
     */
    private static final Mode.Modes[] LEFT = {Mode.Modes.rotateCubeXLeft, Mode.Modes.rotateCubeYLeft,
                                              Mode.Modes.rotateCubeZLeft};
    private static final Mode.Modes[] RIGHT = {Mode.Modes.rotateCubeXRight, Mode.Modes.rotateCubeYRight,
                                               Mode.Modes.rotateCubeZRight};

    @Test
    void solutionOfShuffledCubesLeavesEveryPlaneOneColour() {
        // Each of 300 cubes is shuffled by 20 moves and stepped through its solution; every cell
        // of a plane must then equal that plane's centre cell (1, 1), so c = 5 checks cell (2, 1).
        for (int i = 0; i < 300; i++) {
            Cube cube = new Cube().shuffle(20);
            for (Mode step : cube.getSolution()) {
                cube = cube.step(step);
            }
            for (int p = 0; p < 6; p++) {
                for (int c = 0; c < 9; c++) {
                    assertEquals(cube.getPlane(p).getCell(1, 1), cube.getPlane(p).getCell(c % 3, c / 3), cube.toString());
                }
            }
        }
    }

    @Test
    void netShowsEachPlaneInItsPlace() {
        // A fresh cube prints plane 5 on top, planes 0, 1, 3 and 4 in a row, and plane 2 below,
        // each filled with its own number.
        String top = "    555        \n", side = "000 111 333 444\n", gap = "               \n",
               bottom = "    222        \n";
        assertEquals(top + top + top + gap + side + side + side + gap + bottom + bottom + bottom,
                     new Cube().toString());
    }

    @Test
    void everyPushAndTurnIsUndoneByItsOpposite() {
        Cube cube = new Cube().shuffle(30);
        for (int axis = 0; axis < 3; axis++) {
            // Row -1 is tried along with rows 0 to 2; cube is reused for every case, so step must
            // leave it unchanged.
            for (int row = -1; row < 3; row++) {
                Cube there = cube.step(new Mode(LEFT[axis], row));
                assertEquals(cube.toString(), there.step(new Mode(RIGHT[axis], row)).toString(), axis + "/" + row);
                assertEquals(cube.toString(), cube.step(new Mode(RIGHT[axis], row)).step(new Mode(LEFT[axis], row)).toString());
            }
            assertEquals(cube.rotate(axis, 0).toString(), cube.push(0, axis, 0).push(1, axis, 0).push(2, axis, 0).toString());
        }
    }

    @Test
    void movesRejectBadArguments() {
        Cube cube = new Cube();
        // IllegalArgumentException is expected for -1 or 3 as push's first argument, 3 as its
        // second and 2 as its third, for -1 or 2 in rotate, and for row 3 in step; doNothing and
        // nextSolutionStep return the very same cube.
        assertThrows(IllegalArgumentException.class, () -> cube.push(3, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> cube.push(-1, 1, 0));
        assertThrows(IllegalArgumentException.class, () -> cube.push(0, 3, 0));
        assertThrows(IllegalArgumentException.class, () -> cube.push(0, 2, 2));
        assertThrows(IllegalArgumentException.class, () -> cube.rotate(-1, 0));
        assertThrows(IllegalArgumentException.class, () -> cube.rotate(0, 2));
        assertThrows(IllegalArgumentException.class, () -> cube.step(new Mode(Mode.Modes.rotateCubeZLeft, 3)));
        assertSame(cube, cube.step(new Mode()));
        assertSame(cube, cube.step(new Mode(Mode.Modes.nextSolutionStep)));
    }

    @Test
    void findEdgeAndCornerFollowTheMoves() {
        Cube cube = new Cube();
        // Swapping the two colours returns the other cell of the same edge, and 5 and 2 share no
        // edge on a fresh cube, so that lookup is null; for corners the order of the last two
        // colours does not change the result.
        assertEquals(new CubePosition(5, 1, 2), cube.findEdge(5, 1));
        assertEquals(new CubePosition(1, 1, 0), cube.findEdge(1, 5));
        assertNull(cube.findEdge(5, 2));
        assertEquals(new CubePosition(5, 0, 2), cube.findCorner(5, 1, 0));
        assertEquals(new CubePosition(5, 0, 2), cube.findCorner(5, 0, 1));
        assertNull(cube.findCorner(5, 2, 1));
        Cube turned = cube.pushYLeft(0);
        assertEquals(new CubePosition(5, 2, 1), turned.findEdge(5, 1));
        assertEquals(new CubePosition(2, 0, 0), turned.findCorner(1, 5, 0));
        // A CubePosition made with a fourth argument 9 still matches in a HashSet, so equals and
        // hashCode agree with the three-argument one.
        assertTrue(new java.util.HashSet<>(java.util.List.of(cube.findEdge(5, 1))).contains(new CubePosition(5, 1, 2, 9)));
    }

    @Test
    void programStepsComeOutInOrderAndTravelWithMoves() {
        Cube cube = new Cube();
        cube.addProgram(Cube.programPoints);
        // The moved cube keeps the program: it yields the same Mode objects in order and then a
        // doNothing Mode rather than null, while reading them leaves cube's own queue in place
        // until clearProgram.
        Cube moved = cube.pushXLeft(1);
        for (Mode step : Cube.programPoints) {
            assertSame(step, moved.getNextProgramStep());
        }
        assertEquals(Mode.Modes.doNothing, moved.getNextProgramStep().mode);
        assertTrue(cube.hasNextProgramStep());
        cube.clearProgram();
        assertFalse(cube.hasNextProgramStep());
    }
}
