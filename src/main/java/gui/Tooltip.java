/*
 * Holds one on-screen tip. setAll moves it, changes its text, shows it and schedules a
 * TooltipTimer that hides it two seconds later on the shared java.util.Timer thread. setVisible
 * repaints the parent frame only when visibility actually changes. paint draws the tip inside the
 * graphics clip.
 */
package gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Timer;

import javax.swing.JFrame;

public class Tooltip {
    private int xPos;
    private int yPos;
    private String message;
    private boolean visible;
    private JFrame parent;
    private TooltipTimer tooltipTimer;
    private Timer timer;
    
    public Tooltip() {
        this(null);
    }
    /**
     * Starts hidden: the four-argument constructor sets visible to true, so it is reset to false
     * here.
     */
    public Tooltip(JFrame parent) {
        this(0, 0, "", parent);
        visible = false;
    }
    public Tooltip(int xPos, int yPos, String message, JFrame parent) {
        this.xPos = xPos;
        this.yPos = yPos;
        this.message = message;
        visible = true;
        this.parent = parent;
        tooltipTimer = new TooltipTimer(this);
        timer = new Timer();
    }
    
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void resetMessage(String message) {
        setAll(xPos, yPos, message);
    }
    
    public int getxPos() {
        return xPos;
    }
    public void setxPos(int xPos) {
        this.xPos = xPos;
    }
    public int getyPos() {
        return yPos;
    }
    public void setyPos(int yPos) {
        this.yPos = yPos;
    }
    /**
     * Each call cancels the pending hide task and schedules a fresh one, so repeated calls keep
     * the tip up until 2000 ms after the last call. Setting visible to false first makes
     * setVisible(true) see a change and repaint.
     */
    public void setAll(int xPos, int yPos, String message) {
        visible = false;
        this.xPos = xPos;
        this.yPos = yPos;
        this.message = message;
        tooltipTimer.cancel();
        tooltipTimer = new TooltipTimer(this);
        timer.schedule(tooltipTimer, 2000);
        setVisible(true);
    }
    
    public void setVisible(boolean visible) {
        if(this.visible != visible) {
            this.visible = visible;
            if(parent != null) {
                parent.repaint();
            }
        }
    }
    public boolean isVisible() {
        return visible;
    }
    
    public void paint(Graphics g) {
        int width = g.getFontMetrics().stringWidth(message) + 4;
        int height = g.getFontMetrics().getHeight() + 4;
        
        // Shifts the box left or up so it stays inside the clip, e.g. with a clip width of 300, a
        // 60-wide box at x 280 moves to x 240; the shifted position stays stored.
        Rectangle bounds = g.getClipBounds();
        if(xPos + width > bounds.getX() + bounds.getWidth()) {
            xPos = bounds.x + bounds.width - width;
        }
        if(yPos + height > bounds.getY() + bounds.getHeight()) {
            yPos = bounds.y + bounds.height - height;
        }
        
        g.setColor(Color.white);
        g.fillRect(xPos, yPos, width, height);
        g.setColor(Color.black);
        g.drawRect(xPos, yPos, width, height);
        // The baseline sits the descent plus 2 px above the box bottom, matching the 4 px of
        // padding added to the height.
        g.drawString(message, xPos + 2, yPos + height - g.getFontMetrics().getDescent() - 2);
    }
}
