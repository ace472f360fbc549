/*
 * Hides the tooltip it was created for when the timer fires it.
 */
package gui;

import java.util.TimerTask;

public class TooltipTimer extends TimerTask {
    private Tooltip tooltip;
    
    public TooltipTimer(Tooltip tooltip) {
        this.tooltip = tooltip;
    }
    
    public void run() {
        tooltip.setVisible(false);
    }
}
