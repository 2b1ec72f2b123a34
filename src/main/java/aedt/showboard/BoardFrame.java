package aedt.showboard;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * This class is a basic JFrame for display a board.
 * 
 */
public class BoardFrame extends JFrame {
	private static final long serialVersionUID = -6563585351564617603L;

	private final BoardPanel boardPanel;

	/**
	 * Instantiates a new board frame.
	 *
	 * @param title
	 *            the title
	 * @param width
	 *            the width of the board
	 * @param height
	 *            the height of the board
	 * @param zoom
	 *            the number of visible squares on each side of the center
	 * @param squares
	 *            the squares
	 * @param pawns
	 *            the pawns
	 * @param center
	 *            the position of the center of the window
	 */
	public BoardFrame(String title, int width, int height, int zoom, ISquare squares[][],
			ArrayList<? extends IPawn> pawns, Point center) {
		// create a new frame to stores the panel
		setTitle(title);
		// The size is fixed and the frame is made non-resizable below, so the cell size, which is
		// computed from the panel's size, stays the same.
		setSize(700, 700);
		setLocationRelativeTo(null);
		// Closing this window ends the whole program.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		boardPanel = new BoardPanel(new Dimension(width, height), squares, pawns, center, zoom);
		setContentPane(boardPanel);
		setResizable(false);
		setVisible(true);
	}

	/**
	 * Refresh the board.
	 *
	 * @param center
	 *            the center in the display
	 */
	public void refresh(Point center) {
		// This only stores the new center; the view changes on the panel's next paint.
		boardPanel.setCenter(center);
	}

	/**
	 * Gets the board panel.
	 *
	 * @return the board panel
	 */
	public BoardPanel getBoardPanel() {
		return boardPanel;
	}
}
