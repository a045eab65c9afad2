/*
 * Robolectric tests for the continent list. Pressing a continent button must start General with
 * that continent's number in the extra valor1. General's list must then show that continent's
 * flags, each with a localized name, a capital, a drawable path and an image. A second test adds a
 * flag with no resources and checks the fallback values.
 */
package che.banderas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContinentesTest {

	/**
	 * setup runs the activity through create, start and resume, so the list already has its
	 * adapter.
	 */
	private static ListView lista(Intent intent) {
		General general = Robolectric.buildActivity(General.class, intent).setup().get();
		return (ListView) general.findViewById(R.id.listView1);
	}

	private static String texto(View fila, int id) {
		return ((TextView) fila.findViewById(id)).getText().toString();
	}

	@Test
	public void elBotonDeEuropaListaSusBanderasConNombreYCapital() {
		Continentes continentes = Robolectric.buildActivity(Continentes.class).setup().get();
		continentes.findViewById(R.id.button4).performClick();
		Intent intent = shadowOf(continentes).getNextStartedActivity();
		assertEquals(General.class.getName(), intent.getComponent().getClassName());
		// Europa is continent 3 in the numbering of the BANDERAS table.
		assertEquals(3, intent.getIntExtra("valor1", -1));

		ListView lista = lista(intent);
		ListAdapter adaptador = lista.getAdapter();
		String[] codigos = {"es", "fr", "it", "de", "pt", "gb", "gr", "se"};
		String[] nombres = {"España", "Francia", "Italia", "Alemania", "Portugal", "Reino Unido", "Grecia", "Suecia"};
		String[] capitales = {"Madrid", "París", "Roma", "Berlín", "Lisboa", "Londres", "Atenas", "Estocolmo"};
		// Eight rows in the same order as the Europa block of BANDERAS.
		assertEquals(codigos.length, adaptador.getCount());
		for (int i = 0; i < codigos.length; i++) {
			View fila = adaptador.getView(i, null, lista);
			assertEquals(nombres[i], texto(fila, R.id.nombre));
			assertEquals(capitales[i], texto(fila, R.id.capital));
			assertEquals("drawable/f" + codigos[i], ((ItemCompra1) adaptador.getItem(i)).getRutaImagen());
			// Ids are expected to run 0 to 7, not the database _id values 25 to 32 that these rows
			// get as the 25th to 32nd inserts.
			assertEquals(i, adaptador.getItemId(i));
			// The image must come from the drawable named "f" plus the code, for example fes for
			// Spain.
			assertEquals(lista.getResources().getIdentifier("f" + codigos[i], "drawable", "che.banderas"),
					shadowOf(((ImageView) fila.findViewById(R.id.imagen)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void unaBanderaSinImagenNiTextosMuestraIcoYSuClave() {
		// A second helper opens the same database by name, so General reads this row. As the
		// newest Oceania row it comes last in _id order.
		new UsuariosSQLiteHelper(Robolectric.setupActivity(Continentes.class)).getWritableDatabase()
				.execSQL("INSERT INTO banderas (codigo, nombre, continente) VALUES ('xx', 'atlantida', 4)");
		ListView lista = lista(new Intent().putExtra("valor1", 4));
		ListAdapter adaptador = lista.getAdapter();
		View fila = adaptador.getView(adaptador.getCount() - 1, null, lista);
		assertEquals("atlantida", texto(fila, R.id.nombre));
		// With no string resources for the key, the name shows the key itself and the capital
		// shows the key plus CA.
		assertEquals("atlantidaCA", texto(fila, R.id.capital));
		assertEquals("drawable/ico", ((ItemCompra1) adaptador.getItem(adaptador.getCount() - 1)).getRutaImagen());
	}
}
