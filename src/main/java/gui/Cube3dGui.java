package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import dalmezo.Cube;
import dalmezo.Mode;
import model.CubeModel;

/**
 * Frame that shows a CubeModel in 3D, seen from front, top and right, and plays one move at a
 * time: a Cube3dGuiTimer advances the count of the move that plays, the turning layer is drawn
 * turned by count / STEPS of a quarter turn, and at STEPS the move is stepped on the model and the
 * next queued program step follows. Moves come from the MultiButton (click or hot key) and from
 * the Shuffle, Solve, Flower, Points and Stripes buttons.
 */
public class Cube3dGui extends JFrame implements Observer {
    /** Timer ticks that one quarter turn takes. */
    private static final int STEPS = 10;
    /** Milliseconds between two ticks. */
    private static final long PERIOD = 15;

    private CubeModel cubeModel;
    /** The move that plays; doNothing while idle. Read by the timer's thread. */
    private volatile Mode mode = new Mode();
    private int count;
    Tooltip tooltip;
    MultiButton multiButton;
    private JPanel view;

    public Cube3dGui() {
        this(new CubeModel());
    }

    public Cube3dGui(CubeModel cubeModel) {
        this.cubeModel = cubeModel;
        initComponents();
        this.cubeModel.addObserver(this);
        new Timer(true).schedule(new Cube3dGuiTimer(this), PERIOD, PERIOD);
    }

    @Override
    public void update(Observable o, Object arg) {
        repaint();
    }

    public Mode.Modes getMode() {
        return mode.mode;
    }

