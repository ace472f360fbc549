/*
 * Models a 3×3×3 cube as six Plane grids and produces moved copies of it. Each whole-cube turn
 * (rotateX/Y/Z) and each single-layer move (pushX/Y/Z) builds a new Cube and changes only that
 * copy, so a move never alters the instance it is called on. step maps a Mode to one of those
 * methods, which lets the static Mode arrays act as canned move sequences. getSolution reads the
 * six centre colours and builds a move list layer by layer. It replays each batch on a private
 * clone, so its findEdge and findCorner lookups over the fixed sticker tables always see the
 * current state. Each cube also carries a first-in, first-out queue of pending Modes, filled with
 * addProgram and drained with getNextProgramStep.
 */
package dalmezo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Representation of the Cube itself:
 * Consists of a field of 6 representing the 6 Planes of the cube.
 */

public class Cube {
    /**
     * Planes 0 to 3 form the ring that the Y moves cycle through; planes 4 and 5 are the two faces
     * the Y moves only turn in place, with row 0 of the ring next to plane 5 and row 2 next to
     * plane 4. A slot index does not always equal the number its Plane was built with: init puts
     * Plane(2) in slot 4, Plane(3) in slot 2 and Plane(4) in slot 3.
     */
    private Plane[] plane = new Plane[6];
    /**
     * Half turns of each middle slice in turn: two quarter turns of X slice 1, then of Y slice 1,
     * then of Z slice 1.
     */
    public static Mode[] programFlower = {new Mode(Mode.Modes.rotateCubeXRight,1),
                                           new Mode(Mode.Modes.rotateCubeXRight,1),
                                           new Mode(Mode.Modes.rotateCubeYLeft,1),
                                           new Mode(Mode.Modes.rotateCubeYLeft,1),
                                           new Mode(Mode.Modes.rotateCubeZLeft,1),
                                           new Mode(Mode.Modes.rotateCubeZLeft,1)};


    /**
     * Four quarter turns of the two middle slices on slice 1: X right, Y left, X left, Y right, so
     * each slice is turned and later turned back.
     */
    public static Mode[] programPoints = {new Mode(Mode.Modes.rotateCubeXRight,1),
                                           new Mode(Mode.Modes.rotateCubeYLeft,1),
                                           new Mode(Mode.Modes.rotateCubeXLeft,1),
                                           new Mode(Mode.Modes.rotateCubeYRight,1)};


