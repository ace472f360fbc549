package model;

import dalmezo.Cube;
import dalmezo.Mode;
import dalmezo.Plane;

import java.util.Observable;

/**
 * Instanzen dieser Klasse enthalten einen Würfel und sorgen für die Benachrichtigung der GUI bei Veränderungen der Daten.
 * @see    dalmezo.Plane
 * @see    model.PlaneModel
 * @see    dalmezo.Cube
 */
public class CubeModel extends Observable {
  /**
   * Replaced by most operations, which return the cube to use from then on.
   */
  private Cube cube;   // Der Würfel, der die Daten enthält
  
  /**
   * Dieser Konstruktor erzeugt ein neues CubeModel mit einem 'leeren', d.h. nicht speziell initialisierten Würfel.
   */
  public CubeModel() {
    this(new Cube());
  }
  
  /**
   * Dieser Konstruktor erzeugt ein neues CubeModel mit dem übergebenen Würfel.
   * @param   cube der zu verwendende Würfel.
   */
  public CubeModel(Cube cube) {
    this.cube = cube;
  }
  
  /**
   * Diese Methode initialisiert den Würfel und benachrichtigt GUI über die Veränderung.
   */
  public final void init() {
    // Works on the current cube in place, unlike shuffle and the rotate and push methods, which
    // swap in the returned cube.
    cube.init();
    // Observable delivers notifyObservers only after setChanged. Observers get a null argument and
    // must re-read the whole cube.
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode mischt den Würfel und benachrichtigt GUI über die Veränderung.
   * @param   n der an den Würfel zum Mischen übergebene Wert.
   */
  public void shuffle(int n) {
    // Reassigned before notifying, so observers read the shuffled cube.
    cube = cube.shuffle(n);
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode liefert eine Referenz auf die entsprechende Ebene des Würfels.
   * @param   plane die Ebene, auf die eine Referenz benötigt wird.
   * @return  eine Referenz auf die entsprechende Ebene.
   */
  public Plane getPlane(int plane) {
    return cube.getPlane(plane);
  }
  
  /**
   * Diese Methode simuliert einen Programmschritt, d.h., sie wird nur von den Ebenen abgespeichert, aber nicht jetzt ausgeführt.
   */
  public void step(Mode m) {
    // Plays the move on the cube without notifying observers; the caller repaints.
    cube = cube.step(m);
  }
  
  /**
   * Diese Methode ermittelt, ob es weitere gespeicherte Programmschritte gibt.
   * @return  false, wenn es keine weiteren Programmschritte gibt, ansonsten true.
   */
  public boolean hasNextProgramStep() {
    return cube.hasNextProgramStep();
  }
  
  /**
   * Diese Methode liefert den nächsten gespeicherten Programmschritt.
   * @return  der nächste gespeicherte Programmschritt.
   */
  public Mode getNextProgramStep() {
    return cube.getNextProgramStep();
  }
  
  /**
   * Diese Methode speichert den übergebenen Programmcode in den Ebenen.
   * @param  program ein Array von Programmschritten, die abgespeichert werden sollen.
   */
  public void addProgram(Mode[] program) {
    // Neither adding nor clearing a program notifies observers.
    cube.addProgram(program);
  }
  
  /**
   * Diese Methode löscht ein ggf. gespeichertes Programm.
   */
  public void clearProgram() {
    cube.clearProgram();
  }
  
  /**
   * Diese Methode stellt einen Lösungsweg zur Verfügung.
   * @return ein Array von Programmschritten, das den zuletzt gemischten Würfel löst.
   */
  public Mode[] getSolution() {
    return cube.getSolution();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void rotateZRight() {
    // Every rotate and push method follows this order: swap in the returned cube, then mark
    // changed, then notify. Notifying first would show the old cube.
    cube = cube.rotateZRight();
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void rotateZLeft() {
    cube = cube.rotateZLeft();
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void rotateYRight() {
    cube = cube.rotateYRight();
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void rotateYLeft() {
    cube = cube.rotateYLeft();
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void rotateXRight() {
    cube = cube.rotateXRight();
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void rotateXLeft() {
    cube = cube.rotateXLeft();
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void rotate(int axis, int direction) {
    // Axis and direction are passed through unchecked, so their valid values are whatever
    // Cube.rotate accepts.
    cube = cube.rotate(axis, direction);
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void pushZRight(int line) {
    cube = cube.pushZRight(line);
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void pushZLeft(int line) {
    cube = cube.pushZLeft(line);
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void pushYRight(int line) {
    cube = cube.pushYRight(line);
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void pushYLeft(int line) {
    cube = cube.pushYLeft(line);
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void pushXRight(int line) {
    cube = cube.pushXRight(line);
    setChanged();
    notifyObservers();
  }
  
  /**
   * Diese Methode benachrichtigt GUI über die Veränderung, damit diese sich aktualisieren kann.
   */
  public void pushXLeft(int line) {
    cube = cube.pushXLeft(line);
    setChanged();
    notifyObservers();
  }
}