    /**
     * Called on the timer's thread; the count advances on the event thread, where the model and
     * the view are used.
     */
    public void incCount() {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                advance();
            }
        });
    }

    private void advance() {
        if (mode.mode == Mode.Modes.doNothing) {
            return;
        }
        count++;
        if (count >= STEPS) {
            cubeModel.step(mode);
            count = 0;
            mode = cubeModel.hasNextProgramStep() ? cubeModel.getNextProgramStep() : new Mode();
        }
        view.repaint();
    }

    /**
     * Starts a move; ignored while another one plays and for doNothing.
     */
    private void play(Mode m) {
        if (mode.mode == Mode.Modes.doNothing && m.mode != Mode.Modes.doNothing) {
            count = 0;
            mode = m;
        }
    }

    /**
     * Queues the program and plays it step by step; ignored while a move plays.
     */
    private void playProgram(Mode[] program) {
        if (mode.mode == Mode.Modes.doNothing) {
            cubeModel.addProgram(program);
            play(new Mode(Mode.Modes.nextSolutionStep));
        }
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Cube 3D");

        view = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                paintCube(g, getWidth(), getHeight());
            }
        };
        view.setPreferredSize(new Dimension(300, 300));

        tooltip = new Tooltip(this);
        multiButton = new MultiButton();
        multiButton.setTooltip(tooltip);
        multiButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                play(multiButton.getMode());
            }
        });

        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
            public boolean dispatchKeyEvent(KeyEvent evt) {
                if (evt.getID() == KeyEvent.KEY_TYPED && SwingUtilities.getRoot(evt.getComponent()) == Cube3dGui.this) {
                    play(multiButton.getMode(evt.getKeyChar()));
                }
                return false;
            }
        });

        JPanel buttons = new JPanel();
        addButton(buttons, "Shuffle", new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (mode.mode == Mode.Modes.doNothing) {
                    cubeModel.shuffle(10);
                }
            }
        });
        addButton(buttons, "Solve", new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (mode.mode == Mode.Modes.doNothing) {
                    cubeModel.clearProgram();
                    playProgram(cubeModel.getSolution());
                }
            }
        });
        addButton(buttons, "Flower", new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                playProgram(Cube.programFlower);
            }
        });
        addButton(buttons, "Points", new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                playProgram(Cube.programPoints);
            }
        });
        addButton(buttons, "Stripes", new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                playProgram(Cube.programStripes);
            }
        });

        getContentPane().add(view, BorderLayout.CENTER);
        getContentPane().add(multiButton, BorderLayout.EAST);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    private static void addButton(JPanel panel, String text, ActionListener listener) {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        panel.add(button);
    }

    /**
     * Draws the tooltip over the frame's contents while it is visible.
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);
        if (tooltip.isVisible()) {
            tooltip.paint(g);
        }
    }

    /**
     * One face of one of the 27 small cubes: its corners, centre and normal in cube coordinates
     * (the cube spans -1.5 to 1.5 on each axis, x right, y up, z to the front), the centre of its
     * small cube, and its colour, or -1 for a face without a cell.
     */
    static class Face {
        double[][] corners;
        double[] centre;
        double[] normal;
        double[] cubie;
        int colour;
    }

    /**
     * Centre and normal of cell (x, y) of a plane: 0 left, 1 front, 2 right, 3 back, 4 bottom,
     * 5 top, laid out as in the net that CubeGui shows.
     */
    static double[][] place(int plane, int x, int y) {
        switch (plane) {
            case 0: return new double[][] {{-1.5, 1 - y, x - 1}, {-1, 0, 0}};
            case 1: return new double[][] {{x - 1, 1 - y, 1.5}, {0, 0, 1}};
            case 2: return new double[][] {{1.5, 1 - y, 1 - x}, {1, 0, 0}};
            case 3: return new double[][] {{1 - x, 1 - y, -1.5}, {0, 0, -1}};
            case 4: return new double[][] {{x - 1, -1.5, 1 - y}, {0, -1, 0}};
            default: return new double[][] {{x - 1, 1.5, y - 1}, {0, 1, 0}};
        }
    }

    /**
     * The axis that a mode turns about (0 = x, 1 = y, 2 = z), or -1 for a mode that turns nothing.
     */
    private static int axis(Mode m) {
        switch (m.mode) {
            case rotateCubeXLeft: case rotateCubeXRight: return 0;
            case rotateCubeYLeft: case rotateCubeYRight: return 1;
            case rotateCubeZLeft: case rotateCubeZRight: return 2;
            default: return -1;
        }
    }

    /**
     * Whether a small cube turns with the mode: X layers count from the left, Y layers from the
     * top, Z layers from the back; a negative row turns the whole cube.
     */
    private static boolean turns(double[] cubie, Mode m) {
        int a = axis(m);
        if (a < 0) {
            return false;
        }
        if (m.modeRow < 0) {
            return true;
        }
        long layer = Math.round(cubie[a]);
        return a == 1 ? layer == 1 - m.modeRow : layer == m.modeRow - 1;
    }

    /**
     * Turns p about axis a by angle (radians), counterclockwise seen from the axis' positive end.
     */
    private static double[] rotate(double[] p, int a, double angle) {
        int u = (a + 1) % 3, v = (a + 2) % 3;
        double[] r = p.clone();
        r[u] = p[u] * Math.cos(angle) - p[v] * Math.sin(angle);
        r[v] = p[u] * Math.sin(angle) + p[v] * Math.cos(angle);
        return r;
    }

    /**
     * The faces of the 27 small cubes, the layer of the mode turned by turn (0 to 1) of a quarter
     * turn: the Left moves turn counterclockwise about their axis, the Right moves clockwise.
     */
    static List<Face> faces(CubeModel model, Mode m, double turn) {
        int[] colours = new int[27 * 6];
        Arrays.fill(colours, -1);
        for (int plane = 0; plane < 6; plane++) {
            for (int y = 0; y < 3; y++) {
                for (int x = 0; x < 3; x++) {
                    double[][] p = place(plane, x, y);
                    colours[cubieIndex(p[0], p[1]) * 6 + faceIndex(p[1])] = model.getPlane(plane).getCell(x, y);
                }
            }
        }
        int a = axis(m);
        boolean left = m.mode.name().endsWith("Left");
        double angle = turn * Math.PI / 2 * (left ? 1 : -1);
        List<Face> faces = new ArrayList<Face>();
        for (int i = 0; i < 27; i++) {
            double[] cubie = {i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1};
            boolean turning = turns(cubie, m);
            for (int f = 0; f < 6; f++) {
                int fa = f / 2, u = (fa + 1) % 3, v = (fa + 2) % 3;
                Face face = new Face();
                face.normal = new double[3];
                face.normal[fa] = f % 2 == 0 ? -1 : 1;
                face.centre = cubie.clone();
                face.centre[fa] += face.normal[fa] / 2;
                face.corners = new double[4][];
                for (int c = 0; c < 4; c++) {
                    face.corners[c] = face.centre.clone();
                    face.corners[c][u] += c == 0 || c == 3 ? -0.5 : 0.5;
                    face.corners[c][v] += c < 2 ? -0.5 : 0.5;
                }
                face.cubie = cubie;
                if (turning) {
                    face.normal = rotate(face.normal, a, angle);
                    face.centre = rotate(face.centre, a, angle);
                    face.cubie = rotate(cubie, a, angle);
                    for (int c = 0; c < 4; c++) {
                        face.corners[c] = rotate(face.corners[c], a, angle);
                    }
                }
                face.colour = colours[i * 6 + f];
                faces.add(face);
            }
        }
        return faces;
    }

    private static int cubieIndex(double[] centre, double[] normal) {
        int index = 0;
        for (int k = 2; k >= 0; k--) {
            index = index * 3 + (int) Math.round(centre[k] - normal[k] / 2) + 1;
        }
        return index;
    }

    private static int faceIndex(double[] normal) {
        for (int k = 0; k < 3; k++) {
            if (normal[k] != 0) {
                return 2 * k + (normal[k] > 0 ? 1 : 0);
            }
        }
        return -1;
    }

    /**
     * Turns a point of the cube so that the front, the top and the right face the viewer.
     */
    private static double[] toView(double[] p) {
        return rotate(rotate(p, 1, Math.toRadians(-35)), 0, Math.toRadians(25));
    }

    /**
     * Paints the faces that face the viewer, the farthest small cubes first.
     */
    private void paintCube(Graphics g, int width, int height) {
        List<Face> visible = new ArrayList<Face>();
        for (Face face : faces(cubeModel, mode, count / (double) STEPS)) {
            if (toView(face.normal)[2] > 1e-9) {
                visible.add(face);
            }
        }
        visible.sort(Comparator.comparingDouble(face -> toView(face.cubie)[2]));
        double scale = Math.min(width, height) / 6.0;
        for (Face face : visible) {
            fill(g, face, 1.0, Color.BLACK, scale, width, height);
            if (face.colour >= 0) {
                fill(g, face, 0.85, PlaneGui.COLORS[face.colour], scale, width, height);
            }
        }
    }

    private static void fill(Graphics g, Face face, double size, Color colour, double scale, int width, int height) {
        int[] xs = new int[4], ys = new int[4];
        for (int c = 0; c < 4; c++) {
            double[] p = new double[3];
            for (int k = 0; k < 3; k++) {
                p[k] = face.centre[k] + (face.corners[c][k] - face.centre[k]) * size;
            }
            p = toView(p);
            xs[c] = (int) Math.round(width / 2.0 + p[0] * scale);
            ys[c] = (int) Math.round(height / 2.0 - p[1] * scale);
        }
        g.setColor(colour);
        g.fillPolygon(xs, ys, 4);
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Cube3dGui().setVisible(true);
            }
        });
    }
}
