package model;

import dalmezo.Plane;

import java.util.BitSet;
import java.util.Observable;

/**
 * Instanzen dieser Klasse enthalten eine Ebene und sorgen für die Benachrichtigung der GUI bei Änderungen der Daten.
 * @see    dalmezo.Plane
 * @see    model.CubeModel
 * @see    dalmezo.Cube
 */
public class PlaneModel extends Observable {
    /**
     * Observers get a BitSet of changed cells, indexed col + 3 * row over the 3x3 grid. The
     * exceptions are init and setPlane, which pass an Integer, so observers must handle both
     * argument types.
     */
    private Plane plane;   // Die Ebene, die eine Referenz auf die Daten enthält
    
    /**
     * Dieser Konstruktor erzeugt ein neues PlaneModel mit einer 'leeren', d.h. nicht speziell initialisierten Ebene.
     */
    public PlaneModel() {
        this(new Plane());
    }
    
    /**
     * Dieser Konstruktor erzeugt ein neues PlaneModel mit der übergebenen Ebene.
     * @param   plane die zu verwendende Ebene.
     */
    public PlaneModel(Plane plane) {
        this.plane = plane;
    }
    
    /**
     * Diese Methode initialisiert die Ebene mit der übergebenen Farbe und benachrichtigt GUI über die Veränderung.
     */
    final public void init(int color) {
        plane.init(color);
        
        setChanged();
        notifyObservers(new Integer(2303));
    }
    
    /**
     * Diese Methode liefert die Ebene.
     * @return die Ebene.
     */
    public Plane getPlane() {
        return plane;
    }
    
    /**
     * Diese Methode speichert die Referenz auf die übergebene Ebene als die zu verwendende.
     * @param   plane eine Referenz auf eine Ebene, die nun verwendet wird.
     */
    public void setPlane(Plane plane) {
        // Notifies even when the same plane is passed again.
        this.plane = plane;
        
        setChanged();
        notifyObservers(new Integer(2303));
    }
    
    /**
     * Diese Methode liefert die angeforderte Zeile der Ebene.
     * @param   row die Zeile, die geliefert werden soll.
     * @return eine Referenz auf ein Objekt, welches die Zeile enthält.
     * @see    dalmezo.Plane#getRow(int)
     */
    public int[] getRow(int row) {
        return plane.getRow(row);
    }
    
    /**
     * Diese Methode liefert die angeforderte Spalte der Ebene.
     * @param column die Spalte, die geliefert werden soll.
     * @return eine Referenz auf ein Objekt, welches die Spalte enthält.
     * @see    dalmezo.Plane#getColumn(int)
     */
    public int[] getColumn(int column) {
        return plane.getColumn(column);
    }
    
    /**
     * Diese Methode liefert die Farbe der angeforderten Zelle.
     * @param x die x-Koordinate der angeforderten Zelle.
     * @param y die y-Koordinate der angeforderten Zelle.
     * @return die Farbe der angeforderten Zelle.
     */
    public int getCell(int x, int y) {
        return plane.getCell(x, y);
    }
    
    /**
     * Diese Methode speichert die übergebene Zeile in der Ebene und benachrichtigt GUI über die Veränderung.
     * @param row die Nummer der Zeile, die abgespeichert werden soll.
     * @param col die Werte der Zeile.
     * @param upsideDown gibt an, ob die Werte in umgekehrter Reihenfolge gespeichert werden.
     * @see    dalmezo.Plane#setRow(int, int[], boolean)
     */
    public void setRow(int row, int[] col, boolean upsideDown) {
        plane.setRow(row, col, upsideDown);
        
        BitSet mask = new BitSet(9);
        // Row r covers bits 3r to 3r+2. For example, row 1 marks cells 3, 4 and 5.
        mask.set(3 * row, 3 * row + 3);
        setChanged();
        notifyObservers(mask);
    }
    
    /**
     * Diese Methode speichert die übergebene Spalte in der Ebene und benachrichtigt GUI über die Veränderung.
     * @param col die Nummer der Spalte, die abgespeichert werden soll.
     * @param column die Werte der Spalte.
     * @param upsideDown gibt an, ob die Werte in umgekehrter Reihenfolge gespeichert werden.
     * @see    dalmezo.Plane#setColumn(int, int[], boolean)
     */
    public void setColumn(int col, int[] column, boolean upsideDown) {
        plane.setColumn(col, column, upsideDown);
        
        BitSet mask = new BitSet(9);
        // Marks every third bit starting at col. For example, column 1 marks cells 1, 4 and 7. col
        // is expected to be in 0 to 2.
        for(int i = col; i < 9; i += 3) {
            mask.set(i);
        }
        setChanged();
        notifyObservers(mask);
    }
    
    /**
     * Diese Methode speichert die übergebene Farbe in der Ebene und benachrichtigt GUI über die Veränderung.
     * @param col die zu verändernde Spalte.
     * @param row die zu verändernde Zeile.
     * @param color die neue Farbe der Zelle.
     */
    public void setCell(int col, int row, int color) {
        plane.setCell(col, row, color);
        
        BitSet mask = new BitSet(9);
        // For example, col 2 and row 1 mark cell 5.
        mask.set(col + 3 * row);
        setChanged();
        notifyObservers(mask);
    }
    
    /**
     * Diese Methode stellt die Ebene auf den Kopf und benachrichtigt GUI über die Veränderung.
     * @see    dalmezo.Plane#upsideDown()
     */
    public void upsideDown() {
        // The returned plane replaces the stored one, and all nine cells are marked.
        plane = plane.upsideDown();
        
        BitSet mask = new BitSet(9);
        mask.set(0, 9);
        setChanged();
        notifyObservers(mask);
    }
    
    /**
     * Diese Methode dreht die Ebene nach rechts und benachrichtigt GUI über die Veränderung.
     * @see dalmezo.Plane#rotateRight()
     */
    public void rotateRight() {
        plane = plane.rotateRight();
        
        BitSet mask = new BitSet(9);
        mask.set(0, 9);
        // The centre cell, index 4, keeps its place under a quarter turn, so it is left out of the
        // mask.
        mask.flip(4);
        setChanged();
        notifyObservers(mask);
    }
    
    /**
     * Diese Methode dreht die Ebene nach links und benachrichtigt GUI über die Veränderung.
     * @see dalmezo.Plane#rotateLeft()
     */
    public void rotateLeft() {
        plane = plane.rotateLeft();
        
        BitSet mask = new BitSet(9);
        mask.set(0, 9);
        // Same mask as rotateRight: every cell except the centre.
        mask.flip(4);
        setChanged();
        notifyObservers(mask);
    }
}
