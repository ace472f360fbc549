/*
 * Shows an image of a control with 24 polygonal hot regions, each tied by index to a hot key and a
 * cube Mode. buttons[i], hotKeys[i] and modes[i] describe the same region, so the three arrays
 * must keep the same order and length. Mouse motion over the label runs findButton to choose the
 * active region; setActiveButton repaints a dot at that region's center, and the tooltip shows the
 * region's key. Callers read the current choice through getMode, or map a typed key through
 * getMode(char).
 */
package gui;

import datentyp.Vector2d;

import dalmezo.Mode;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class MultiButton extends JPanel{
    /**
     * Vertex coordinates are pixels in the image label's own coordinates. Each polygon is listed
     * in the winding order isIn needs: reversing a polygon's order makes every interior point fail
     * that test.
     */
    private Vector2d[][] buttons = {
//         I special buttons       
        {new Vector2d(25, 129), new Vector2d(72, 179), new Vector2d(41, 171)},
        {new Vector2d(114, 18), new Vector2d(176, 21), new Vector2d(184, 39)},
        {new Vector2d(184, 40), new Vector2d(198, 88), new Vector2d(175, 149)},
        {new Vector2d(19, 30), new Vector2d(25, 128), new Vector2d(4, 68)},
        {new Vector2d(73, 179), new Vector2d(174, 149), new Vector2d(127, 186)},
        {new Vector2d(19, 29), new Vector2d(30, 11), new Vector2d(113, 18)},
//         II rows and columns
        {new Vector2d(25, 102), new Vector2d(38, 111), new Vector2d(39, 139), new Vector2d(27, 129)},
        {new Vector2d(39, 112), new Vector2d(53, 124), new Vector2d(53, 153), new Vector2d(41, 141)},
        {new Vector2d(54, 126), new Vector2d(70, 138), new Vector2d(71, 170), new Vector2d(55, 154)},
        {new Vector2d(22, 36), new Vector2d(35, 42), new Vector2d(35, 73), new Vector2d(23, 65)},
        {new Vector2d(35, 43), new Vector2d(50, 50), new Vector2d(51, 84), new Vector2d(37, 75)},
        {new Vector2d(52, 52), new Vector2d(68, 60), new Vector2d(69, 96), new Vector2d(53, 85)},
        {new Vector2d(77, 139), new Vector2d(108, 131), new Vector2d(107, 162), new Vector2d(77, 170)},
        {new Vector2d(76, 101), new Vector2d(107, 95), new Vector2d(107, 127), new Vector2d(77, 134)},
        {new Vector2d(76, 61), new Vector2d(107, 55), new Vector2d(107, 90), new Vector2d(76, 96)},
        {new Vector2d(143, 122), new Vector2d(169, 116), new Vector2d(167, 145), new Vector2d(142, 152)},
        {new Vector2d(144, 87), new Vector2d(171, 82), new Vector2d(169, 111), new Vector2d(143, 118)},
        {new Vector2d(145, 49), new Vector2d(172, 45), new Vector2d(171, 79), new Vector2d(145, 83)},
//         III angles
        {new Vector2d(57, 46), new Vector2d(87, 42), new Vector2d(105, 50), new Vector2d(74, 55)},
        {new Vector2d(90, 41), new Vector2d(121, 37), new Vector2d(140, 45), new Vector2d(111, 49)},
        {new Vector2d(124, 37), new Vector2d(150, 33), new Vector2d(170, 40), new Vector2d(144, 44)},
        {new Vector2d(26, 31), new Vector2d(55, 27), new Vector2d(68, 33), new Vector2d(38, 37)},
        {new Vector2d(57, 27), new Vector2d(85, 24), new Vector2d(99, 30), new Vector2d(71, 32)},
        {new Vector2d(89, 24), new Vector2d(111, 21), new Vector2d(127, 25), new Vector2d(101, 29)}      
    };
    
    
    
    /**
     * Index-matched to buttons and modes; changeHotKey keeps the entries distinct, so
     * getMode(char) finds a single mode per key.
     */
    private char[] hotKeys = {'I', 'i', 'o', 'O', 'p', 'P', 'W', 'S', 'X', 'w', 's', 'x', 
                              'e', 'd', 'c', 'E', 'D', 'C', 'r', 'f', 'v', 'R', 'F', 'V'};
    
    
    /**
     * The first six entries keep row -1; the others name a row from 0 to 2. For example, index 6
     * ('W') is rotateCubeXLeft on row 0. Both getMode methods return these stored instances, not
     * copies.
     */
    private Mode[] modes = {new Mode(Mode.Modes.rotateCubeXLeft),
                            new Mode(Mode.Modes.rotateCubeXRight),
                            new Mode(Mode.Modes.rotateCubeYLeft),
                            new Mode(Mode.Modes.rotateCubeYRight),
                            new Mode(Mode.Modes.rotateCubeZRight),
                            new Mode(Mode.Modes.rotateCubeZLeft),
                            new Mode(Mode.Modes.rotateCubeXLeft, 0),
                            new Mode(Mode.Modes.rotateCubeXLeft, 1),
                            new Mode(Mode.Modes.rotateCubeXLeft, 2),
                            new Mode(Mode.Modes.rotateCubeXRight, 0),
                            new Mode(Mode.Modes.rotateCubeXRight, 1),
                            new Mode(Mode.Modes.rotateCubeXRight, 2),
                            new Mode(Mode.Modes.rotateCubeYRight, 2),
                            new Mode(Mode.Modes.rotateCubeYRight, 1),
                            new Mode(Mode.Modes.rotateCubeYRight, 0),
                            new Mode(Mode.Modes.rotateCubeYLeft, 2),
                            new Mode(Mode.Modes.rotateCubeYLeft, 1),
                            new Mode(Mode.Modes.rotateCubeYLeft, 0),
                            new Mode(Mode.Modes.rotateCubeZRight, 0),
                            new Mode(Mode.Modes.rotateCubeZRight, 1),
                            new Mode(Mode.Modes.rotateCubeZRight, 2),
                            new Mode(Mode.Modes.rotateCubeZLeft, 0),
                            new Mode(Mode.Modes.rotateCubeZLeft, 1),
                            new Mode(Mode.Modes.rotateCubeZLeft, 2)};
    
    /**
     * -1 means no region is active; otherwise it is a valid index into all three arrays.
     */
    private int activeButton = -1;
    
    private Tooltip tooltip;
    
    private JLabel jLabel1;

    
    public MultiButton(){
        initComponents();
    }
    
    
    public void setTooltip(Tooltip tooltip){
        this.tooltip = tooltip;
    }
    
    
    /**
     * Values outside -1..buttons.length-1 are ignored without any error, and valid ones trigger a
     * repaint so the dot follows the choice.
     */
    public void setActiveButton(int button){
        if(button >= -1 && button < buttons.length){
            activeButton = button;
            repaint();
        }
    }
    
    public int getActiveButton(){
        return activeButton;
    }
    
    /**
     * Only valid while a region is active; with activeButton at -1 the array index throws.
     */
    public char getActiveKey(){
        return hotKeys[activeButton];
    }
    
    
    public Mode getMode(){
        if(activeButton == -1){
            return new Mode(Mode.Modes.doNothing);
        }else{
            return modes[activeButton];
        }        
    }
    
    /**
     * Linear search that returns the first matching entry; an unknown key gives a fresh doNothing
     * mode with row -1.
     */
    public Mode getMode(char key){
        for(int i = 0; i < hotKeys.length; i++){
            if(hotKeys[i] == key){
                return modes[i];
            }
        }
        return new Mode();
    }
    
    
    /**
     * Refuses a key already held by another index, so keys stay unique; giving an index its own
     * current key succeeds. An index out of range returns false and changes nothing.
     */
    public boolean changeHotKey(int keyToChange, char newKey){
        if(keyToChange >= 0 && keyToChange < hotKeys.length){
            for(int i = 0; i < hotKeys.length; i++){
                if(hotKeys[i] == newKey && i != keyToChange){
                    return false;
                }
            }
            hotKeys[keyToChange] = newKey;
            return true;
        }
        return false;
    }
    
    public boolean hasHotKey(char key){
        for(int i = 0; i < hotKeys.length; i++){
            if(hotKeys[i] == key){
                return true;
            }
        }
        return false;
    }
        
    /**
     * Averages the active polygon's vertices to place the dot. For
     * {25,102},{38,111},{39,139},{27,129} the sums are (129,481), the average is (32.25,120.25),
     * and a 20-pixel oval is drawn from (22,110). The label's offset is added to move from image
     * to panel coordinates.
     */
    @Override
    public void paint(Graphics g){
        super.paint(g);
        
        if(activeButton >= 0){
            g.setColor(Color.BLACK);
            
            Vector2d m = new Vector2d();       
            for(int i = 0; i < buttons[activeButton].length; i++){
                m = m.add(buttons[activeButton][i]);
            }
            m = m.div(buttons[activeButton].length);
            
            g.fillOval((int)m.getA() - 10 + jLabel1.getX(), (int)m.getB() - 10 + jLabel1.getY(), 20, 20);
        }   
    }
    
    
    /**
     * The first polygon containing the point wins; the point must be in label coordinates, as the
     * label's mouse events supply.
     */
    public int findButton(Vector2d v){
        for(int i = 0; i < buttons.length; i++){
            if(v.isIn(buttons[i])){
                return i;
            }
        }
        return -1;
    }
    
    /**
     * The listeners are attached to the label, not the panel, so event coordinates match the
     * polygon coordinates; the icon comes from a classpath resource.
     */
    private void initComponents() {
        jLabel1 = new JLabel();

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/multiButton_200.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel1MouseExited(evt);
            }
        });
        jLabel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jLabel1MouseMoved(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Acts only when the region under the pointer changes, so repaints and tooltip updates do not
     * repeat on every move. The tooltip must be set before the pointer enters a region. It is
     * placed at this panel's position, not at the pointer.
     */
    private void jLabel1MouseMoved(java.awt.event.MouseEvent evt) {                                   
        int b = findButton(new Vector2d(evt.getX(), evt.getY()));           
        if(b != getActiveButton()){
            setActiveButton(b);
            
            if(b >= 0){
                tooltip.setAll(getX(), getY(), ""+hotKeys[b]);
            }
        }
    }                                  

    /**
     * Leaving the image clears the active region, which removes the dot.
     */
    private void jLabel1MouseExited(java.awt.event.MouseEvent evt) {                                    
        setActiveButton(-1);
    }                                   

    /**
     * Passes the label's click to this panel's own mouse processing, so listeners registered on
     * the MultiButton see clicks on the image. The event is unchanged, so its coordinates stay
     * relative to the label.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        processMouseEvent(evt);
    }
}
