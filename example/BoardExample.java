import java.awt.Color;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Observable;

import aedt.showboard.BoardFrame;
import aedt.showboard.IPawn;
import aedt.showboard.ISquare;

/**
 * Plays the calling game: a 20x20 checkered board, two pawns, and the red one walking diagonally with the view
 * following it. Run from the project's root after the build: java -cp target/classes example/BoardExample.java
 */
public class BoardExample {
	static Image fill(Color color) {
		BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, color.getRGB());
		return image;
	}

	static class Pawn implements IPawn {
		final Point position;
		final Image image;

		Pawn(int x, int y, Color color) {
			position = new Point(x, y);
			image = fill(color);
		}

		public Image getImage() { return image; }
		public int getX() { return position.x; }
		public int getY() { return position.y; }
		public Point getPosition() { return new Point(position); }
	}

	/** The game's model: tells its observers, the board among them, that it changed. */
	static class Model extends Observable {
		void changed() {
			setChanged();
			notifyObservers();
		}
	}

	public static void main(String[] args) throws InterruptedException {
		Image light = fill(new Color(240, 217, 181)), dark = fill(new Color(181, 136, 99));
		ISquare[][] squares = new ISquare[20][20];
		for (int x = 0; x < 20; x++)
			for (int y = 0; y < 20; y++) {
				Image image = (x + y) % 2 == 0 ? light : dark;
				squares[x][y] = () -> image;
			}
		Pawn walker = new Pawn(1, 1, Color.RED);
		ArrayList<Pawn> pawns = new ArrayList<>();
		pawns.add(walker);
		pawns.add(new Pawn(6, 6, Color.BLUE));
		BoardFrame frame = new BoardFrame("Board example", 20, 20, 3, squares, pawns, walker.getPosition());
		Model model = new Model();
		model.addObserver(frame.getBoardPanel());
		for (int step = 0; step < 8; step++) {
			Thread.sleep(700);
			walker.position.translate(1, 1);
			frame.refresh(walker.getPosition());
			model.changed();
		}
	}
}