    /**
     * Ten repeats of a Z layer 0 half turn followed by a one-argument YLeft step, then half turns
     * of Z slice 1 and X slice 1.
     */
    public static Mode[] programStripes = {new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeZLeft,0),
                                            new Mode(Mode.Modes.rotateCubeYLeft),
                                            new Mode(Mode.Modes.rotateCubeZLeft,1),
                                            new Mode(Mode.Modes.rotateCubeZLeft,1),
                                            new Mode(Mode.Modes.rotateCubeXRight,1),
                                            new Mode(Mode.Modes.rotateCubeXRight,1),
                                          };

    /**
     * The first and last moves are opposite turns of X layer 2 around one Y slice-1 turn, the same
     * conjugate shape the two corner programs below use.
     */
    public static Mode[] programPlane1GetEdge = {new Mode(Mode.Modes.rotateCubeXRight,2) //Bring Edge next to top corner left position
                                                ,new Mode(Mode.Modes.rotateCubeYLeft,1)
                                                ,new Mode(Mode.Modes.rotateCubeXLeft,2)};

    /**
     * Z layer 2 right, Y layer 2 left, Z layer 2 left: the conjugate shape of the edge program,
     * built on Z instead of X.
     */
    public static Mode[] programPlane1GetLeftCorner = {new Mode(Mode.Modes.rotateCubeZRight,2)   //Bring left corner from bottom to top
                                                      ,new Mode(Mode.Modes.rotateCubeYLeft,2)
                                                      ,new Mode(Mode.Modes.rotateCubeZLeft,2)};

    /**
     * Mirror of programPlane1GetLeftCorner that uses X layer 2 instead of Z layer 2 and turns Y
     * layer 2 right instead of left.
     */
    public static Mode[] programPlane1GetRightCorner = {new Mode(Mode.Modes.rotateCubeXLeft,2)   //Bring right corner from bottom to top
                                                       ,new Mode(Mode.Modes.rotateCubeYRight,2)
                                                       ,new Mode(Mode.Modes.rotateCubeXRight,2)};

    /**
     * Seven moves: an X-layer-2 conjugate of a Y layer 2 left turn, then a Z-layer-2 conjugate of
     * a Y layer 2 half turn.
     */
    public static Mode[] programPlane1GetBottomCorner = {new Mode(Mode.Modes.rotateCubeXLeft,2)  //Bring bottom corner from bottom to top
                                                        ,new Mode(Mode.Modes.rotateCubeYLeft,2)
                                                        ,new Mode(Mode.Modes.rotateCubeXRight,2)
                                                        ,new Mode(Mode.Modes.rotateCubeZRight,2)
                                                        ,new Mode(Mode.Modes.rotateCubeYRight,2)
                                                        ,new Mode(Mode.Modes.rotateCubeYRight,2)
                                                        ,new Mode(Mode.Modes.rotateCubeZLeft,2)};

    /**
     * X layer 2 left, Y layer 2 right, X layer 2 right, Y layer 2 left, then the first three moves
     * once more.
     */
    public static Mode[] programPlane1LeftRotateCorner = {new Mode(Mode.Modes.rotateCubeXLeft,2)   //Rotate corner position left
                                                         ,new Mode(Mode.Modes.rotateCubeYRight,2)
                                                         ,new Mode(Mode.Modes.rotateCubeXRight,2)
                                                         ,new Mode(Mode.Modes.rotateCubeYLeft,2)
                                                         ,new Mode(Mode.Modes.rotateCubeXLeft,2)
                                                         ,new Mode(Mode.Modes.rotateCubeYRight,2)
                                                         ,new Mode(Mode.Modes.rotateCubeXRight,2)};
    /**
     * Identical to programPlane1LeftRotateCorner except that every Y layer 2 turn goes the other
     * way.
     */
    public static Mode[] programPlane1RightRotateCorner = {new Mode(Mode.Modes.rotateCubeXLeft,2)   //Rotate corner position right
                                                         ,new Mode(Mode.Modes.rotateCubeYLeft,2)
                                                         ,new Mode(Mode.Modes.rotateCubeXRight,2)
                                                         ,new Mode(Mode.Modes.rotateCubeYRight,2)
                                                         ,new Mode(Mode.Modes.rotateCubeXLeft,2)
                                                         ,new Mode(Mode.Modes.rotateCubeYLeft,2)
                                                         ,new Mode(Mode.Modes.rotateCubeXRight,2)};

    /**
     * Two four-move halves: row-0 turns alternate first with Z layer 2 turns, then with X layer 2
     * turns.
     */
    public static Mode[] programPlane2EdgesLeft = {new Mode(Mode.Modes.rotateCubeYLeft, 0),
                                                     new Mode(Mode.Modes.rotateCubeZLeft, 2)   //Move Edge from top left position to its target position on the equator
                                                     ,new Mode(Mode.Modes.rotateCubeYRight, 0)
                                                     ,new Mode(Mode.Modes.rotateCubeZRight, 2)
                                                     ,new Mode(Mode.Modes.rotateCubeYRight, 0)
                                                     ,new Mode(Mode.Modes.rotateCubeXRight, 2)
                                                     ,new Mode(Mode.Modes.rotateCubeYLeft, 0)
                                                     ,new Mode(Mode.Modes.rotateCubeXLeft, 2)};
    /**
     * Mirror of programPlane2EdgesLeft: every row-0 turn and every X layer 2 turn is reversed, and
     * the Z turns use layer 0 instead of layer 2.
     */
    public static Mode[] programPlane2EdgesRight = {new Mode(Mode.Modes.rotateCubeYRight, 0),
                                                     new Mode(Mode.Modes.rotateCubeZLeft, 0)     //Move Edge from top right position to its target position on the equator
                                                     ,new Mode(Mode.Modes.rotateCubeYLeft, 0)
                                                     ,new Mode(Mode.Modes.rotateCubeZRight, 0)
                                                     ,new Mode(Mode.Modes.rotateCubeYLeft, 0)
                                                     ,new Mode(Mode.Modes.rotateCubeXLeft, 2)
                                                     ,new Mode(Mode.Modes.rotateCubeYRight, 0)
                                                     ,new Mode(Mode.Modes.rotateCubeXRight, 2)};

    /**
     * Row 0 right, X layer 2 right, a Z-layer-0 conjugate of a row-0 right turn, row 0 left, then
     * X layer 2 left.
     */
    public static Mode[] programPlane3SwapEdges = {new Mode(Mode.Modes.rotateCubeYRight,0)     //Swap two edges in top layer
                                                     ,new Mode(Mode.Modes.rotateCubeXRight,2)
                                                     ,new Mode(Mode.Modes.rotateCubeZLeft,0)
                                                     ,new Mode(Mode.Modes.rotateCubeYRight,0)
                                                     ,new Mode(Mode.Modes.rotateCubeZRight,0)
                                                     ,new Mode(Mode.Modes.rotateCubeYLeft,0)
                                                     ,new Mode(Mode.Modes.rotateCubeXLeft,2)};
    /**
     * Four repeats of the pair X layer 2 right, Y slice 1 left; getSolution appends it when the
     * sticker it checks on plane 2 does not match.
     */
    public static Mode[] programPlane3FlipEdges = {new Mode(Mode.Modes.rotateCubeXRight,2)    //Flip two edges at the side planes of the cube
                                                    ,new Mode(Mode.Modes.rotateCubeYLeft,1)
                                                    ,new Mode(Mode.Modes.rotateCubeXRight,2)
                                                    ,new Mode(Mode.Modes.rotateCubeYLeft,1)
                                                    ,new Mode(Mode.Modes.rotateCubeXRight,2)
                                                    ,new Mode(Mode.Modes.rotateCubeYLeft,1)
                                                    ,new Mode(Mode.Modes.rotateCubeXRight,2)
                                                    ,new Mode(Mode.Modes.rotateCubeYLeft,1)};

    /**
     * Two four-move halves, each a Z layer 2 turn, a row-0 right turn, a Z layer 0 turn and a
     * row-0 left turn; the second half turns both Z layers the opposite way.
     */
    public static Mode[] programPlane3SwapLeftCorner = {new Mode(Mode.Modes.rotateCubeZLeft, 2) //Swap left corner
                                                        , new Mode(Mode.Modes.rotateCubeYRight, 0)
                                                        , new Mode(Mode.Modes.rotateCubeZLeft, 0)
                                                        , new Mode(Mode.Modes.rotateCubeYLeft, 0)
                                                        , new Mode(Mode.Modes.rotateCubeZRight, 2)
                                                        , new Mode(Mode.Modes.rotateCubeYRight, 0)
                                                        , new Mode(Mode.Modes.rotateCubeZRight, 0)
                                                        , new Mode(Mode.Modes.rotateCubeYLeft, 0)
                                                        };
    /**
     * Derived from programPlane3SwapLeftCorner by exchanging Z layers 0 and 2 and reversing every
     * row-0 turn, move by move.
     */
    public static Mode[] programPlane3SwapRightCorner = {new Mode(Mode.Modes.rotateCubeZLeft, 0)
                                                         , new Mode(Mode.Modes.rotateCubeYLeft, 0)
                                                         , new Mode(Mode.Modes.rotateCubeZLeft, 2)
                                                         , new Mode(Mode.Modes.rotateCubeYRight, 0)
                                                         , new Mode(Mode.Modes.rotateCubeZRight, 0)
                                                         , new Mode(Mode.Modes.rotateCubeYLeft, 0)
                                                         , new Mode(Mode.Modes.rotateCubeZRight, 2)
                                                         , new Mode(Mode.Modes.rotateCubeYRight, 0)
                                                        };
    /**
     * The four moves X layer 2 right, Z layer 2 left, X layer 2 left, Z layer 2 right, done twice;
     * getSolution appends the whole array once or twice, depending on which side shows the target
     * colour.
     */
    public static Mode[] programPlane3FlipCorner = {new Mode(Mode.Modes.rotateCubeXRight,2)
                                                    ,new Mode(Mode.Modes.rotateCubeZLeft,2)
                                                    ,new Mode(Mode.Modes.rotateCubeXLeft,2)
                                                    ,new Mode(Mode.Modes.rotateCubeZRight,2)
                                                    ,new Mode(Mode.Modes.rotateCubeXRight,2)
                                                    ,new Mode(Mode.Modes.rotateCubeZLeft,2)
                                                    ,new Mode(Mode.Modes.rotateCubeXLeft,2)
                                                    ,new Mode(Mode.Modes.rotateCubeZRight,2)
                                                     };

    /**
     * Twelve pairs: entries 2i and 2i+1 are the two stickers of one edge slot and share the same
     * fourth value. findEdge and correspondingEdgePosition walk the table two at a time, so
     * entries may only be added or removed in pairs.
     */
    private static CubePosition[] edgePositions = {new CubePosition(0, 1, 0, 0) //PlaneNo,x,y,edgeNo
                                                  ,new CubePosition(5, 0, 1, 0)
                                                  ,new CubePosition(0, 1, 2, 1)
                                                  ,new CubePosition(4, 0, 1, 1)
                                                  ,new CubePosition(0, 0, 1, 2)
                                                  ,new CubePosition(3, 2, 1, 2)
                                                  ,new CubePosition(0, 2, 1, 3)
                                                  ,new CubePosition(1, 0, 1, 3)
                                                  ,new CubePosition(1, 1, 0, 4)
                                                  ,new CubePosition(5, 1, 2, 4)
                                                  ,new CubePosition(1, 1, 2, 5)
                                                  ,new CubePosition(4, 1, 0, 5)
                                                  ,new CubePosition(1, 2, 1, 6)
                                                  ,new CubePosition(2, 0, 1, 6)
                                                  ,new CubePosition(2, 1, 0, 7)
                                                  ,new CubePosition(5, 2, 1, 7)
                                                  ,new CubePosition(2, 1, 2, 8)
                                                  ,new CubePosition(4, 2, 1, 8)
                                                  ,new CubePosition(2, 2, 1, 9)
                                                  ,new CubePosition(3, 0, 1, 9)
                                                  ,new CubePosition(3, 1, 0, 10)
                                                  ,new CubePosition(5, 1, 0, 10)
                                                  ,new CubePosition(3, 1, 2, 11)
                                                  ,new CubePosition(4, 1, 2, 11)
    };

    /**
     * Eight triples: entries 3i, 3i+1 and 3i+2 are the three stickers of one corner slot and share
     * the fourth value that getSolution reads back with getNo. findCorner walks the table three at
     * a time, so its length must stay a multiple of three.
     */
    private static CubePosition[] cornerPositions = {new CubePosition(0, 0, 0, 0) //PlaneNo,x,y,cornerNo
            , new CubePosition(5, 0, 0, 0)
            , new CubePosition(3, 2, 0, 0)
            , new CubePosition(1, 0, 0, 1)
            , new CubePosition(5, 0, 2, 1)
            , new CubePosition(0, 2, 0, 1)
            , new CubePosition(2, 0, 0, 2)
            , new CubePosition(5, 2, 2, 2)
            , new CubePosition(1, 2, 0, 2)
            , new CubePosition(3, 0, 0, 3)
            , new CubePosition(5, 2, 0, 3)
            , new CubePosition(2, 2, 0, 3)
            , new CubePosition(0, 0, 2, 4)
            , new CubePosition(3, 2, 2, 4)
            , new CubePosition(4, 0, 2, 4)
            , new CubePosition(1, 0, 2, 5)
            , new CubePosition(0, 2, 2, 5)
            , new CubePosition(4, 0, 0, 5)
            , new CubePosition(2, 0, 2, 6)
            , new CubePosition(1, 2, 2, 6)
            , new CubePosition(4, 2, 0, 6)
            , new CubePosition(3, 0, 2, 7)
            , new CubePosition(2, 2, 2, 7)
            , new CubePosition(4, 2, 2, 7)
    };
    /**
     * Pending steps in first-in, first-out order: addProgram appends at the tail and
     * getNextProgramStep removes from the head. Wrapping with Collections.synchronizedList makes
     * each single list call synchronized on the list.
     */
    private List<Mode> program;  //Object with program steps for the cube

    public Cube() {
        // The list must exist before init runs, because init clears it; swapping these two lines
        // would dereference a null field.
        program = Collections.synchronizedList(new LinkedList<Mode>());
        init();
    }
    
    /**
     * Copies the pending program into a new list and replaces each of the six planes with its
     * clone, so the push methods can edit rows of the copy in place. The Mode objects themselves
     * are shared by both lists.
     */
    public Cube(Cube cube) {
        program = Collections.synchronizedList(new LinkedList<Mode>(cube.program));
        for (int i=0;i<6;i++)
            plane[i] = cube.plane[i].clone();
    }

    /**
     * Same as the copy constructor; every move method makes a copy this way, or through the
     * constructor directly, before it changes anything.
     */
    public Cube clone() {
        return new Cube(this);
    }

    /**
     * Generates a completed cube of 6 planes with every plane is a one colored plane
     */
    public final void init() {
        // Puts a fresh single-colour Plane in every slot and empties the pending program, so a
        // reset also drops queued steps. The constructor numbers do not follow slot order for
        // slots 2, 3 and 4, and getSolution reads the centre cells rather than relying on slot
        // numbers.
        plane[0] = new Plane(0);
        plane[1] = new Plane(1);
        plane[4] = new Plane(2);
        plane[2] = new Plane(3);
        plane[3] = new Plane(4);
        plane[5] = new Plane(5);
        program.clear();
    }

    /**
     * The cube is shuffled
     * @param n = number of random movements while shuffling
     */
    public Cube shuffle(int n) {
        // Each round applies one random layer move: layer 0 to 2, axis 0 to 2 and direction 0 or
        // 1, each picked by truncating Math.random() times the range. Because push returns a new
        // cube, this instance keeps its state and the shuffled copy is returned; with n of zero or
        // less the loop does not run and this same instance comes back.
        Cube cube = this;
        for (int i=0;i<n;i++)
            cube = cube.push((int)(Math.random()*3),(int)(Math.random()*3),(int)(Math.random()*2));
        return cube;
    }
 
    public int getCell(CubePosition p) {
        // The position's plane number picks the Plane and its x and y pick the cell; unlike
        // getPlane, there is no range check here.
        return plane[p.getPlane()].getCell(p.getX(),p.getY());
    }

    /**
     *
     * @param plane Planeno
     * @return returns the requested plane
     */
    public Plane getPlane(int plane) {
        // Accepts only 0 to 5 and returns the stored Plane itself rather than a copy, so changes
        // made through it alter this cube.
        if (plane < 0 || plane > 5)
            throw new IndexOutOfBoundsException("Wrong Plane Number: " + plane);
        return this.plane[plane];
    }

    /**
     * A negative modeRow selects a turn of the whole cube on that axis; any other modeRow pushes
     * that single layer, and the push method throws for values above 2. Example: rotateCubeZLeft
     * with row 2 calls pushZLeft(2). A mode value not listed in the switch leaves the cube as it
     * is and returns this same instance.
     */
    public Cube step(Mode mode) {
        switch (mode.mode) {
            case rotateCubeXRight:
                    if (mode.modeRow < 0) return rotateXRight();
                    return pushXRight(mode.modeRow);
            case rotateCubeXLeft:
                    if (mode.modeRow < 0) return rotateXLeft();
                    return pushXLeft(mode.modeRow);
            case rotateCubeYRight:
                    if (mode.modeRow < 0) return rotateYRight();
                    return pushYRight(mode.modeRow);
            case rotateCubeYLeft:
                    if (mode.modeRow < 0) return rotateYLeft();
                    return pushYLeft(mode.modeRow);
            case rotateCubeZRight:
                    if (mode.modeRow < 0) return rotateZRight();
                    return pushZRight(mode.modeRow);
            case rotateCubeZLeft:
                    if (mode.modeRow < 0) return rotateZLeft();
                    return pushZLeft(mode.modeRow);
        }
        return this;
    }

    public void addProgram(Mode mode) {
        // Appends one step to the tail of the pending program.
        program.add(mode);
    }
    public void addProgram(Mode[] program) {
        addProgram(this.program, program);
    }

    /**
     * Appends the array's Modes in array order to any list; getSolution uses it to fill its local
     * solution list. The references are added rather than copies, so the static canned Modes are
     * shared by every list that receives them.
     */
    public static void addProgram(List<Mode> program, Mode[] p) {
        for (int i=0;i<p.length;i++)
            program.add(p[i]);
    }

    public void clearProgram() { program.clear(); }
    public boolean hasNextProgramStep() { return !program.isEmpty(); }
    /**
     * Removes and returns the head of the program. On an empty program it returns a new default
     * Mode instead of null or an exception.
     */
    public Mode getNextProgramStep() {
        if (program.isEmpty()) {
            return new Mode();
        } else {
            return program.remove(0);
        }
    }

    /**
     * Checks the table pair by pair, and a match on either member returns its partner. Example:
     * the plane 0 sticker at x 1, y 0 returns the plane 5 sticker at x 0, y 1. A position that
     * belongs to no edge pair, such as a centre, yields null.
     */
    public CubePosition correspondingEdgePosition(CubePosition p) {
        for (int i=0;i<edgePositions.length/2;i++) {
            if (p.equals(edgePositions[2*i]))
                return edgePositions[i*2+1];
            if (p.equals(edgePositions[2*i+1]))
                return edgePositions[i*2];
        }
        return null;
    }

    /**
     * Returns the slot that shows color1 on the edge piece whose stickers are color1 and color2.
     * Each pair is tested both ways round, so the piece is found however it is flipped. It returns
     * null when no pair matches; if several pairs match, the first in table order wins.
     */
    public CubePosition findEdge(int color1, int color2) {
        CubePosition first,second;
        for (int i=0;i<edgePositions.length/2;i++) {
            first = edgePositions[i*2];
            second = edgePositions[i*2+1];
            if (getCell(first) == color1 && getCell(second) == color2)
                return first;
            if (getCell(second) == color1 && getCell(first) == color2)
                return second;
        }
        return null;
    }

    /**
     * Returns the slot that shows color1 on the corner piece made of color1, color2 and color3.
     * Within each triple, every sticker is tried as the color1 one, and the other two may show
     * color2 and color3 in either order, so all three twists are covered. It returns null when no
     * triple matches.
     */
    public CubePosition findCorner(int color1, int color2, int color3) {
        CubePosition first,second,third;
        for (int i=0;i<cornerPositions.length/3;i++) {
            first = cornerPositions[i*3];
            second = cornerPositions[i*3+1];
            third = cornerPositions[i*3+2];
            if (getCell(first) == color1
                    && (getCell(second) == color2 && getCell(third) == color3 || getCell(second) == color3 && getCell(third) == color2))
                return first;
            if (getCell(second) == color1
                    && (getCell(third) == color2 && getCell(first) == color3 || getCell(third) == color3 && getCell(first) == color2))
                return second;
            if (getCell(third) == color1
                    && (getCell(first) == color2 && getCell(second) == color3 || getCell(first) == color3 && getCell(second) == color2))
                return third;
        }
        return null;
    }

    /**
     * Builds a move list without changing this cube. The phases are: first-layer edges,
     * first-layer corners, a half turn of the whole cube, middle-layer edges, last-layer edge
     * placement, edge flips, two corner swaps and corner twists. Each batch records its start
     * index k, appends its moves, and replays only the entries from k onward on the clone, so
     * every search sees all earlier moves. main applies the returned array with step.
     */
    public Mode[] getSolution() {
        ArrayList<Mode> solution = new ArrayList<>();
        // Target colours come from the centre cells: index 0 from plane 5, indexes 1 to 3 from
        // planes 1 to 3, index 4 from plane 0 and index 5 from plane 4. Indexes 1 to 4 thus follow
        // the ring order 1, 2, 3, 0, which is why neighbouring sides are found with wrapping index
        // formulas below.
        int solutionColors[] = new int[6];
        int k;
        solutionColors[0] = this.plane[5].getCell(1, 1);
        solutionColors[1] = this.plane[1].getCell(1,1);
        solutionColors[2] = this.plane[2].getCell(1,1);
        solutionColors[3] = this.plane[3].getCell(1,1);
        solutionColors[4] = this.plane[0].getCell(1,1);
        solutionColors[5] = this.plane[4].getCell(1,1);
        // Working copy that is moved along with the list, so this cube stays untouched.
        Cube cube = this.clone();
        CubePosition p;
        int n;
        //Plane 1
        for (int c=1;c<5;c++) {
            // Start of this round's moves; they are replayed onto the clone at the end of the
            // round.
            k = solution.size();
            // p is the slot showing colour 0 on the edge between colour 0 and side colour c. When
            // p is null, no positioning moves are added, but the closing row-0 turn still is.
            p = cube.findEdge(solutionColors[0],solutionColors[c]);
            if (p != null) {
                if (p.getPlane() == 4) { //Edge in Front plane
                    // n counts the row-2 quarter turns that bring the sticker to y 0 on plane 4: x
                    // 0 gives 3, y 0 gives 0, x 2 gives 1, and the remaining slot, y 2, gives 2.
                    // Three right turns are written as one left turn, which ends in the same
                    // state. Example: x 2, y 1 adds one YRight on row 2, then the two ZLeft on
                    // layer 2.
                    if (p.getX() == 0) n = 3;
                    else if (p.getY() == 0) n = 0;
                    else if (p.getX() == 2) n = 1;
                    else n = 2;
                    if (n==3) solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                    else for (int i=0;i<n;i++) solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2));
                    // A half turn of Z layer 2 swaps row 0 of plane 4 with row 2 of plane 5 (see
                    // pushZLeft), so the sticker now at plane 4, y 0 lands on plane 5.
                    solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 2));
                    solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 2));
                } else if (p.getPlane() == 5) { //Edge in Bottom Plane
                    // Three of the four plane-5 edge slots get a move sequence; the slot at x 1, y
                    // 2, which is the row Z layer 2 reaches, gets none.
                    if (p.getX() == 2) {
                        solution.add(new Mode(Mode.Modes.rotateCubeXLeft, 2));
                        solution.add(new Mode(Mode.Modes.rotateCubeYRight, 1));
                        solution.add(new Mode(Mode.Modes.rotateCubeZRight, 2));
                    } else {
                        if (p.getY() == 0) {
                            solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 0));
                            solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1));
                            solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1));
                            solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 2));
                        } else if (p.getX() == 0) {
                            solution.add(new Mode(Mode.Modes.rotateCubeXLeft, 0));
                            solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1));
                            solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 2));
                        }
                    }
                } else { //Edge on Side plane: Positioning onside where we can use the program for getting the edge at the top-left-position of the side plane
                    // A sticker on row 2 of a side plane is first brought to plane 2 by row-2
                    // turns: none from plane 2, one left from plane 1, one right from plane 3 and
                    // two left from plane 0. After that comes an X-slice-1 conjugate of a row-2
                    // right turn.
                    if (p.getY() == 2) { //Edge in edge position above or under edge position, which has to be moved, next to plane1
                        if (p.getPlane() == 0) {
                            solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                            solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                        } else if (p.getPlane() == 1)
                            solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                        else if (p.getPlane() == 3)
                            solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2));
                        solution.add(new Mode(Mode.Modes.rotateCubeXLeft, 1));
                        solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2));
                        solution.add(new Mode(Mode.Modes.rotateCubeXRight, 1));
                    } else { //Edge somewhere in edge position
                        // For a sticker on row 1, the n left turns of row 1 (three written as one
                        // right turn) bring it to plane 2 from column 0, or to plane 0 from column
                        // 2. Then a ZLeft or ZRight of layer 2 acts on it. Example: column 0 on
                        // plane 0 gives n = 2, column 0 on plane 3 gives n = 3, and column 2 on
                        // plane 1 also gives n = 3.
                        if (p.getY() == 1) { //Edge somewhere in right or left edge
                            //initialize number of rotates to correct the side plane where the edge belongs
                            if (p.getX() == 0) n = (2 - p.getPlane() + 4) % 4; //turn left
                            else n = (4 - p.getPlane()) % 4; //turn right
                            //do rotates to correct side plane
                            if (n==3) solution.add(new Mode(Mode.Modes.rotateCubeYRight, 1));
                            else for (int i=0;i<n;i++) solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1));
                            //Move the lower edge into the edge position above the target position
                            if (p.getX() == 0) solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 2));
                            else solution.add(new Mode(Mode.Modes.rotateCubeZRight, 2));
                        } else { //Edge in an edge position in the middle of a side plane.
                            // A sticker on row 0 of a side plane gets moves chosen by which of the
                            // four side planes holds it, and every case ends with the shared ZLeft
                            // on layer 2 after the switch.
                            switch (p.getPlane()) {
                                case 0:
                                    solution.add(new Mode(Mode.Modes.rotateCubeXRight, 0)); //Move edge out of edge position on side plane to bottom corner
                                    solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1)); //Go with plane to the next side plane
                                    solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1));
                                    break;
                                case 1:
                                    solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 2)); //Move edge out of edge position on side plane to bottom corner
                                    solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1)); //Go with plane to the next side plane
                                    break;
                                case 2:
                                    solution.add(new Mode(Mode.Modes.rotateCubeXLeft, 2)); //Move edge out of edge position on side plane to bottom corner
                                    break;
                                default:
                                    solution.add(new Mode(Mode.Modes.rotateCubeZRight, 0)); //Move edge out of edge position on side plane to bottom corner
                                    solution.add(new Mode(Mode.Modes.rotateCubeYRight, 1)); //Go with plane to the next side plane
                            }
                            solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 2));
                        }
                    }
                }
            }
            // Closing quarter turn of row 0 in every round; the four rounds add up to one full
            // turn of row 0.
            solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
            //execute all added steps on the temporary cube
            for (int i=k;i<solution.size();i++)
                cube = cube.step(solution.get(i));
        }

        //Plane 1 corners
        for (int c=1;c<5;c++) {
            k = solution.size();
            //Get next target corner
            p = cube.findCorner(solutionColors[0],solutionColors[c],solutionColors[c%4+1]);
            // On plane 4, row 2 is turned before programPlane1GetBottomCorner: one left turn for x
            // 0, y 0; two left turns for x 0, y 2; one right turn for x 2, y 2; and none for x 2,
            // y 0.
            if (p.getPlane() == 4) { //Corner in front plane
                if (p.getX() == 0) { //Corner in left column
                    if (p.getY() == 0) // Corner at top of left column
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                    else { //Corner at bottom of left column
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                    }
                } else if (p.getX() == 2 && p.getY() == 2) //Corner in bottom right position
                    solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2));
                addProgram(solution, programPlane1GetBottomCorner);
            } else if (p.getPlane() == 5) { //Corner in bottom plane
                // Plane-5 corner slots: both x 0 slots end with programPlane1GetRightCorner after
                // their own preparation, x 2, y 0 ends with programPlane1GetLeftCorner, and x 2, y
                // 2 gets no moves.
                if (p.getX() == 0) { //Corner at left line of bottom plane
                    if (p.getY() == 0) { //Corner at top of left column
                        solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 0));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2)); //Go with plane to the next side plane
                        solution.add(new Mode(Mode.Modes.rotateCubeZRight, 0));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2)); //Go with plane to the next side plane
                    } else if (p.getY() == 2) { //Corner at bottom of left column
                        solution.add(new Mode(Mode.Modes.rotateCubeXLeft, 0));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2)); //Go with plane to the next side plane
                        solution.add(new Mode(Mode.Modes.rotateCubeXRight, 0));
                    }
                    addProgram(solution,programPlane1GetRightCorner);
                } else if (p.getX() == 2 && p.getY() == 0) { //Corner in top right corner
                    solution.add(new Mode(Mode.Modes.rotateCubeZRight, 0));
                    solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2));
                    solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 0));
                    addProgram(solution,programPlane1GetLeftCorner);
                }
            } else { //Corner on side plane
                // Row 2 of a side plane: row 2 is turned left n times, three written as one right
                // turn, to bring the sticker to plane 2 from column 0 or to plane 1 from column 2,
                // and then the matching Get program follows. Example: column 2 on plane 3 gives n
                // = (1 - 3 + 4) % 4 = 2.
                if (p.getY() == 2) { //Corner at bottom of side plane
                    if (p.getX() == 0) { //Corner in left column
                        n = (2 - p.getPlane() + 4) % 4; //turn left
                        if (n == 3) solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2));
                        else for (int i=0;i<n;i++) solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                        addProgram(solution, programPlane1GetRightCorner);
                    } else {
                        n = (1 - p.getPlane() + 4) % 4; //turn left
                        if (n == 3) solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2));
                        else for (int i=0;i<n;i++) solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                        addProgram(solution, programPlane1GetLeftCorner);
                    }
                } else if (p.getX() == 2) { //Corner at top right of side plane
                    // For the top-right slots, planes 0, 2 and 3 each get their own preparation
                    // followed by programPlane1GetBottomCorner, while plane 1 gets
                    // programPlane1RightRotateCorner instead.
                    if (p.getPlane() == 0) {
                        solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 2));
                        solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2)); //Go with plane to the next side plane
                        solution.add(new Mode(Mode.Modes.rotateCubeZRight, 2));
                        solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2)); //Go with plane to the next side plane
                        solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2)); //Go with plane to the next side plane
                        addProgram(solution, programPlane1GetBottomCorner);
                    } else if (p.getPlane() == 2) {
                        solution.add(new Mode(Mode.Modes.rotateCubeZRight, 0));
                        solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2)); //Go with plane to the next side plane
                        solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 0));
                        addProgram(solution,programPlane1GetBottomCorner);
                    } else if (p.getPlane() == 3) {
                        solution.add(new Mode(Mode.Modes.rotateCubeXRight, 0));
                        solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2)); //Go with plane to the next side plane
                        solution.add(new Mode(Mode.Modes.rotateCubeXLeft, 0));
                        solution.add(new Mode(Mode.Modes.rotateCubeYRight, 2));
                        addProgram(solution, programPlane1GetBottomCorner);
                    } else addProgram(solution, programPlane1RightRotateCorner);
                } else { //Corner at top left of side plane
                    // Top-left slots follow the same scheme as the top-right ones: planes 0, 1 and
                    // 3 prepare for programPlane1GetBottomCorner, and plane 2 gets
                    // programPlane1LeftRotateCorner.
                    if (p.getPlane() == 0) {
                        solution.add(new Mode(Mode.Modes.rotateCubeZLeft, 0));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2)); //Go with plane to the next side plane
                        solution.add(new Mode(Mode.Modes.rotateCubeZRight, 0));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                        addProgram(solution,programPlane1GetBottomCorner);
                    } else if (p.getPlane() == 1) {
                        solution.add(new Mode(Mode.Modes.rotateCubeXLeft, 0));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2)); //Go with plane to the next side plane
                        solution.add(new Mode(Mode.Modes.rotateCubeXRight, 0));
                        addProgram(solution, programPlane1GetBottomCorner);
                    } else if (p.getPlane() == 3) {
                        solution.add(new Mode(Mode.Modes.rotateCubeXRight, 2));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2)); //Go with plane to the next side plane
                        solution.add(new Mode(Mode.Modes.rotateCubeXLeft, 2));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2));
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 2)); //Go with plane to the next side plane
                        addProgram(solution, programPlane1GetBottomCorner);
                    } else addProgram(solution, programPlane1LeftRotateCorner);
                }
            }
            solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
            //execute all added steps on the temporary cube
            for (int i=k;i<solution.size();i++)
                cube = cube.step(solution.get(i));
        }

        //Turn the cube upside down
        solution.add(new Mode(Mode.Modes.rotateCubeZRight));
        solution.add(new Mode(Mode.Modes.rotateCubeZRight));
        // Both one-argument ZRight steps are replayed on the clone at once, because the colour
        // swaps and searches below work on the turned cube.
        cube = cube.step(solution.get(solution.size()-2));
        cube = cube.step(solution.get(solution.size()-1));
        //Swap the target colors of opposite planes accordingly
        int t = solutionColors[0];
        // Targets 0 and 5 trade places, and side targets 1 to 4 are reversed to 4, 3, 2, 1. After
        // the swap, colour 0 is the centre colour that plane 4 held before the two Z turns, which
        // the turns carried to plane 5.
        solutionColors[0] = solutionColors[5];
        solutionColors[5] = t;
        t = solutionColors[4];
        solutionColors[4] = solutionColors[1];
        solutionColors[1] = t;
        t = solutionColors[3];
        solutionColors[3] = solutionColors[2];
        solutionColors[2] = t;
        //Align the middle layer with the target colors
        t = cube.getCell(new CubePosition(2,1,1));
        if (t == solutionColors[4]) {
            solution.add(new Mode(Mode.Modes.rotateCubeYRight, 1));
            cube = cube.step(solution.get(solution.size()-1));
        } else if (t == solutionColors[2]) {
            solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1));
            cube = cube.step(solution.get(solution.size()-1));
        } else if (t == solutionColors[3]) {
            solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1));
            solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 1));
            cube = cube.step(solution.get(solution.size()-2));
            cube = cube.step(solution.get(solution.size()-1));
        }

        //Plane 2
        for (int c=1;c<5;c++) {
            k = solution.size();
            // (c - 1 + 3) % 4 + 1 is the previous side colour, wrapping 1 to 4, so the searches
            // are for the edges (1,4), (2,1), (3,2) and (4,3). p is the slot that shows colour c.
            p = cube.findEdge(solutionColors[c],solutionColors[(c-1+3)%4+1]);
            // On plane 5, row-0 turns bring the edge to x 1, y 2, the one slot that gets no turn.
            // The edge is then placed with programPlane2EdgesRight between a one-argument YLeft
            // and YRight.
            if (p.getPlane() == 5) { //Edge in Bottom plane
                if (p.getY() == 0) { //Edge at top of plane
                    solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
                    solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
                } else if (p.getX() == 0)
                    solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 0));
                 else if (p.getX() == 2) //Edge at right column at bottom plane
                    solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
                solution.add(new Mode(Mode.Modes.rotateCubeYLeft));
                addProgram(solution, programPlane2EdgesRight);
                solution.add(new Mode(Mode.Modes.rotateCubeYRight));
            }
            else if (p.getY() == 0) { //Edge in top row of side plane
                if (p.getPlane() == 1)
                    solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 0));
                else if (p.getPlane() == 3)
                    solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
                else if (p.getPlane() == 0) {
                    solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
                    solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
                }
                addProgram(solution,programPlane2EdgesLeft);
            } else if (p.getPlane() != 2 || p.getX() != 0 || p.getY() != 1) { //Exclude if this is the case and else try to get edge to bottom
                n = (2 - p.getPlane() + 4) % 4; //turn left
                if (n == 3) solution.add(new Mode(Mode.Modes.rotateCubeYRight));
                else for (int i=0;i<n;i++) solution.add(new Mode(Mode.Modes.rotateCubeYLeft));
                if (p.getX() == 0) addProgram(solution,programPlane2EdgesLeft);
                else addProgram(solution,programPlane2EdgesRight);
                if (n == 3) solution.add(new Mode(Mode.Modes.rotateCubeYLeft));
                else for (int i=0;i<n;i++) solution.add(new Mode(Mode.Modes.rotateCubeYRight));
                n = (2 - n + 4) % 4; //turn left
                if (n == 3) solution.add(new Mode(Mode.Modes.rotateCubeYLeft, 0));
                else for (int i=0;i<n;i++) solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
                solution.add(new Mode(Mode.Modes.rotateCubeYRight, 0));
                solution.add(new Mode(Mode.Modes.rotateCubeYLeft));
                addProgram(solution, programPlane2EdgesRight);
                solution.add(new Mode(Mode.Modes.rotateCubeYRight));
            }
            // Each round ends with a one-argument YRight, so the loop adds four in all.
            solution.add(new Mode(Mode.Modes.rotateCubeYRight));
            //execute all added steps on the temporary cube
            for (int i=k;i<solution.size();i++)
                cube = cube.step(solution.get(i));
        }

        //Plane 3 swap (positioning)
        for (int c=1;c<5;c++) {
            k = solution.size();
            // For each round, searches the edge between colour 0 and the previous side colour: 4,
            // 1, 2, 3 for c = 1 to 4.
            p = cube.findEdge(solutionColors[0],solutionColors[(c-1+3)%4+1]);
            int p_plane = p.getPlane();
            // A sticker on plane 5 is given a plane number by its slot: x 0 counts as 4, x 2 as 2,
            // y 0 as 3, and the remaining slot as 1.
            if (p_plane == 5) { //Edge in Bottom plane
                if (p.getX() == 0) p_plane = 4;
                else if (p.getX() == 2) p_plane = 2;
                else if (p.getY() == 0) p_plane = 3;
                else p_plane = 1;
            }
            // When p_plane is 1, only the closing turn is added. Otherwise the first round turns
            // row 0 by (1 - p_plane + 4) % 4 left quarter turns, three written as one right turn:
            // p_plane 3 gives two left, 2 gives one right, 0 and 4 give one left. The second round
            // may add an extra SwapEdges, and later rounds apply programPlane3SwapEdges.
            if (p_plane != 1) {
                if (c == 1) {
                    n = (1-p_plane+4)%4;
                    if (n == 3) solution.add(new Mode(Mode.Modes.rotateCubeYRight,0));
                    else for (int i=0;i<n;i++) solution.add(new Mode(Mode.Modes.rotateCubeYLeft,0));
                }
                else if (c == 2) {
                    if (p_plane == 3) {
                        solution.add(new Mode(Mode.Modes.rotateCubeYRight));
                        addProgram(solution, programPlane3SwapEdges);
                        solution.add(new Mode(Mode.Modes.rotateCubeYLeft));
                    }
                    addProgram(solution,programPlane3SwapEdges);
                }
                else {
                    addProgram(solution,programPlane3SwapEdges);
                }
            }
            solution.add(new Mode(Mode.Modes.rotateCubeYRight));
            //execute all added steps on the temporary cube
            for (int i=k;i<solution.size();i++)
                cube = cube.step(solution.get(i));
        }

        // Each round compares the top-middle sticker of plane 2 (x 1, y 0) with side colour c and
        // appends programPlane3FlipEdges when they differ. It then turns row 0 a quarter to the
        // right, so after four rounds row 0 has made a full turn.
        for (int c=1;c<5;c++) {
            k = solution.size();
            int cIs,cShould;
            cIs = cube.getCell(new CubePosition(2,1,0));
            cShould = solutionColors[c];
            if (cIs != cShould) {
                addProgram(solution,programPlane3FlipEdges);
            }
            solution.add(new Mode(Mode.Modes.rotateCubeYRight,0));
            //execute all added steps on the temporary cube
            for (int i=k;i<solution.size();i++)
                cube = cube.step(solution.get(i));
        }

        //Plane3 corner swap
        int c0 = solutionColors[4];
        int c1 = solutionColors[1];
        // Finds the corner with colour 0 and side colours 4 and 1, then branches on its slot
        // number from cornerPositions. Slot 0 takes programPlane3SwapLeftCorner directly, and
        // slots 1 and 3 take a Swap program between a row-0 half turn and its undoing. Any other
        // slot adds nothing.
        p = cube.findCorner(solutionColors[0],c0,c1);
        k = solution.size();

        if (p.getNo() == 0) addProgram(solution,programPlane3SwapLeftCorner);
        else if (p.getNo() == 1) {
            solution.add(new Mode(Mode.Modes.rotateCubeYRight,0));
            solution.add(new Mode(Mode.Modes.rotateCubeYRight,0));
            addProgram(solution,programPlane3SwapRightCorner);
            solution.add(new Mode(Mode.Modes.rotateCubeYLeft,0));
            solution.add(new Mode(Mode.Modes.rotateCubeYLeft,0));
        } else if (p.getNo() == 3) {
            solution.add(new Mode(Mode.Modes.rotateCubeYRight,0));
            solution.add(new Mode(Mode.Modes.rotateCubeYRight,0));
            addProgram(solution,programPlane3SwapLeftCorner);
            solution.add(new Mode(Mode.Modes.rotateCubeYLeft,0));
            solution.add(new Mode(Mode.Modes.rotateCubeYLeft,0));
        }
        for (int i=k;i<solution.size();i++)
            cube = cube.step(solution.get(i));

        k = solution.size();
        c0 = solutionColors[1];
        c1 = solutionColors[2];
        // Second corner, with side colours 1 and 2, searched after the first batch has been
        // replayed. Slot 0 gets SwapLeftCorner between a row-0 left turn and right turn, slot 1
        // gets SwapRightCorner, and any other slot gets no moves.
        p = cube.findCorner(solutionColors[0],c0,c1);

        if (p.getNo() == 0) {
            solution.add(new Mode(Mode.Modes.rotateCubeYLeft,0));
            addProgram(solution,programPlane3SwapLeftCorner);
            solution.add(new Mode(Mode.Modes.rotateCubeYRight,0));
        } else if (p.getNo() == 1) {
            addProgram(solution,programPlane3SwapRightCorner);
        }
        for (int i=k;i<solution.size();i++)
            cube = cube.step(solution.get(i));

        //corner flipping front plane
        for (int c=1;c<5;c++) {
            k = solution.size();
            // Each round looks for colour 0 at plane 1, x 2, y 0 and then at plane 2, x 0, y 0.
            // The first adds one programPlane3FlipCorner, the second two, and neither none. Row 0
            // then turns a quarter right; the four rounds bring it back to where it began.
            if (cube.getCell(new CubePosition(1,2,0)) == solutionColors[0]) {
                addProgram(solution,programPlane3FlipCorner);
            } else if (cube.getCell(new CubePosition(2,0,0)) == solutionColors[0]) {
                addProgram(solution,programPlane3FlipCorner);
                addProgram(solution,programPlane3FlipCorner);
            }
            solution.add(new Mode(Mode.Modes.rotateCubeYRight,0));
            //execute all added steps on the temporary cube
            for (int i=k;i<solution.size();i++)
                cube = cube.step(solution.get(i));
        }

        // Copies the list into an array sized exactly to it.
        return solution.toArray(new Mode[solution.size()]);
    }

    public Cube rotate(int axis, int direction) {
        // Validates axis 0 to 2 and direction 0 or 1, then maps direction 0 to the Left and 1 to
        // the Right whole-cube turn of that axis; unlike push it takes no layer.
        if (axis < 0 || axis > 2 ) throw new IllegalArgumentException("Wrong axis: " + axis);
        if (direction < 0 || direction > 1) throw new IllegalArgumentException("Wrong direction: " + direction);
        switch (axis) {
            case 0:
                if (direction == 0) return rotateXLeft();
                else return rotateXRight();
            case 1:
                if (direction == 0) return rotateYLeft();
                else return rotateYRight();
            default:
                if (direction == 0) return rotateZLeft();
                else return rotateZRight();
        }
    }
    
    public Cube rotateZLeft() {
        // Planes 5, 2, 4 and the saved old plane 0 move along the cycle 5 to 0, 2 to 5, 4 to 2 and
        // 0 to 4, each turned left on the way. Planes 1 and 3 only turn in place, in opposite
        // senses. tmp is needed because slot 0 is overwritten first.
        Cube cube = this.clone();
        Plane tmp = cube.plane[0];
        cube.plane[0] = cube.plane[5].rotateLeft();
        cube.plane[5] = cube.plane[2].rotateLeft();
        cube.plane[2] = cube.plane[4].rotateLeft();
        cube.plane[4] = tmp.rotateLeft();
        cube.plane[1] = cube.plane[1].rotateLeft();
        cube.plane[3] = cube.plane[3].rotateRight();
        return cube;
    }

    public Cube rotateZRight() {
        // Inverse cycle of rotateZLeft: 4 to 0, 2 to 4, 5 to 2 and old 0 to 5, each turned right,
        // with planes 1 and 3 turned opposite to rotateZLeft.
        Cube cube = this.clone();
        Plane tmp = cube.plane[0];
        cube.plane[0] = cube.plane[4].rotateRight();
        cube.plane[4] = cube.plane[2].rotateRight();
        cube.plane[2] = cube.plane[5].rotateRight();
        cube.plane[5] = tmp.rotateRight();
        cube.plane[1] = cube.plane[1].rotateRight();
        cube.plane[3] = cube.plane[3].rotateLeft();
        return cube;
    }

    public Cube rotateYLeft() {
        // The four ring planes move one slot along, 3 to 0, 2 to 3, 1 to 2 and old 0 to 1, without
        // being turned. Plane 4 turns right and plane 5 left, the same face turns pushYLeft makes
        // on rows 2 and 0.
        Cube cube = this.clone();
        Plane tmp = cube.plane[0];
        cube.plane[0] = cube.plane[3];
        cube.plane[3] = cube.plane[2];
        cube.plane[2] = cube.plane[1];
        cube.plane[1] = tmp;
        cube.plane[4] = cube.plane[4].rotateRight();
        cube.plane[5] = cube.plane[5].rotateLeft();
        return cube;
    }

    public Cube rotateYRight() {
        // Reverse of rotateYLeft: ring planes move 1 to 0, 2 to 1, 3 to 2 and old 0 to 3; plane 4
        // turns left and plane 5 right.
        Cube cube = this.clone();
        Plane tmp = cube.plane[0];
        cube.plane[0] = cube.plane[1];
        cube.plane[1] = cube.plane[2];
        cube.plane[2] = cube.plane[3];
        cube.plane[3] = tmp;
        cube.plane[4] = cube.plane[4].rotateLeft();
        cube.plane[5] = cube.plane[5].rotateRight();
        return cube;
    }

    public Cube rotateXLeft() {
        // Planes 4, 1, 5 and 3 cycle as 1 to 4, 5 to 1, 3 to 5 and old 4 to 3. Plane 3 is turned
        // upside down both when it leaves the cycle and when it enters, matching how pushXLeft
        // pairs column k of the others with column 2 - k of plane 3. Planes 0 and 2 only turn in
        // place, right and left.
        Cube cube = this.clone();
        Plane tmp = cube.plane[4];
        cube.plane[4] = cube.plane[1];
        cube.plane[1] = cube.plane[5];
        cube.plane[5] = cube.plane[3].upsideDown();
        cube.plane[3] = tmp.upsideDown();
        cube.plane[0] = cube.plane[0].rotateRight();
        cube.plane[2] = cube.plane[2].rotateLeft();
        return cube;
    }

    public Cube rotateXRight() {
        // Reverse of rotateXLeft: 3 to 4 and 5 to 3 turned upside down, 1 to 5 and old 4 to 1
        // unchanged; plane 2 turns right and plane 0 left.
        Cube cube = this.clone();
        Plane tmp = cube.plane[4];
        cube.plane[4] = cube.plane[3].upsideDown();
        cube.plane[3] = cube.plane[5].upsideDown();
        cube.plane[5] = cube.plane[1];
        cube.plane[1] = tmp;
        cube.plane[2] = cube.plane[2].rotateRight();
        cube.plane[0] = cube.plane[0].rotateLeft();
        return cube;
    }

    /**
     * Moves one row on the cube
     * @param columnNo selects the row which will begin moving
     * @param axis 0 = x-Axis/left-right, 1=y-Axis/top-bottom, 2=z-Axis/back-front
     * @param direction 0=left (=top,front), 1=right (=bottom,back)
     */
    public Cube push(int columnNo, int axis, int direction) {
        // All three arguments are checked before dispatching, so an invalid layer, axis or
        // direction throws IllegalArgumentException before any cube is built.
        if ((columnNo < 0) ||
            (columnNo >= 3))
            throw new IllegalArgumentException(
                    "Not a valid row number: " + columnNo);
        if (axis < 0 || axis > 2 )
            throw new IllegalArgumentException(
                    "Wrong axis: " + axis);
        if (direction < 0 || direction > 1)
            throw new IllegalArgumentException(
                    "Wrong direction: " + direction);
        switch (axis) {
            case 0:
                if (direction == 0)
                    return pushXLeft(columnNo);
                else
                    return pushXRight(columnNo);
            case 1:
                if (direction == 0)
                    return pushYLeft(columnNo);
                else
                    return pushYRight(columnNo);
            default:
                if (direction == 0)
                    return pushZLeft(columnNo);
                else
                    return pushZRight(columnNo);
        }
    }

    /**
     * Row rowNo moves round the ring on a fresh copy: 3 to 0, 2 to 3, 1 to 2, and the saved old
     * row of 0 to 1. Only the outer rows turn a face: row 0 turns plane 5 left and row 2 turns
     * plane 4 right, while row 1 turns none. Example: pushYLeft(2) moves row 2 of plane 1 onto
     * plane 2 and turns plane 4.
     */
    public Cube pushYLeft(int rowNo) {
        if ((rowNo < 0) ||
            (rowNo >= 3))
            throw new IllegalArgumentException(
                    "Not a valid row number: " + rowNo);
        Cube cube = new Cube(this);
        // Plane 0's row is saved first, because it is the first row overwritten.
        int[] tmp = cube.plane[0].getRow(rowNo);
        cube.plane[0].setRow(rowNo, cube.plane[3].getRow(rowNo),false);
        cube.plane[3].setRow(rowNo, cube.plane[2].getRow(rowNo),false);
        cube.plane[2].setRow(rowNo, cube.plane[1].getRow(rowNo),false);
        cube.plane[1].setRow(rowNo, tmp,false);
        if (rowNo == 0)
            cube.plane[5] = cube.plane[5].rotateLeft();
        else if (rowNo == 2) {
            cube.plane[4] = cube.plane[4].rotateRight();
        }
        return cube;
    }

    /**
     * Same ring in the other direction: 1 to 0, 2 to 1, 3 to 2, and saved old 0 to 3. Row 0 turns
     * plane 5 right and row 2 turns plane 4 left.
     */
    public Cube pushYRight(int rowNo) {
        if ((rowNo < 0) ||
            (rowNo >= 3))
            throw new IllegalArgumentException(
                    "Not a valid row number: " + rowNo);
        Cube cube = new Cube(this);
        int[] tmp = cube.plane[0].getRow(rowNo);
        cube.plane[0].setRow(rowNo, cube.plane[1].getRow(rowNo),false);
        cube.plane[1].setRow(rowNo, cube.plane[2].getRow(rowNo),false);
        cube.plane[2].setRow(rowNo, cube.plane[3].getRow(rowNo),false);
        cube.plane[3].setRow(rowNo, tmp,false);
        if (rowNo == 0)
            cube.plane[5] = cube.plane[5].rotateRight();
        else if (rowNo == 2) {
            cube.plane[4] = cube.plane[4].rotateLeft();
        }
        return cube;
    }

    /**
     * Column columnNo cycles through planes 4, 1, 5 and 3: 1 to 4, 5 to 1, plane 3's column 2 -
     * columnNo to plane 5, and the saved plane 4 column into plane 3's column 2 - columnNo.
     * Example: columnNo 0 pairs with column 2 of plane 3. Column 0 turns plane 0 right, column 2
     * turns plane 2 left, and column 1 turns no face.
     */
    public Cube pushXLeft(int columnNo) {
        if ((columnNo < 0) ||
            (columnNo >= 3))
            throw new IllegalArgumentException(
                    "Not a valid row number: " + columnNo);
        Cube cube = new Cube(this);
        int[] tmp = cube.plane[4].getColumn(columnNo);
        cube.plane[4].setColumn(columnNo, cube.plane[1].getColumn(columnNo),false);
        cube.plane[1].setColumn(columnNo, cube.plane[5].getColumn(columnNo),false);
        cube.plane[5].setColumn(columnNo, cube.plane[3].getColumn(2 - columnNo),true);
        cube.plane[3].setColumn(2 - columnNo, tmp,true);
        if (columnNo == 0)
            cube.plane[0] = cube.plane[0].rotateRight();
        else if (columnNo == 2) {
            cube.plane[2] = cube.plane[2].rotateLeft();
        }
        return cube;
    }

    /**
     * Inverse cycle of pushXLeft with the same 2 - columnNo mirroring on plane 3. The face turns
     * are reversed too: plane 0 turns left for column 0 and plane 2 right for column 2.
     */
    public Cube pushXRight(int columnNo) {
        if ((columnNo < 0) ||
            (columnNo >= 3))
            throw new IllegalArgumentException(
                    "Not a valid row number: " + columnNo);
        Cube cube = new Cube(this);
        int[] tmp = cube.plane[4].getColumn(columnNo);
        cube.plane[4].setColumn(columnNo, cube.plane[3].getColumn(2 - columnNo),true);
        cube.plane[3].setColumn(2 - columnNo, cube.plane[5].getColumn(columnNo),true);
        cube.plane[5].setColumn(columnNo, cube.plane[1].getColumn(columnNo),false);
        cube.plane[1].setColumn(columnNo, tmp,false);
        if (columnNo == 0)
            cube.plane[0] = cube.plane[0].rotateLeft();
        else if (columnNo == 2) {
            cube.plane[2] = cube.plane[2].rotateRight();
        }
        return cube;
    }

    /**
     * Z layers cross rows on some planes and columns on others. Column c of plane 0 takes row c of
     * plane 5; that row takes column 2 - c of plane 2; that column takes row 2 - c of plane 4; and
     * that row takes the saved column. Example: c = 0 links plane 0 column 0, plane 5 row 0, plane
     * 2 column 2 and plane 4 row 2. Layer 0 turns plane 3 right, and layer 2 turns plane 1 left.
     */
    public Cube pushZLeft(int columnNo) {
        if ((columnNo < 0) ||
            (columnNo >= 3))
            throw new IllegalArgumentException(
                    "Not a valid row number: " + columnNo);
        Cube cube = new Cube(this);
        int[] tmp = cube.plane[0].getColumn(columnNo);
        cube.plane[0].setColumn(columnNo, cube.plane[5].getRow(columnNo),true);
        cube.plane[5].setRow(columnNo, cube.plane[2].getColumn(2 - columnNo),false);
        cube.plane[2].setColumn(2 - columnNo, cube.plane[4].getRow(2 - columnNo),true);
        cube.plane[4].setRow(2 - columnNo, tmp,false);
        if (columnNo == 0)
            cube.plane[3] = cube.plane[3].rotateRight();
        else if (columnNo == 2) {
            cube.plane[1] = cube.plane[1].rotateLeft();
        }
        return cube;
    }

    /**
     * Reverse of pushZLeft over the same four strips. Plane 0 column c takes plane 4 row 2 - c,
     * which takes plane 2 column 2 - c, which takes plane 5 row c, which takes the saved column.
     * Layer 2 turns plane 1 right and layer 0 turns plane 3 left, the opposite of pushZLeft.
     */
    public Cube pushZRight(int columnNo) {
        if ((columnNo < 0) ||
            (columnNo >= 3))
            throw new IllegalArgumentException(
                    "Not a valid row number: " + columnNo);
        Cube cube = new Cube(this);
        int[] tmp = cube.plane[0].getColumn(columnNo);
        cube.plane[0].setColumn(columnNo, cube.plane[4].getRow(2 - columnNo),false);
        cube.plane[4].setRow(2 - columnNo, cube.plane[2].getColumn(2 - columnNo),true);
        cube.plane[2].setColumn(2 - columnNo, cube.plane[5].getRow(columnNo),false);
        cube.plane[5].setRow(columnNo, tmp,true);
        if (columnNo == 2)
            cube.plane[1] = cube.plane[1].rotateRight();
        else if (columnNo == 0) {
            cube.plane[3] = cube.plane[3].rotateLeft();
        }
        return cube;
    }

    /**
     * Representation of the expanded cube on the console
     */
    public String toString() {
        // Draws the unfolded cube on a Console sized 15 by 11, with offsets stepping by 4 for one
        // three-cell plane plus a gap. Planes 0 to 3 sit side by side at first offsets 0, 4, 8 and
        // 12 with second offset 4. Planes 5 and 4 share plane 1's first offset of 4, with second
        // offsets 0 and 8, giving a cross-shaped net.
        Console console = new Console(15,11);
        for (int i=0;i<4;i++)
            plane[i].print(console,i*4,4);
        plane[4].print(console,4,8);
        plane[5].print(console, 4, 0);
        return console.toString();
    }

    public static void main(String[] args) {
        // Shuffles a solved cube with 20 random layer moves, prints it, applies every Mode from
        // getSolution with step, and prints the result. Each move returns a new Cube, so c is
        // reassigned every time.
        Cube c = new Cube();
        c = c.shuffle(20);
        System.out.println(c);
        Mode[] p = c.getSolution();
        for (int i=0;i<p.length;i++)
            c=c.step(p[i]);
        System.out.println(c);
    }

}
