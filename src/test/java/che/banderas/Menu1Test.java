/*
 * Checks that the package's launcher intent resolves to Menu1. It also checks that Menu1's three
 * buttons start Continentes, Niveles and Marcador, in that order.
 */
package che.banderas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Menu1Test {

	@Test
	public void elLanzadorAbreElMenuYCadaBotonSuPantalla() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent lanzador = pm.getLaunchIntentForPackage("che.banderas");
		ResolveInfo info = pm.resolveActivity(lanzador, 0);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
		assertEquals(Menu1.class, clase);

		// The activity is built with the launcher intent, as the system would start it.
		Activity menu = Robolectric.buildActivity(clase, lanzador).setup().get();
		int[] botones = {R.id.button1, R.id.button2, R.id.button3};
		Class<?>[] pantallas = {Continentes.class, Niveles.class, Marcador.class};
		// getNextStartedActivity takes the intent off Robolectric's queue, so each loop step sees
		// only the intent from its own click.
		for (int i = 0; i < botones.length; i++) {
			menu.findViewById(botones[i]).performClick();
			Intent abierta = shadowOf(menu).getNextStartedActivity();
			assertEquals(pantallas[i].getName(), abierta.getComponent().getClassName());
		}
	}
}
