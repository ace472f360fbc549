/*
 * Holds one cube cell position as a plane number with x and y inside it, plus an extra number kept
 * alongside. Equality and hashing use only plane, x and y, so two positions that differ only in
 * that extra number count as the same key.
 */
package dalmezo;

public class CubePosition{
    private int plane, x, y, no;
    
    public CubePosition(int plane, int x, int y, int no){
        this.plane = plane;
        this.x = x;
        this.y = y;
        
        this.no = no;
    }
    public CubePosition(int plane, int x, int y){
        this.plane = plane;
        this.x = x;
        this.y = y;
        
        no = 0;
    }
    public CubePosition(){
        this(0, 0, 0);
    }
    
    
    public boolean equals(Object obj){
        if(!(obj instanceof CubePosition))
            return false;
        
        CubePosition p = (CubePosition)obj;
        return p.plane == plane && p.x == x && p.y == y;
    }
    public int hashCode(){
        // Equals plane*9 + x*3 + y, so for x and y in 0..2 each triple gets its own value; plane
        // 1, x 2, y 0 gives (3+2)*3+0 = 15.
        return (plane*3 + x)*3 + y;
    }
    
    
    public int getPlane(){
        return plane;
    }
    public void setPlane(int plane){
        this.plane = plane;
    }
    public int getX(){
        return x;
    }
    public void setX(int x){
        this.x = x;
    }
    public int getY(){
        return y;
    }
    public void setY(int y){
        this.y = y;
    }
    
    public int getNo(){
        return no;
    }
    public void setNo(int nr){
        no = nr;
    }
    
    public String toString(){
        return "("+plane+":"+x+","+y+")";
    }
}
