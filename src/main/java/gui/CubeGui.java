/*
 * Shows a cube as six plane panels laid out as an unfolded cross, and changes it through buttons
 * that call methods on one shared CubeModel. The constructor builds the Swing components, gives
 * each panel one model plane by index 0 to 5, and then registers the frame as an observer of the
 * model. Each button forwards to a handler that makes one model call: a push of layer 0, 1 or 2
 * along X, Y or Z, a whole-cube rotation, init or shuffle. The frame never edits planes itself.
 * When the model notifies its observers, update reloads all six planes into the panels, so the
 * display follows the model only through that notification.
 */
package gui;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.LayoutStyle.ComponentPlacement;

import model.CubeModel;

public class CubeGui extends JFrame implements Observer {

    /**
     * The single model that the frame drives and displays. Every handler and update use it, and
     * only the constructor assigns it. Panel N shows plane N-1, so planeGui6 shows getPlane(5).
     */
    private CubeModel cubeModel;

    /**
     * Starts the frame on a newly created model that no other object refers to. main uses this
     * form.
     */
    public CubeGui() {
        this(new CubeModel());
    }

    /**
     * Takes a model the caller may also hold, so code outside the frame can change the cube and
     * the display will follow through update.
     */
    public CubeGui(CubeModel cubeModel) {
        this.cubeModel = cubeModel;
        // Must run before the setPlane calls below, because the six panel fields are null until
        // initComponents creates them.
        initComponents();
        // Loads the current planes once by hand. Observers hear only about later changes, so
        // without these calls the panels would not get the model's planes until the first
        // notification.
        planeGui1.getPlaneModel().setPlane(this.cubeModel.getPlane(0));
        planeGui2.getPlaneModel().setPlane(this.cubeModel.getPlane(1));
        planeGui3.getPlaneModel().setPlane(this.cubeModel.getPlane(2));
        planeGui4.getPlaneModel().setPlane(this.cubeModel.getPlane(3));
        planeGui5.getPlaneModel().setPlane(this.cubeModel.getPlane(4));
        planeGui6.getPlaneModel().setPlane(this.cubeModel.getPlane(5));
        // Registered last, so a notification can reach update only after all six panels exist and
        // hold their planes.
        this.cubeModel.addObserver(this);
    }

    /**
     * Observable.notifyObservers calls this on the thread that notifies, which for the button
     * handlers is the Swing event thread. Both arguments are ignored and all six planes are reread
     * every time, even when a move changed only some of them. The index mapping here must stay the
     * same as the constructor's.
     */
    @Override
    public void update(Observable o, Object arg) {
        planeGui1.getPlaneModel().setPlane(cubeModel.getPlane(0));
        planeGui2.getPlaneModel().setPlane(cubeModel.getPlane(1));
        planeGui3.getPlaneModel().setPlane(cubeModel.getPlane(2));
        planeGui4.getPlaneModel().setPlane(cubeModel.getPlane(3));
        planeGui5.getPlaneModel().setPlane(cubeModel.getPlane(4));
        planeGui6.getPlaneModel().setPlane(cubeModel.getPlane(5));
    }

    // Builds the components and the layout of the frame.
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All components are created first, because the layout code below refers to every one of
        // them. Each field must be set before the GroupLayout groups are built.
        planeGui1 = new PlaneGui();
        planeGui2 = new PlaneGui();
        planeGui3 = new PlaneGui();
        planeGui4 = new PlaneGui();
        planeGui5 = new PlaneGui();
        planeGui6 = new PlaneGui();
        // The 26 buttons are 18 layer pushes (three layers times two directions on three axes),
        // six whole-cube rotations, Clear and Shuffle.
        jButtonX0Right = new JButton();
        jButtonX1Right = new JButton();
        jButtonX2Right = new JButton();
        jButtonY0Left = new JButton();
        jButtonY1Left = new JButton();
        jButtonY2Left = new JButton();
        jButtonY0Right = new JButton();
        jButtonY1Right = new JButton();
        jButtonY2Right = new JButton();
        jButtonX0Left = new JButton();
        jButtonX1Left = new JButton();
        jButtonX2Left = new JButton();
        jButtonZ2Left = new JButton();
        jButtonZ1Left = new JButton();
        jButtonZ0Left = new JButton();
        jButtonZ2Right = new JButton();
        jButtonZ1Right = new JButton();
        jButtonZ0Right = new JButton();
        jButtonRotateYRight = new JButton();
        jButtonRotateYLeft = new JButton();
        jButtonRotateZLeft = new JButton();
        jButtonRotateZRight = new JButton();
        jButtonRotateXRight = new JButton();
        jButtonRotateXLeft = new JButton();
        jButtonClear = new JButton();
        jButtonShuffle = new JButton();

