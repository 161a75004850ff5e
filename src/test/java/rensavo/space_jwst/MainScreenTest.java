package rensavo.space_jwst;

import static org.junit.Assert.*;

import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	static String row(ListView l, int i) {
		return ((TextView) l.getAdapter().getView(i, null, l)).getText().toString();
	}

	@Test
	public void opens() throws Exception {
		main m = Robolectric.buildActivity(main.class).setup().get();
		ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
		System.out.println(m.getTitle() + " | " + main.mostCurrent._labnasadate.getText());
		ListView l = main.mostCurrent._lvjwstdataleft.getObject(), r = main.mostCurrent._lvjwstdataright.getObject();
		for (int i = 0; i < l.getAdapter().getCount(); i++)
			System.out.println(row(l, i) + row(r, i));
	}
}
