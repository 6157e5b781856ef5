import com.valrono.toolbox.partsframer.FramerFactory;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Opens a window whose components are placed by framers and follow every resize; the window is
 * a fifth of the screen in from each side. Closing it ends the program.
 */
public class FramerExample {

	static public void main(String[] args) {
		FramerFactory factory = FramerFactory.current;
		Frame frame = new Frame("Framer example");
		factory.installLayoutManager(frame);
		factory.installComponent(new Label("Notes"), frame, FramerFactory.PIXEL,
				FramerFactory.ANCHOR_TOP_AND_SIDES_FIXED_HEIGHT, 10, 10, 10, 24);
		factory.installComponent(new TextArea(), frame, FramerFactory.PIXEL,
				FramerFactory.ANCHOR_ALL_SIDES, 10, 40, 10, 60);
		// Centred at 40% of the width, 300 pixels wide, 10 pixels above the bottom
		factory.installComponent(new Label("Resize the window", Label.CENTER), frame, FramerFactory.PIXEL,
				FramerFactory.LEFT_PROPORTIONAL_ANCHOR_BOTTOM_FIXED_EXTENT, 0.4f, 30, 300, 10);
		Button close = new Button("Close");
		close.addActionListener(event -> frame.dispose());
		factory.installComponent(close, frame, FramerFactory.CENTIMETER,
				FramerFactory.RIGHT_BOTTOM_INSET_FIXED_EXTENT, 2.5f, 0.8f, 0.3f, 0.3f);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				frame.dispose();
			}
		});
		int stretched = FramerFactory.LEFT_STRETCHED | FramerFactory.TOP_STRETCHED
				| FramerFactory.RIGHT_STRETCHED | FramerFactory.BOTTOM_STRETCHED;
		factory.setWindowSize(frame, FramerFactory.PIXEL, FramerFactory.ANCHOR_ALL_SIDES | stretched, 0.2f, 0.2f, 0.2f, 0.2f);
		frame.setVisible(true);
	}
}
