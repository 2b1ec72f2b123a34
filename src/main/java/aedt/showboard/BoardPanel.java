package aedt.showboard;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * This class is used for show a board. The class can be instantiate with a frame
 */
public class BoardPanel extends JPanel implements Observer {
	private static final long serialVersionUID = -3618605287900763008L;
	
	/** The file name of the image for an absent square. */
	private static String NO_IMAGE = "noimage.jpg";
	
	/** The squares. */
	private final ISquare[][] squares;
	
	/** The pawns. */
	private final ArrayList<? extends IPawn> pawns;
	
	/** The dimension of the plate. */
	private final Dimension dimension;
	
	/** The center. */
	private Point center;
	
	/** The number of visible squares on each side of the center. */
	private int zoom;
	
	/** The image for an absent Square. */
	private Image noImage;

	/**
	 * Instantiates a new board panel.
	 *
	 * @param dimension
	 *            the dimension
	 * @param squares
	 *            the squares
	 * @param pawns
	 *            the pawns
	 * @param center
	 *            the center
	 * @param zoom
	 *            the number of visible squares on each side of the center
	 */
	public BoardPanel(Dimension dimension, ISquare squares[][], ArrayList<? extends IPawn> pawns, Point center,
			int zoom) {
		this.dimension = dimension;
		this.squares = squares;
		this.pawns = pawns;
		try {
			// The path is relative to the working directory. If reading fails, noImage stays null
			// and the board still opens.
			noImage = ImageIO.read(new File("images/" + NO_IMAGE));
		} catch (IOException e) {
			e.printStackTrace();
		}
		setCenter(center);
		this.zoom = zoom;
	}

	/**
	 * Gets the dimension.
	 *
	 * @return the dimension
	 */
	public Dimension getDimension() {
		return dimension;
	}

	/**
	 * Gets the center.
	 *
	 * @return the center
	 */
	public Point getCenter() {
		return center;
	}

	/**
	 * Sets the center.
	 *
	 * @param center
	 *            the new center
	 */
	public void setCenter(final Point center) {
		this.center = center;
	}

	/**
	 * Gets the zoom.
	 *
	 * @return the zoom
	 */
	public int getZoom() {
		return zoom;
	}

	/**
	 * Sets the zoom.
	 *
	 * @param zoom
	 *            the new zoom
	 */
	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	/**
	 * Display the board.
	 */
	@Override
	public void paintComponent(Graphics g) {
		// Cell size in pixels: the view is 2*zoom+1 cells across, e.g. 693 px and zoom 3 give 7
		// cells of 99 px.
		final int cellWidth = getWidth() / (getZoom() * 2 + 1);
		final int cellHeight = getHeight() / (getZoom() * 2 + 1);
		// Clamped to the board size, so cells past the right or bottom edge show as absent instead
		// of indexing outside squares.
		final int xEnd = Math.min(getCenter().x + getZoom() + 1, getDimension().width);
		final int yEnd = Math.min(getCenter().y + getZoom() + 1, getDimension().height);
		final int xMin = getCenter().x - getZoom();
		final int xMax = getCenter().x + getZoom();
		final int yMin = getCenter().y - getZoom();
		final int yMax = getCenter().y + getZoom();
		try {
			// The background covers any strip left over by the integer division of the cell size.
			g.drawImage(noImage, 0, 0, getWidth(), getHeight(), this);
			
			for (int x = xMin; x <= xMax; x++)
				for (int y = yMin; y <= yMax; y++) {
					final Image image;
					// Negative indices lie off the left or top edge.
					if ((x < 0) || (y < 0) || (x >= xEnd) || (y >= yEnd)) {
						image = noImage;
					} else {
						image = squares[x][y].getImage();
					}
					g.drawImage(image, cellWidth * (x - xMin), cellHeight * (y - yMin), cellWidth, cellHeight, this);
				}
		} catch (final Exception e) {
			// An exception here skips the remaining squares, but pawns are still drawn below.
			System.out.println(e);
		}
		// Drawn after the squares so pawns appear on top. Board coordinates are shifted by xMin
		// and yMin into view cells.
		for (final IPawn pawn : pawns) {
			if ((pawn.getX() >= xMin) && (pawn.getX() < xEnd) && (pawn.getY() >= yMin) && (pawn.getY() < yEnd)) {
				g.drawImage(pawn.getImage(), cellWidth * (pawn.getX() - xMin), cellHeight * (pawn.getY() - yMin),
						cellWidth, cellHeight, this);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public void update(final Observable o, final Object arg) {
		// Any notification from the observed object redraws the whole panel.
		repaint();
	}
}
