package gui;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

import model.PlaneModel;

/**
 * Panel that shows the nine cells of its own PlaneModel as a 3 x 3 grid, cell (x, y) at column x,
 * row y, and draws again whenever the model notifies (with a BitSet or an Integer).
 */
public class PlaneGui extends JPanel implements Observer {
    /**
     * One colour for each cell value 0 to 5; Cube3dGui paints with the same ones.
     */
    static final Color[] COLORS = {Color.ORANGE, Color.GREEN, Color.YELLOW,
                                   Color.RED, Color.BLUE, Color.WHITE};

    private PlaneModel planeModel;

    public PlaneGui() {
        planeModel = new PlaneModel();
        planeModel.addObserver(this);
    }

    public PlaneModel getPlaneModel() {
        return planeModel;
    }

    @Override
    public void update(Observable o, Object arg) {
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                int left = x * getWidth() / 3, top = y * getHeight() / 3;
                int right = (x + 1) * getWidth() / 3, bottom = (y + 1) * getHeight() / 3;
                g.setColor(COLORS[planeModel.getCell(x, y)]);
                g.fillRect(left, top, right - left, bottom - top);
                g.setColor(Color.DARK_GRAY);
                g.drawRect(left, top, right - left - 1, bottom - top - 1);
            }
        }
    }
}
