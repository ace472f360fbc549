/*
 * A test window that shows a PlaneGui panel between two rotate buttons, with a Random button below
 * it. initComponents builds the widgets, wires each button's listener to a private handler, lays
 * everything out with GroupLayout and packs the frame. The handlers reach the panel's data only
 * through planeGui1.getPlaneModel(). main creates and shows the frame on the Swing event thread.
 */
package gui;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public class MainFrame extends JFrame {
    private JButton jButtonRandom;
    private JButton jButtonRotateLeft;
    private JButton jButtonRotateRight;
    private PlaneGui planeGui1;

    public MainFrame() {
        initComponents();
    }

    /**
     * Must run before the frame is shown: the listeners, layouts and pack() all depend on the
     * components created at the start.
     */
    private void initComponents() {
        planeGui1 = new PlaneGui();
        jButtonRandom = new JButton();
        jButtonRotateLeft = new JButton();
        jButtonRotateRight = new JButton();

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        // Gives the panel its own layout, whose 100-pixel preferred gaps make the panel prefer 100
        // by 100 while allowing it to grow.
        GroupLayout planeGui1Layout = new GroupLayout(planeGui1);
        planeGui1.setLayout(planeGui1Layout);
        planeGui1Layout.setHorizontalGroup(
            planeGui1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        planeGui1Layout.setVerticalGroup(
            planeGui1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        jButtonRandom.setText("Random");
        jButtonRandom.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRandomActionPerformed(evt);
            }
        });

        jButtonRotateLeft.setText("Rotate Left");
        jButtonRotateLeft.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRotateLeftActionPerformed(evt);
            }
        });

        jButtonRotateRight.setText("Rotate Right");
        jButtonRotateRight.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRotateRightActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The plane panel stays at its preferred size while the gap before Rotate Right absorbs
        // extra width. The 118-pixel gap sets Random's indent.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jButtonRotateLeft)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(planeGui1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 6, Short.MAX_VALUE)
                        .addComponent(jButtonRotateRight))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(118, 118, 118)
                        .addComponent(jButtonRandom)))
                .addContainerGap())
        );
        // Stacks the plane panel above Random and drops both rotate buttons 45 pixels from the top
        // so they sit beside the panel. The trailing container gap takes any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(planeGui1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonRandom))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(45, 45, 45)
                        .addComponent(jButtonRotateLeft))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(45, 45, 45)
                        .addComponent(jButtonRotateRight)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes of the layout above, so the window has a size
        // before it is shown.
        pack();
    }

    /**
     * (int)(Math.random()*6) yields 0..5, which is exactly the range setCell accepts, so no color
     * here can throw. i is passed as x and j as y.
     */
    private void jButtonRandomActionPerformed(ActionEvent evt) {
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 3; j++){
                planeGui1.getPlaneModel().setCell(i, j, (int)(Math.random() * 6));
            }
        }
    }

    private void jButtonRotateLeftActionPerformed(ActionEvent evt) {
        planeGui1.getPlaneModel().rotateLeft();
    }

    private void jButtonRotateRightActionPerformed(ActionEvent evt) {
        planeGui1.getPlaneModel().rotateRight();
    }

    /**
     * Swing components should be created on the event dispatch thread, so construction is queued
     * with invokeLater rather than done on the main thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MainFrame().setVisible(true);
            }
        });
    }
}
