package che.banderas;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base de datos del juego: la tabla banderas (codigo, nombre, continente) y la tabla cursos con el
 * record de cada nivel (pre, cuarta columna).
 */
public class UsuariosSQLiteHelper extends SQLiteOpenHelper {
	
	//Nombre y version de la base de datos
	static final String NOMBRE_BBDD = "DBBanderas";
	static final int VERSION_BBDD = 1;
	
	//Sentencias SQL para crear las tablas
	String sqlCreateBanderas = "CREATE TABLE banderas (_id INTEGER PRIMARY KEY AUTOINCREMENT, codigo TEXT, nombre TEXT, continente INTEGER)";
	String sqlCreateCursos = "CREATE TABLE cursos (_id INTEGER PRIMARY KEY AUTOINCREMENT, curso INTEGER, nombre TEXT, pre INTEGER)";
	
	//Banderas: codigo (f+codigo es el drawable), nombre (el string con su nombre y nombre+"CA" con su capital) y continente
	//0 Africa, 1 America, 2 Asia, 3 Europa, 4 Oceania
	static final String[][] BANDERAS = {
		{"ma", "marruecos", "0"}, {"eg", "egipto", "0"}, {"ng", "nigeria", "0"}, {"ke", "kenia", "0"},
		{"za", "sudafrica", "0"}, {"sn", "senegal", "0"}, {"et", "etiopia", "0"}, {"dz", "argelia", "0"},
		{"ar", "argentina", "1"}, {"br", "brasil", "1"}, {"mx", "mexico", "1"}, {"ca", "canada", "1"},
		{"cl", "chile", "1"}, {"pe", "peru", "1"}, {"co", "colombia", "1"}, {"cu", "cuba", "1"},
		{"cn", "china", "2"}, {"jp", "japon", "2"}, {"in", "india", "2"}, {"kr", "corea", "2"},
		{"th", "tailandia", "2"}, {"vn", "vietnam", "2"}, {"id", "indonesia", "2"}, {"ph", "filipinas", "2"},
		{"es", "espana", "3"}, {"fr", "francia", "3"}, {"it", "italia", "3"}, {"de", "alemania", "3"},
		{"pt", "portugal", "3"}, {"gb", "reinounido", "3"}, {"gr", "grecia", "3"}, {"se", "suecia", "3"},
		{"au", "australia", "4"}, {"nz", "nuevazelanda", "4"}, {"fj", "fiyi", "4"}, {"pg", "papua", "4"},
		{"ws", "samoa", "4"}, {"to", "tonga", "4"}, {"vu", "vanuatu", "4"}, {"sb", "salomon", "4"}
	};
	
	public UsuariosSQLiteHelper(Context contexto) {
		super(contexto, NOMBRE_BBDD, null, VERSION_BBDD);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		//Se ejecutan las sentencias SQL de creacion de las tablas
		db.execSQL(sqlCreateBanderas);
		db.execSQL(sqlCreateCursos);
		
		//Se insertan las banderas
		for (String[] bandera : BANDERAS) {
			db.execSQL("INSERT INTO banderas (codigo, nombre, continente) VALUES (?, ?, ?)", bandera);
		}
		
		//Un registro por nivel, con record 0
		String[] niveles = {"facil", "medio", "dificil"};
		for (int i = 0; i < niveles.length; i++) {
			db.execSQL("INSERT INTO cursos (curso, nombre, pre) VALUES (?, ?, 0)", new Object[] {i + 1, niveles[i]});
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
		//Se elimina la version anterior de las tablas y se crean de nuevo
		db.execSQL("DROP TABLE IF EXISTS banderas");
		db.execSQL("DROP TABLE IF EXISTS cursos");
		onCreate(db);
	}
	
	//Banderas de un continente: codigo (columna 0) y nombre (columna 1)
	public Cursor leerContinente(int continente) {
		return getReadableDatabase().rawQuery("SELECT codigo, nombre FROM banderas WHERE continente = ? ORDER BY _id",
				new String[] {String.valueOf(continente)});
	}
	
	//Codigos de las banderas de un continente
	public Cursor leerNuevasBanderas(int continente) {
		return getReadableDatabase().rawQuery("SELECT codigo FROM banderas WHERE continente = ?",
				new String[] {String.valueOf(continente)});
	}
	
	//Codigos de las banderas de los demas continentes
	public Cursor leerBanderaMala(int continente) {
		return getReadableDatabase().rawQuery("SELECT codigo FROM banderas WHERE continente <> ?",
				new String[] {String.valueOf(continente)});
	}
	
	//Registro del nivel en cursos (pre en la columna 3)
	public Cursor leerRecord(int nivel) {
		return getReadableDatabase().rawQuery("SELECT * FROM cursos WHERE curso = ?",
				new String[] {String.valueOf(nivel)});
	}
	
	//Los tres registros de cursos en orden de nivel (pre en la columna 3)
	public Cursor leerPuntuacion() {
		return getReadableDatabase().rawQuery("SELECT * FROM cursos ORDER BY curso", null);
	}
}
