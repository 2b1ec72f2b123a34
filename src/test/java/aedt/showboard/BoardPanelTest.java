package aedt.showboard;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import org.junit.Test;

public class BoardPanelTest {
	static final int CELL = 10, WHITE = 0xFFFFFF, PAWN = 0xFF0000;

	/** A one-pixel image of the given colour, which drawImage stretches to a cell. */
	static Image fill(int rgb) {
		BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, rgb);
		return image;
	}

	static IPawn pawn(int x, int y) {
		return new IPawn() {
			public Image getImage() { return fill(PAWN); }
			public int getX() { return x; }
			public int getY() { return y; }
			public Point getPosition() { return new Point(x, y); }
		};
	}

	/** A 4x4 board whose square (x, y) has the colour x * 16 + y + 1 in its blue byte. */
	static ISquare[][] board() {
		ISquare[][] squares = new ISquare[4][4];
		for (int x = 0; x < 4; x++)
			for (int y = 0; y < 4; y++) {
				Image image = fill(x * 16 + y + 1);
				squares[x][y] = () -> image;
			}
		return squares;
	}

	static BoardPanel panel(Point center, IPawn... pawns) {
		return new BoardPanel(new Dimension(4, 4), board(), new ArrayList<>(Arrays.asList(pawns)), center, 1);
	}

	/** Paints the panel, sized size x size, into an image. */
	static BufferedImage render(BoardPanel panel, int size) {
		panel.setSize(size, size);
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		panel.paintComponent(image.getGraphics());
		return image;
	}

	/** Paints the panel at the given size and returns the colour at the middle of each view cell, [column][row]. */
	static int[][] paint(BoardPanel panel, int size) {
		BufferedImage image = render(panel, size);
		int cells = size / CELL;
		int[][] colours = new int[cells][cells];
		for (int x = 0; x < cells; x++)
			for (int y = 0; y < cells; y++)
				colours[x][y] = image.getRGB(x * CELL + CELL / 2, y * CELL + CELL / 2) & 0xFFFFFF;
		return colours;
	}

	@Test
	public void paintDrawsSquaresAbsentCellsAndPawnsInView() {
		// The top-left corner: the first column and row lie off the board.
		int[][] cells = paint(panel(new Point(0, 0), pawn(1, 0)), 3 * CELL);
		assertEquals(Arrays.deepToString(new int[][] { { WHITE, WHITE, WHITE }, { WHITE, 1, 2 }, { WHITE, PAWN, 18 } }),
				Arrays.deepToString(cells));
		// The bottom-right corner: the last column and row lie off the board.
		cells = paint(panel(new Point(3, 3)), 3 * CELL);
		assertEquals(Arrays.deepToString(new int[][] { { 35, 36, WHITE }, { 51, 52, WHITE }, { WHITE, WHITE, WHITE } }),
				Arrays.deepToString(cells));
	}

	@Test
	public void pawnsOutsideTheViewAreNotDrawn() {
		// 32 pixels leave a 2 pixel strip right of and below the three cells of 10: pawns one square past the
		// view's right or bottom edge would show there.
		BufferedImage image = render(panel(new Point(1, 1), pawn(3, 1), pawn(1, 3), pawn(3, 3)), 32);
		assertEquals(WHITE, image.getRGB(31, 15) & 0xFFFFFF);
		assertEquals(WHITE, image.getRGB(15, 31) & 0xFFFFFF);
		assertEquals(WHITE, image.getRGB(31, 31) & 0xFFFFFF);
	}

	@Test
	public void setCenterAndSetZoomChangeTheNextPaint() {
		BoardPanel panel = panel(new Point(1, 1));
		assertEquals(18, paint(panel, 3 * CELL)[1][1]);
		panel.setCenter(new Point(2, 3));
		assertEquals(36, paint(panel, 3 * CELL)[1][1]);
		panel.setZoom(0);
		assertEquals(Arrays.deepToString(new int[][] { { 36 } }), Arrays.deepToString(paint(panel, CELL)));
	}

	@Test
	public void updateFromTheObservedModelRepaints() {
		int[] repaints = { 0 };
		BoardPanel panel = new BoardPanel(new Dimension(4, 4), board(), new ArrayList<IPawn>(), new Point(1, 1), 1) {
			@Override
			public void repaint() {
				repaints[0]++;
			}
		};
		Observable model = new Observable() {
			@Override
			public void notifyObservers() {
				setChanged();
				super.notifyObservers();
			}
		};
		model.addObserver(panel);
		repaints[0] = 0; // the constructor's own repaints
		model.notifyObservers();
		assertEquals(1, repaints[0]);
	}
}
