/*
 * Immutable-style 2D vector arithmetic with components a and b: add, sub, mult and div return new
 * vectors, while times is the dot product. isIn tests whether the point lies on the inner side of
 * every edge of a polygon.
 */
package datentyp;

public class Vector2d{
    private double a, b;
    
    public Vector2d(){
        this(0, 0);
    }
    
    public Vector2d(double a, double b){
        this.a = a;
        this.b = b;
    }

    public double getA(){
        return a;
    }
    public void setA(double a){
        this.a = a;
    }
    public double getB() {
        return b;
    }
    public void setB(double b){
        this.b = b;
    }
    
    public Vector2d add(Vector2d v){
        return new Vector2d(a + v.a, b + v.b);
    }
    public Vector2d sub(Vector2d v){
        return new Vector2d(a - v.a, b - v.b);
    }
    public double times(Vector2d v){
        return a * v.a + b * v.b;
    }
    public Vector2d mult(double a){
        return new Vector2d(this.a * a, b * a);
    }
    /**
     * Dividing by zero follows double rules and yields infinite or NaN components instead of
     * throwing.
     */
    public Vector2d div(double a){
        return mult(1 / a);
    }
    
    public double length(){
        return Math.sqrt(a*a + b*b);
    }
    
    /**
     * Turns (a, b) a quarter turn into (-b, a).
     */
    public Vector2d orthogonal(){
        return new Vector2d(-b, a);
    }
    
    /**
     * The point counts as inside when its offset from each vertex has a non-negative dot product
     * with that edge's orthogonal. This only works for convex polygons listed in one winding
     * order. Points on an edge count as inside, and an empty array returns true. In main, (5,-5)
     * against the first edge gives u=(10,0), o=(0,10), v=(5,-5), dot -50, so the result is false.
     */
    public boolean isIn(Vector2d[] polygon){
        for(int i = 0; i < polygon.length; i++){
            Vector2d u = polygon[(i + 1) % polygon.length].sub(polygon[i]);  
            Vector2d o = u.orthogonal();
            Vector2d v = sub(polygon[i]);
            
            if(v.times(o) < 0){
                return false;
            }
        }
        return true;
    }
    
    public String toString(){
        return "(" + a + "," + b + ")";
    }
    
    public static void main(String[] args){
        Vector2d[] test = {new Vector2d(0, 0),new Vector2d(10, 0),
                           new Vector2d(10, 10),new Vector2d(0, 10)};
        Vector2d v = new Vector2d(5, -5);
        
        System.out.println(v.isIn(test));        
    }
}
