/*
 * Plays the hard level once through NivelesTest.juega, which stores a record. It then checks that
 * Marcador shows each level's label with its record: 0 for the untouched easy and medium levels,
 * and the points just scored for hard.
 */
package che.banderas;

import static che.banderas.NivelesTest.texto;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarcadorTest {

	@Test
	public void muestraElRecordDeCadaNivel() {
		// Nine flags with one wrong, so 8 points.
		int puntos = NivelesTest.juega(Dificil.class, R.id.button3, 3, 9, a -> a.malo);
		Marcador marcador = Robolectric.setupActivity(Marcador.class);
		assertEquals("Fácil", texto(marcador, R.id.textView1));
		assertEquals("0", texto(marcador, R.id.textView2));
		assertEquals("Medio", texto(marcador, R.id.textView3));
		assertEquals("0", texto(marcador, R.id.textView4));
		assertEquals("Difícil", texto(marcador, R.id.textView5));
		assertEquals(String.valueOf(puntos), texto(marcador, R.id.textView6));
	}
}