        // Closing the window ends the whole JVM, not just this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // Each panel gets a GroupLayout holding only a gap with min 0, preferred 100 and max
        // Short.MAX_VALUE, in both directions. With no children, the layout therefore reports a
        // preferred size of 100 by 100 pixels for the panel.
        GroupLayout planeGui1Layout = new GroupLayout(planeGui1);
        planeGui1.setLayout(planeGui1Layout);
        planeGui1Layout.setHorizontalGroup(
            planeGui1Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );
        planeGui1Layout.setVerticalGroup(
            planeGui1Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        GroupLayout planeGui2Layout = new GroupLayout(planeGui2);
        planeGui2.setLayout(planeGui2Layout);
        planeGui2Layout.setHorizontalGroup(
            planeGui2Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );
        planeGui2Layout.setVerticalGroup(
            planeGui2Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        GroupLayout planeGui3Layout = new GroupLayout(planeGui3);
        planeGui3.setLayout(planeGui3Layout);
        planeGui3Layout.setHorizontalGroup(
            planeGui3Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );
        planeGui3Layout.setVerticalGroup(
            planeGui3Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        GroupLayout planeGui4Layout = new GroupLayout(planeGui4);
        planeGui4.setLayout(planeGui4Layout);
        planeGui4Layout.setHorizontalGroup(
            planeGui4Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );
        planeGui4Layout.setVerticalGroup(
            planeGui4Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        GroupLayout planeGui5Layout = new GroupLayout(planeGui5);
        planeGui5.setLayout(planeGui5Layout);
        planeGui5Layout.setHorizontalGroup(
            planeGui5Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );
        planeGui5Layout.setVerticalGroup(
            planeGui5Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        GroupLayout planeGui6Layout = new GroupLayout(planeGui6);
        planeGui6.setLayout(planeGui6Layout);
        planeGui6Layout.setHorizontalGroup(
            planeGui6Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );
        planeGui6Layout.setVerticalGroup(
            planeGui6Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        // Each button carries only a one-character arrow and an anonymous listener that forwards
        // the event to a private handler further down. The model call lives in the handler, so
        // remapping a button means editing that handler, not this block.
        jButtonX0Right.setText("^");
        jButtonX0Right.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonX0RightActionPerformed(evt);
            }
        });

        jButtonX1Right.setText("^");
        jButtonX1Right.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonX1RightActionPerformed(evt);
            }
        });

