/*
 * The launcher activity is looked up through the package manager rather than named directly, so
 * the manifest's launcher entry is part of what runs. Nothing is asserted. The run only prints the
 * title, the menu items, the date label and each caption with its value, then draws the decor view
 * into a PNG file.
 */
package rensavo.space_jwst;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher does, prints what the main screen shows and writes target/main-screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("rensavo.space_jwst");
		// The launcher's class name is loaded by reflection. The cast to main fails if the
		// launcher is any other activity.
		main m = (main) Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch).setup().get();
		idle(100);
		System.out.println("Title: " + m.getTitle());
		org.robolectric.fakes.RoboMenu menu = menu(m);
		for (int i = 0; i < menu.size(); i++)
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		System.out.println("Date: " + main.mostCurrent._labnasadate.getText());
		ListView left = main.mostCurrent._lvjwstdataleft.getObject(), right = main.mostCurrent._lvjwstdataright.getObject();
		// Each printed line joins a caption with its value, since the two lists line up row by
		// row.
		for (int i = 0; i < left.getAdapter().getCount(); i++)
			System.out.println(row(left, i) + row(right, i));
		View screen = m.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. Native graphics mode makes draw produce
		// real pixels.
		Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(b));
		// The target folder must already exist, because FileOutputStream does not create
		// directories.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main-screen.png");
	}
}
