/*
 * Models one 3-by-3 face as nine color codes from 0 to 5, stored row by row in one array. Cell,
 * row and column accessors check bounds and colors and throw on bad input. permutate and swap work
 * on a copy, and the rotations and upsideDown chain them, so each transform returns a new Plane
 * and leaves this one as it was. print writes each cell as a digit into a Console at an offset,
 * and toString reuses it on a 3-by-3 console.
 */
package dalmezo;

public class Plane{
    /**
     * Cell (x, y) lives at index x + y*3, so row y covers indices 3y..3y+2; every stored value is
     * kept within 0..5.
     */
    private int[] cell;
    
    public Plane(){
        this(0);
    }
    
    public Plane(int color){
        cell = new int[9];
        init(color);
    }
    
    /**
     * Clones the array, so the copy and the source never share cells.
     */
    public Plane(Plane plane){
        cell = plane.cell.clone();
    }
    public Plane clone(){
        return new Plane(this);
    }
    
    /**
     * Declared final because the constructor calls it. A bad color throws before any cell is
     * written, so the plane is never left half filled.
     */
    public final void init(int color){
        if(color >= 0 && color <= 5){
            for(int i = 0; i < 9; i++){
                cell[i] = color;         
            }           
        }else{
            throw new IllegalArgumentException("Not a valid cell color: " + color);
        }
    }
    
    public int getCell(int x, int y){
        if(x >= 0 && x <= 2 && y >= 0 && y <= 2){
            return cell[x + y * 3];   
        }else{
            throw new IndexOutOfBoundsException("Not a valid cell position: " + x + ", " + y);
        }
    }
    
    public void setCell(int x, int y, int color){
        if(x >= 0 && x <= 2 && y >= 0 && y <= 2){
            if(color >= 0 && color <= 5){
                cell[x + y * 3] = color;
            }else{
                throw new IllegalArgumentException("Not a valid cell color: " + color);
            }       
        }else{
            throw new IndexOutOfBoundsException("Not a valid cell position: " + x + ", " + y);
        }
    }
    
    public int[] getRow(int y){
        if(y >= 0 && y <= 2){
            int[] row = new int[3];
            for(int x = 0; x < 3; x++){
                row[x] = getCell(x, y);
            }
            return row;
        }else{
            throw new IndexOutOfBoundsException("Not a valid row position: " + y);
        }
    }
    
    /**
     * With reverse set, row[0] lands at x = 2, so {a, b, c} is stored as c, b, a; each value still
     * passes setCell's color check.
     */
    public void setRow(int y, int[] row, boolean reverse){            
        if(y >= 0 && y <= 2){
            for(int x = 0; x < 3; x++){
                if(reverse){
                    setCell(2 - x, y, row[x]);
                }else{
                    setCell(x, y, row[x]);
                }
            }
        }else{
            throw new IndexOutOfBoundsException("Not a valid row position: " + y);
        }
    }
    
    public int[] getColumn(int x){
        if(x >= 0 && x <= 2){
            int[] column = new int[3];
            for(int y = 0; y < 3; y++){
                column[y] = getCell(x, y);
            }
            return column;
        }else{
            throw new IndexOutOfBoundsException("Not a valid column position: " + x);
        }
    }
    
    public void setColumn(int x, int[] column, boolean reverse){
        if(x >= 0 && x <= 2){
            for(int y = 0; y < 3; y++){
                if(reverse){
                    setCell(x, 2 - y, column[y]);
                }else{
                    setCell(x, y, column[y]);
                }
            }
        }else{
            throw new IndexOutOfBoundsException("Not a valid column position: " + x);
        }
    }

    /**
     * Shifts values one step along the cycle on a copy: each listed index takes the value of the
     * next one, and the last takes the first's old value. For {0, 6, 8, 2}: cell0←cell6,
     * cell6←cell8, cell8←cell2, cell2←old cell0.
     */
    public Plane permutate(int[] permutation){
        Plane plane = new Plane(this);
        
        int tmp = plane.cell[permutation[0]];
        for(int i = 0; i < permutation.length - 1; i++){
            plane.cell[permutation[i]] = plane.cell[permutation[i + 1]];
        }
        plane.cell[permutation[permutation.length - 1]] = tmp;
        
        return plane;
    }
    
    public Plane swap(int a, int b){
        Plane plane = new Plane(this);
        
        int tmp = plane.cell[a];
        plane.cell[a] = plane.cell[b];
        plane.cell[b] = tmp;
                
        return plane;
    }
    
    /**
     * Cycles the four corners and then the four edge cells, leaving the center at index 4 alone.
     * As printed (y downward), the new top-left takes the old bottom-left, and the new left-middle
     * takes the old bottom-middle.
     */
    public Plane rotateRight(){
        int[] p = {0, 6, 8, 2},
              p1 = {3, 7, 5, 1};
        
        return permutate(p).permutate(p1);
    }
    
    /**
     * Uses the reverse cycles of rotateRight, so the new top-left takes the old top-right;
     * applying one after the other restores the plane.
     */
    public Plane rotateLeft(){
        int[] p = {0, 2, 8, 6},
              p1 = {1, 5, 7, 3};
        
        return permutate(p).permutate(p1);
    }

    
    /**
     * Swaps index i with 8 - i for i from 0 to 3 while the center stays put, which turns the face
     * half a turn.
     */
    public Plane upsideDown(){        
        return swap(0, 8).swap(1, 7).swap(2, 6).swap(3, 5);
    }
    
    
    public void print(Console console, int xp, int yp){
        String colors = "012345";
        
        for(int y = 0; y < 3; y++){
            for(int x = 0; x < 3; x++){
                // The cell value from 0 to 5 indexes the string, so each cell shows as its digit.
                console.setChar(x + xp, y + yp, colors.charAt(getCell(x, y)));
            }
        }    
    }
    public String toString(){
        Console console = new Console(3, 3);
        print(console, 0, 0);
        return console.toString();
    }
    
    /**
     * Fills random colors, copies column 0 reversed into column 1, and prints before and after a
     * half turn.
     */
    public static void main(String[] args){
        Plane p = new Plane();
        
        for(int i = 0; i < 3; i++){
            for(int j = 0; j < 3; j++){
                p.setCell(i, j, (int)(Math.random() * 6));
            }
        }
        
        System.out.println(p);
        
        int[] column = p.getColumn(0);
        
        p.setColumn(1, column, true);
        
        System.out.println(p);
        
        System.out.println(p.upsideDown());
    }
}
