package aedt.showboard;

import java.awt.Image;

/**
 * This interface represents a basic Square with just an image.
 * 
 */
public interface ISquare {
	/**
	 * Gets the image.
	 *
	 * @return the image
	 */
	public Image getImage();
}
