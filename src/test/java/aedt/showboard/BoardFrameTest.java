/*
 * Builds a frame around BoardPanelTest's 4x4 board with no pawns, checks the window's title, fixed
 * size, close action and centred position, then checks that the board panel fills the frame and
 * that refresh moves the view's centre.
 */
package aedt.showboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JFrame;

import org.junit.Test;

/** Opens a real window: needs a display (xvfb-run where there is none). */
public class BoardFrameTest {
	@Test
	public void opensAFixedCentredWindowHoldingTheBoardPanel() {
		BoardFrame frame = new BoardFrame("Board", 4, 4, 1, BoardPanelTest.board(), new ArrayList<IPawn>(),
				new Point(1, 2));
		try {
			assertEquals("Board", frame.getTitle());
			assertEquals(new Dimension(700, 700), frame.getSize());
			assertFalse(frame.isResizable());
			assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
			Point middle = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
			// The window's top-left is the screen centre minus half of its 700x700 size.
			assertEquals(new Point(middle.x - 350, middle.y - 350), frame.getLocation());
			BoardPanel panel = frame.getBoardPanel();
			assertSame(panel, frame.getContentPane());
			assertEquals(new Dimension(4, 4), panel.getDimension());
			assertEquals(new Point(1, 2), panel.getCenter());
			assertEquals(1, panel.getZoom());
			frame.refresh(new Point(3, 0));
			// A 30-pixel view is three cells, so its middle cell [1][1] shows square (3, 0), whose
			// colour is 3 * 16 + 0 + 1 = 49.
			assertEquals(49, BoardPanelTest.paint(panel, 30)[1][1]);
		} finally {
			// In finally so the window closes even when an assertion fails.
			frame.dispose();
		}
	}
}
