package aedt.showboard;

import java.awt.Point;

/**
 * This interface represents a pawn.
 */
public interface IPawn extends ISquare {
	/**
	 * Gets the x.
	 *
	 * @return the x
	 */
	public int getX();

	/**
	 * Gets the y.
	 *
	 * @return the y
	 */
	public int getY();

	/**
	 * Gets the position.
	 *
	 * @return the position
	 */
	public Point getPosition();
}
