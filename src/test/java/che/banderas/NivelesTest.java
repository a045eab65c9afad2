/*
 * Plays each difficulty level for a full game through juega and checks the flag queries per
 * continent. juega opens a level from Niveles and clicks every flag but the wrong one, which
 * expects the continue button. It then continues, picks the wrong flag, and expects the game to
 * end with the record saved and shown on a fresh start. MarcadorTest reuses juega and its returned
 * points.
 */
package che.banderas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NivelesTest {

	/**
	 * Flag i, counted from 1, is BOTONES[i - 1]. BOTONES[n] is the continue button of a level with
	 * n flags.
	 */
	private static final int[] BOTONES = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
			R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10};

	static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Abre el nivel desde Niveles, gana una ronda, sigue, falla y sale; devuelve los puntos. */
	static <A extends Activity> int juega(Class<A> clase, int boton, int nivel, int banderas, ToIntFunction<A> malo) {
		Niveles niveles = Robolectric.setupActivity(Niveles.class);
		niveles.findViewById(boton).performClick();
		Intent intent = shadowOf(niveles).getNextStartedActivity();
		assertEquals(clase.getName(), intent.getComponent().getClassName());
		assertEquals(nivel, intent.getIntExtra("valor1", 0));

		A juego = Robolectric.buildActivity(clase, intent).setup().get();
		// For example, with Facil's 4 flags the continue button is button5.
		View sigue = juego.findViewById(BOTONES[banderas]);
		// A fresh database has record 0, shown with a leading space.
		assertEquals(" 0", texto(juego, R.id.textView3));
		for (int i = 1; i <= banderas; i++) {
			// malo gives the 1-based position of the wrong flag. With 4 flags and malo 3, flags 1,
			// 2 and 4 are clicked, scoring 3.
			if (i != malo.applyAsInt(juego)) {
				// Continue stays hidden until the last good flag is clicked.
				assertEquals(View.INVISIBLE, sigue.getVisibility());
				juego.findViewById(BOTONES[i - 1]).performClick();
			}
		}
		int puntos = banderas - 1;
		assertEquals(" " + puntos, texto(juego, R.id.textView5));
		assertEquals(View.VISIBLE, sigue.getVisibility());

		// Continuing starts a new round and keeps the score.
		sigue.performClick();
		assertEquals(View.INVISIBLE, sigue.getVisibility());
		assertEquals(" " + puntos, texto(juego, R.id.textView5));
		// Read again after the new round, so the click targets this round's wrong flag.
		View mala = juego.findViewById(BOTONES[malo.applyAsInt(juego) - 1]);
		assertTrue(mala.isClickable());
		mala.performClick();
		assertEquals(" " + puntos, texto(juego, R.id.textView5));
		assertEquals(View.VISIBLE, sigue.getVisibility());
		// After a wrong pick, every flag button must be disabled.
		for (int i = 0; i < banderas; i++) {
			assertFalse(juego.findViewById(BOTONES[i]).isClickable());
		}
		// Continuing after a miss ends the game.
		sigue.performClick();
		assertTrue(juego.isFinishing());

		// The record is stored in pre, column 3 of the level's cursos row.
		Cursor record = new UsuariosSQLiteHelper(juego).leerRecord(nivel);
		assertTrue(record.moveToFirst());
		assertEquals(puntos, record.getInt(3));
		// A new instance from the same intent must load the saved record into textView3.
		A otra = Robolectric.buildActivity(clase, intent).setup().get();
		assertEquals(" " + puntos, texto(otra, R.id.textView3));
		return puntos;
	}

	@Test
	public void facil() {
		juega(Facil.class, R.id.button1, 1, 4, a -> a.malo);
	}

	@Test
	public void medio() {
		juega(Medio.class, R.id.button2, 2, 6, a -> a.malo);
	}

	@Test
	public void dificil() {
		juega(Dificil.class, R.id.button3, 3, 9, a -> a.malo);
	}

	/**
	 * A set ignores order and duplicates, so only membership is compared.
	 */
	private static Set<String> codigos(Cursor cursor) {
		Set<String> codigos = new HashSet<String>();
		while (cursor.moveToNext()) {
			codigos.add(cursor.getString(0));
		}
		return codigos;
	}

	@Test
	public void lasBanderasBuenasSonDelContinenteYLaMalaDeOtro() {
		UsuariosSQLiteHelper bbdd = new UsuariosSQLiteHelper(Robolectric.setupActivity(Niveles.class));
		// Continents 0 to 4, as numbered in BANDERAS.
		for (int continente = 0; continente < 5; continente++) {
			Set<String> suyas = new HashSet<String>();
			Set<String> otras = new HashSet<String>();
			for (String[] bandera : UsuariosSQLiteHelper.BANDERAS) {
				(bandera[2].equals(String.valueOf(continente)) ? suyas : otras).add(bandera[0]);
			}
			assertEquals(suyas, codigos(bbdd.leerNuevasBanderas(continente)));
			// The wrong-flag pool must be exactly the codes of every other continent.
			assertEquals(otras, codigos(bbdd.leerBanderaMala(continente)));
		}
	}
}
