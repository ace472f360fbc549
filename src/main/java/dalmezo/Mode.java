/*
 * Pairs a cube action from Modes with a row index, where -1 is the default when no row is given.
 */
package dalmezo;

public class Mode{
    public enum Modes {doNothing, nextSolutionStep, rotateCubeXRight, rotateCubeXLeft,
                       rotateCubeYLeft, rotateCubeYRight, rotateCubeZLeft, rotateCubeZRight};
    public Modes mode;
    public int modeRow;
    
    public Mode(){
        mode = Modes.doNothing;
        modeRow = -1;
    }
    
    public Mode(Modes mode){
        this(mode, -1);
    }
    
    public Mode(Modes mode, int modeRow){
        this.mode = mode;
        this.modeRow = modeRow;
    }
    
    /**
     * Skips the first two constants: with 8 values, random*6+2 truncates to 2..7, so doNothing and
     * nextSolutionStep never come out, and the row is 0..2.
     */
    public static Mode random(){
        return new Mode(Modes.values()[(int)(Math.random() * 
                        (Modes.values().length - 2) + 2)], (int)(Math.random() * 3));
    }
    
    public String toString(){
        return "("+mode+": "+modeRow+")";
    }
}