        jButtonX2Right.setText("^");
        jButtonX2Right.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonX2RightActionPerformed(evt);
            }
        });

        // The Y buttons form two vertical stacks, one left of planeGui1 and one right of
        // planeGui4, with one button per layer index 0 to 2.
        jButtonY0Left.setText("<");
        jButtonY0Left.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonY0LeftActionPerformed(evt);
            }
        });

        jButtonY1Left.setText("<");
        jButtonY1Left.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonY1LeftActionPerformed(evt);
            }
        });

        jButtonY2Left.setText("<");
        jButtonY2Left.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonY2LeftActionPerformed(evt);
            }
        });

        jButtonY0Right.setText(">");
        jButtonY0Right.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonY0RightActionPerformed(evt);
            }
        });

        jButtonY1Right.setText(">");
        jButtonY1Right.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonY1RightActionPerformed(evt);
            }
        });

        jButtonY2Right.setText(">");
        jButtonY2Right.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonY2RightActionPerformed(evt);
            }
        });

        // The down-arrow X row sits below the net and starts at the same column as the up-arrow
        // row above it.
        jButtonX0Left.setText("v");
        jButtonX0Left.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonX0LeftActionPerformed(evt);
            }
        });

        jButtonX1Left.setText("v");
        jButtonX1Left.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonX1LeftActionPerformed(evt);
            }
        });

        jButtonX2Left.setText("v");
        jButtonX2Left.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonX2LeftActionPerformed(evt);
            }
        });

        // The Z buttons are created and stacked from top to bottom in the order 2, 1, 0, beside
        // planeGui6 on both sides.
        jButtonZ2Left.setText("<");
        jButtonZ2Left.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonZ2LeftActionPerformed(evt);
            }
        });

        jButtonZ1Left.setText("<");
        jButtonZ1Left.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonZ1LeftActionPerformed(evt);
            }
        });

        jButtonZ0Left.setText("<");
        jButtonZ0Left.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonZ0LeftActionPerformed(evt);
            }
        });

        jButtonZ2Right.setText(">");
        jButtonZ2Right.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonZ2RightActionPerformed(evt);
            }
        });

        jButtonZ1Right.setText(">");
        jButtonZ1Right.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonZ1RightActionPerformed(evt);
            }
        });

        jButtonZ0Right.setText(">");
        jButtonZ0Right.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonZ0RightActionPerformed(evt);
            }
        });

        // The six rotate buttons turn the whole cube rather than one layer. In the layout each one
        // sits outside the push buttons it flanks and is stretched to span their row or column.
        jButtonRotateYRight.setText(">");
        jButtonRotateYRight.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRotateYRightActionPerformed(evt);
            }
        });

        jButtonRotateYLeft.setText("<");
        jButtonRotateYLeft.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRotateYLeftActionPerformed(evt);
            }
        });

        jButtonRotateZLeft.setText("<");
        jButtonRotateZLeft.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRotateZLeftActionPerformed(evt);
            }
        });

        jButtonRotateZRight.setText(">");
        jButtonRotateZRight.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRotateZRightActionPerformed(evt);
            }
        });

        jButtonRotateXRight.setText("^");
        jButtonRotateXRight.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRotateXRightActionPerformed(evt);
            }
        });

        jButtonRotateXLeft.setText("v");
        jButtonRotateXLeft.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRotateXLeftActionPerformed(evt);
            }
        });

        // Clear ends under planeGui3 and Shuffle ends under planeGui4, and the two share a
        // baseline below the middle row.
        jButtonClear.setText("Clear");
        jButtonClear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonClearActionPerformed(evt);
            }
        });

        jButtonShuffle.setText("Shuffle");
        jButtonShuffle.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonShuffleActionPerformed(evt);
            }
        });

        // The content pane forms a cross. planeGui6 is on top, planeGui1, planeGui2, planeGui3 and
        // planeGui4 make the middle row, and planeGui5 sits under planeGui2. The X rows run above
        // and below, the Y stacks sit at the row ends, and the Z stacks sit beside planeGui6.
        // Every panel is added with PREFERRED_SIZE as both min and max, so panels keep their
        // preferred size and never stretch when the frame grows.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Each horizontal rotate button sits in a parallel group created with resizable set to
        // false, next to a row of push buttons, and the button's max is Short.MAX_VALUE. The group
        // takes the width of the three-button row, for example three X buttons plus two 18-pixel
        // gaps, and the rotate button stretches to exactly that width. Fixed 6-pixel gaps keep the
        // Y rotate buttons close to their stacks. Shuffle is aligned trailing with planeGui4, with
        // a fixed 54-pixel gap in front of it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jButtonRotateZLeft)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jButtonZ2Left, Alignment.TRAILING)
                                .addComponent(jButtonZ1Left, Alignment.TRAILING)
                                .addComponent(jButtonZ0Left, Alignment.TRAILING)))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jButtonRotateYLeft)
                            .addGap(6, 6, 6)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jButtonY0Left)
                                .addComponent(jButtonY1Left)
                                .addComponent(jButtonY2Left))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(planeGui1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(planeGui6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jButtonZ0Right)
                                .addComponent(jButtonZ1Right)
                                .addComponent(jButtonZ2Right))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jButtonRotateZRight))
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(jButtonRotateXLeft, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jButtonX0Left)
                                .addGap(18, 18, 18)
                                .addComponent(jButtonX1Left)
                                .addGap(18, 18, 18)
                                .addComponent(jButtonX2Left)))
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(jButtonRotateXRight, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jButtonX0Right)
                                .addGap(18, 18, 18)
                                .addComponent(jButtonX1Right)
                                .addGap(18, 18, 18)
                                .addComponent(jButtonX2Right)))
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                    .addComponent(planeGui5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jButtonClear))
                                .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                    .addComponent(planeGui2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(planeGui3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(planeGui4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                    .addGap(54, 54, 54)
                                    .addComponent(jButtonShuffle)))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                    .addComponent(jButtonY0Right)
                                    .addComponent(jButtonY1Right))
                                .addComponent(jButtonY2Right))
                            .addGap(6, 6, 6)
                            .addComponent(jButtonRotateYRight)))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the same non-resizable group makes jButtonRotateZRight and jButtonRotateZLeft
        // as tall as their three stacked Z buttons, and jButtonRotateYRight as tall as the right Y
        // stack. jButtonRotateYLeft is instead fixed at 93 pixels by passing PREFERRED_SIZE as
        // both min and max. The gap above Shuffle and Clear prefers 79 pixels and may grow. Both
        // trailing container gaps may grow to Short.MAX_VALUE, so extra space from enlarging the
        // frame collects at the right and bottom instead of pulling the cross apart.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jButtonRotateXRight)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jButtonX0Right)
                        .addComponent(jButtonX1Right)
                        .addComponent(jButtonX2Right))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(planeGui6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(jButtonRotateZRight, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jButtonZ2Right)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jButtonZ1Right)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jButtonZ0Right)))
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(jButtonRotateZLeft, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jButtonZ2Left)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jButtonZ1Left)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jButtonZ0Left))))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(planeGui3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(planeGui2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(planeGui5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(planeGui1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                .addComponent(planeGui4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGroup(Alignment.LEADING, layout.createParallelGroup(Alignment.TRAILING, false)
                                    .addComponent(jButtonRotateYRight, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                        .addComponent(jButtonY0Right)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jButtonY1Right)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jButtonY2Right))))
                            .addPreferredGap(ComponentPlacement.RELATED, 79, Short.MAX_VALUE)
                            .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jButtonShuffle)
                                .addComponent(jButtonClear)))
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jButtonRotateYLeft, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jButtonY0Left)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jButtonY1Left)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jButtonY2Left))))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jButtonX0Left)
                        .addComponent(jButtonX1Left)
                        .addComponent(jButtonX2Left))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jButtonRotateXLeft)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred size computed from both groups, so it must come after
        // they are set.
        pack();
    }

    /**
     * Pushes X layer 1. The X handlers pass the same digit their button's name carries. Up-arrow
     * buttons call pushXRight and down-arrow buttons call pushXLeft.
     */
    private void jButtonX1RightActionPerformed(ActionEvent evt) {
        cubeModel.pushXRight(1);
    }

    /**
     * Along Y, every button calls the model method with the opposite direction word. This
     * right-arrow button calls rotateYLeft, and the Y push handlers below follow the same pattern.
     */
    private void jButtonRotateYRightActionPerformed(ActionEvent evt) {
        cubeModel.rotateYLeft();
    }

    private void jButtonRotateYLeftActionPerformed(ActionEvent evt) {
        cubeModel.rotateYRight();
    }

    /**
     * The Z rotations keep the direction word of the button's name.
     */
    private void jButtonRotateZLeftActionPerformed(ActionEvent evt) {
        cubeModel.rotateZLeft();
    }

    private void jButtonRotateZRightActionPerformed(ActionEvent evt) {
        cubeModel.rotateZRight();
    }

    /**
     * Calls init on the shared model. The panels change only if init notifies observers, which in
     * turn runs update.
     */
    private void jButtonClearActionPerformed(ActionEvent evt) {
        cubeModel.init();
    }

    /**
     * Passes the same argument, 10, to shuffle on every click.
     */
    private void jButtonShuffleActionPerformed(ActionEvent evt) {
        cubeModel.shuffle(10);
    }

    /**
     * Unlike Y, the X rotations keep the direction word of the button's name.
     */
    private void jButtonRotateXLeftActionPerformed(ActionEvent evt) {
        cubeModel.rotateXLeft();
    }

    private void jButtonRotateXRightActionPerformed(ActionEvent evt) {
        cubeModel.rotateXRight();
    }

    /**
     * The left-arrow Y buttons call pushYRight with the digit their name carries. The right-arrow
     * ones below call pushYLeft, also with an unchanged digit.
     */
    private void jButtonY0LeftActionPerformed(ActionEvent evt) {
        cubeModel.pushYRight(0);
    }

    private void jButtonY1LeftActionPerformed(ActionEvent evt) {
        cubeModel.pushYRight(1);
    }

    private void jButtonY2LeftActionPerformed(ActionEvent evt) {
        cubeModel.pushYRight(2);
    }

    private void jButtonY0RightActionPerformed(ActionEvent evt) {
        cubeModel.pushYLeft(0);
    }

    private void jButtonY1RightActionPerformed(ActionEvent evt) {
        cubeModel.pushYLeft(1);
    }

    private void jButtonY2RightActionPerformed(ActionEvent evt) {
        cubeModel.pushYLeft(2);
    }

    /**
     * Each Z handler passes 2 minus the digit in its button's name. So the top button Z2Left sends
     * layer 0 and the bottom button Z0Left sends layer 2, and the right-hand stack does the same
     * with pushZRight.
     */
    private void jButtonZ2LeftActionPerformed(ActionEvent evt) {
        cubeModel.pushZLeft(0);
    }

    private void jButtonZ1LeftActionPerformed(ActionEvent evt) {
        cubeModel.pushZLeft(1);
    }

    private void jButtonZ0LeftActionPerformed(ActionEvent evt) {
        cubeModel.pushZLeft(2);
    }

    private void jButtonZ2RightActionPerformed(ActionEvent evt) {
        cubeModel.pushZRight(0);
    }

    private void jButtonZ1RightActionPerformed(ActionEvent evt) {
        cubeModel.pushZRight(1);
    }

    private void jButtonZ0RightActionPerformed(ActionEvent evt) {
        cubeModel.pushZRight(2);
    }

    private void jButtonX2RightActionPerformed(ActionEvent evt) {
        cubeModel.pushXRight(2);
    }

    private void jButtonX0RightActionPerformed(ActionEvent evt) {
        cubeModel.pushXRight(0);
    }

    private void jButtonX0LeftActionPerformed(ActionEvent evt) {
        cubeModel.pushXLeft(0);
    }

    private void jButtonX1LeftActionPerformed(ActionEvent evt) {
        cubeModel.pushXLeft(1);
    }

    private void jButtonX2LeftActionPerformed(ActionEvent evt) {
        cubeModel.pushXLeft(2);
    }

    /*
     * Create and display the form
     */
    public static void main(String args[]) {
        // Builds and shows the frame on the Swing event dispatch thread, so every button handler,
        // and the model calls it makes, also run on that thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CubeGui().setVisible(true);
            }
        });
    }

    /**
     * Button names give axis, layer digit and direction. For X and Y the digit is the layer index
     * sent to the model, while for Z the sent index is reversed.
     */
    private JButton jButtonClear;
    private JButton jButtonRotateXLeft;
    private JButton jButtonRotateXRight;
    private JButton jButtonRotateYLeft;
    private JButton jButtonRotateYRight;
    private JButton jButtonRotateZLeft;
    private JButton jButtonRotateZRight;
    private JButton jButtonShuffle;
    private JButton jButtonX0Left;
    private JButton jButtonX0Right;
    private JButton jButtonX1Left;
    private JButton jButtonX1Right;
    private JButton jButtonX2Left;
    private JButton jButtonX2Right;
    private JButton jButtonY0Left;
    private JButton jButtonY0Right;
    private JButton jButtonY1Left;
    private JButton jButtonY1Right;
    private JButton jButtonY2Left;
    private JButton jButtonY2Right;
    private JButton jButtonZ0Left;
    private JButton jButtonZ0Right;
    private JButton jButtonZ1Left;
    private JButton jButtonZ1Right;
    private JButton jButtonZ2Left;
    private JButton jButtonZ2Right;
    /**
     * Panels 1 to 6 display model planes 0 to 5. Their places in the cross are set only by the
     * layout in initComponents.
     */
    private PlaneGui planeGui1;
    private PlaneGui planeGui2;
    private PlaneGui planeGui3;
    private PlaneGui planeGui4;
    private PlaneGui planeGui5;
    private PlaneGui planeGui6;
}
