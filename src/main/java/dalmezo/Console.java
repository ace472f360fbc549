package dalmezo;

/**
 * A fixed grid of width x height characters, a space wherever nothing was set.
 */
public class Console{
    private char[][] screen;
    
    public Console(int width, int height){
        screen = new char[height][width];
        for(int y = 0; y < height; y++){
            for(int x = 0; x < width; x++){
                screen[y][x] = ' ';
            }
        }
    }
    
    public void setChar(int x, int y, char c){
        screen[y][x] = c;
    }
    
    /**
     * The rows top to bottom, one line each.
     */
    public String toString(){
        StringBuilder text = new StringBuilder();
        for(int y = 0; y < screen.length; y++){
            text.append(screen[y]).append('\n');
        }
        return text.toString();
    }
}
