/*
 * Each time the timer fires, advances the Cube3dGui counter through incCount unless the GUI's mode
 * is doNothing.
 */
package gui;

import dalmezo.Mode;

import java.util.TimerTask;

public class Cube3dGuiTimer extends TimerTask{
    private Cube3dGui cube3dGui;
    
    public Cube3dGuiTimer(Cube3dGui cube3dGui){
        this.cube3dGui = cube3dGui;
    }
    
    public void run(){
        if(cube3dGui.getMode() != Mode.Modes.doNothing){
            cube3dGui.incCount();            
        }
    }
    
}
