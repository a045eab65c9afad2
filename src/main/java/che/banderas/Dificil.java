/*
 * Runs the hard mode of a flag quiz: each round shows nine flags on buttons b1–b9. Eight come from
 * leerNuevasBanderas for a random continent and one from leerBanderaMala, and the player must tap
 * all eight without touching the odd one. onCreate sets up sounds, views and the level, then deals
 * the first round through Continente, NuevaBandera and MiraRecord. LetraPulsada checks each tap
 * against malo, which NuevaBandera sets; a wrong tap or eight right ones locks the board and shows
 * b10, and Sigue then either deals a new round or finishes. The running score puntos is kept
 * across rounds; once it passes PtosRecord, GuardaPuntos writes it to the cursos table if it beats
 * the stored value read by MiraPunto.
 */
package che.banderas;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class Dificil extends Activity{
	
	
	/**
	 * Supplies the eight continent flags in NuevaBandera; bbd and bbdd below are separate helper
	 * instances for the odd flag and score, and for the record.
	 */
	UsuariosSQLiteHelper bb;
	SQLiteDatabase db;
	Cursor cursor2,cursor1,cursor3;
	String puntuacion;
	/**
	 * Row indexes drawn in NuevaBandera, each in 0..count-1 of the cursor it reads.
	 */
	int IBand1,IBand2,IBand3,IBand4,IBand5,IBand6,IBand7,IBand8,IBand9;
	/**
	 * aciertos counts correct taps in the current round and ends it at 8; salir is 0 while play
	 * can go on and 1 after a wrong tap, which makes the next Sigue call finish the activity;
	 * continente is 0..4.
	 */
	int aciertos,continente,salir,notaNivel;
	Button b1,b2,b3,b4,b5,b6,b7,b8,b9,b10;
	public Resources res1,res2;
	
	Typeface fonte;
	/**
	 * Static, so its value is shared by every instance of this activity in the process and
	 * outlives one instance; MiraRecord overwrites it only when leerRecord returns rows.
	 */
	static int PtosRecord;
	/**
	 * Level read from the launching intent; it stays 0 when no extras arrive, and it selects both
	 * the record row and the score row.
	 */
	int nivel;
	SoundPool soundPool1;
	/**
	 * mal and botellin are sound ids from SoundPool.load; malo is the number 1..9 of the button
	 * that shows the odd flag in this round.
	 */
	int mal,malo,botellin;
	/**
	 * Total correct taps over all rounds of this activity; only onCreate resets it, while aciertos
	 * is reset each round.
	 */
	int puntos;
	int Puntos;
	/**
	 * Drawable ids found for the nine flag names, in the same order as Bandera1..Bandera9.
	 */
	int foto9,foto8,foto7,foto6,foto5,foto4,foto3,foto2,foto1;
	/**
	 * Flag codes read from column 0, later prefixed with "f" to form drawable names.
	 */
	String Bandera1,Bandera2,Bandera3,Bandera4,Bandera5,Bandera6,Bandera7,Bandera8,Bandera9;
	/**
	 * Chooses one of nine fixed button arrangements, in 1..9.
	 */
	int Npos1;
	
    String idioma;
    UsuariosSQLiteHelper bbd,bbdd;
    SQLiteDatabase db1,db2;
	
    TextView t1,t2,t3,t4,t5;
    Animation animacion;
    
    
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dificil);
		res2 = getResources();
		
		// At most 5 streams at once on the music stream; the ids returned by load are what play
		// needs later.
		soundPool1=new SoundPool(5,AudioManager.STREAM_MUSIC,0);
	    mal=soundPool1.load(this, R.raw.peo, 0);
	    botellin=soundPool1.load(this, R.raw.botella, 0);
	    animacion= AnimationUtils.loadAnimation(this,R.anim.animacion2);
	    
	    fonte=Typeface.createFromAsset(getAssets(), "stam.ttf");
	    t1=(TextView)findViewById(R.id.textView1);
	    t2=(TextView)findViewById(R.id.textView2);
	    t3=(TextView)findViewById(R.id.textView3);
	    t4=(TextView)findViewById(R.id.textView4);
	    t5=(TextView)findViewById(R.id.textView5);
	    t1.setTypeface(fonte);
	    t2.setTypeface(fonte);
	    t3.setTypeface(fonte);
	    t4.setTypeface(fonte);
	    t5.setTypeface(fonte);
		
	    b1=(Button)findViewById(R.id.button1);
		b2=(Button)findViewById(R.id.button2);
		b3=(Button)findViewById(R.id.button3);
		b4=(Button)findViewById(R.id.button4);
		b5=(Button)findViewById(R.id.button5);
		b6=(Button)findViewById(R.id.button6);
		b7=(Button)findViewById(R.id.button7);
		b8=(Button)findViewById(R.id.button8);
		b9=(Button)findViewById(R.id.button9);
		b10=(Button)findViewById(R.id.button10);
		
		// b10 stays hidden until a round ends, either by a wrong tap or by eight correct ones.
		b10.setVisibility(View.INVISIBLE);
		
		
		//recibimos el nivel ajustado en la pantalla de inicio
		Bundle extras = getIntent().getExtras();
        if(extras !=null){
        	nivel= extras.getInt("valor1");
        }
		
        puntos=0;
        aciertos=0;
        salir=0;
        
        // The score text, like the record in t3, is shown with one leading space.
        t5.setText(" "+puntos);
        
        bb=new UsuariosSQLiteHelper(this);
        bbd=new UsuariosSQLiteHelper(this);
        bbdd=new UsuariosSQLiteHelper(this);
        // Order matters: Continente picks the continent and shows its name, NuevaBandera needs
        // that value, and MiraRecord then fills t3 with the stored record.
        continente=Continente();
        
        NuevaBandera(continente);
        MiraRecord();
	}
    //liberamos los sonidos al cerrar la pantalla
    @Override
    protected void onDestroy(){
    	// Frees the loaded sounds; after release the pool can't play them, so this runs only as
    	// the activity is destroyed.
    	soundPool1.release();
    	super.onDestroy();
    }
  //nos devuelve un continente al azar para el primer metodo que ejecutaremos
    public int Continente(){
    	// (int)(Math.random()*5) is always 0..4.
    	continente=(int)(Math.random()*5);
		
		// Each value maps to a string resource that is shown in t1 and kept in idioma.
		if(continente==0){
			idioma=res2.getString(R.string.africa);
			t1.setText(idioma);
		}else if(continente==1){
			idioma=res2.getString(R.string.america);
			t1.setText(idioma);
		}else if(continente==2){
			idioma=res2.getString(R.string.asia);
			t1.setText(idioma);
		}else if(continente==3){
			idioma=res2.getString(R.string.europa);
			t1.setText(idioma);
		}else if((continente==4)||(continente==5)){
			continente=4;
			idioma=res2.getString(R.string.oceania);
			t1.setText(idioma);
		}
			return continente;
    }
	//metodo usado por el boton siguiente.Genera nuevas banderas
	public void Sigue(View v){
		// salir is 1 only after a wrong tap, so b10 then acts as a home button and ends the
		// activity; otherwise it unlocks the nine buttons, resets aciertos (but not puntos) and
		// deals a fresh round.
		if(salir==0){
			salir=0;
			DesBloquea();
			aciertos=0;
			continente=Continente();
			NuevaBandera(continente);
			// Hidden again until the new round ends.
			b10.setVisibility(View.INVISIBLE);
			}else{
			finish();
			}
		}
	//preparamos la funcion de nuevas banderas
	public void NuevaBandera(int continente){
		//cogemos las banderas buenas primero
		cursor2=bb.leerNuevasBanderas(continente);
		if(cursor2.moveToFirst()){
			while (cursor2.moveToNext()){
			}
		}
		//cogemos la max de las banderas que hay almacenadas en la bbdd
		int valor=cursor2.getCount();
				
		// valor must be at least 1, since getString needs a valid row. Each index is drawn on its
		// own, so with valor=20 every draw falls in 0..19 and two buttons can get the same row.
		IBand1=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand1);
		// Column 0 holds the flag code that becomes the drawable name after the "f" prefix.
		Bandera1=cursor2.getString(0);
			
		IBand2=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand2);
		Bandera2=cursor2.getString(0);
				
		IBand3=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand3);
		Bandera3=cursor2.getString(0);
		
		IBand4=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand4);
		Bandera4=cursor2.getString(0);
		
		IBand5=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand5);
		Bandera5=cursor2.getString(0);
		
		IBand6=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand6);
		Bandera6=cursor2.getString(0);
		
		IBand7=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand7);
		Bandera7=cursor2.getString(0);
		
		IBand8=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand8);
		Bandera8=cursor2.getString(0);
		// Closed only after all eight reads, because each read repositions this cursor.
		cursor2.close();
		
		//leemos las banderas malas
		cursor1=bbd.leerBanderaMala(continente);
		if(cursor1.moveToFirst()){
			while (cursor1.moveToNext()){
			}
		}
		//cogemos la max de las banderas que hay almacenadas en la bbdd
		int valor1=cursor1.getCount();
				
		// The odd flag comes from a separate query and its own count, in the same way.
		IBand9=(int)(Math.random()*valor1);
		cursor1.moveToPosition(IBand9);
		Bandera9=cursor1.getString(0);
		cursor1.close();
		//vamos a imprimir las 9 banderas
		Npos1=(int)(Math.random()*9)+1;
		if(Npos1==0){
			Npos1=1;
		}
		// The "f" prefix turns each code into the drawable name that getIdentifier looks up in
		// package che.banderas.
		Bandera1="f"+Bandera1;
		Bandera2="f"+Bandera2;
		Bandera3="f"+Bandera3;
		Bandera4="f"+Bandera4;
		Bandera5="f"+Bandera5;
		Bandera6="f"+Bandera6;
		Bandera7="f"+Bandera7;
		Bandera8="f"+Bandera8;
		Bandera9="f"+Bandera9;
		
		// Each branch is a fixed arrangement, and Bandera9 always lands on button 10-Npos1, which
		// malo records: Npos1=1 puts it on b9 with malo=9, and Npos1=9 on b1 with malo=1.
		// getIdentifier returns 0 when no drawable has that name; the button then keeps its
		// earlier background, and for Bandera9 malo keeps its earlier value.
		if(Npos1==1){
			int resID1=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");
			if(resID1!=0){foto1=resID1;b1.setBackgroundResource(foto1);}
			int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");
			if(resID2!=0){foto2=resID2;b2.setBackgroundResource(foto2);}
			int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");
			if(resID3!=0){foto3=resID3;b3.setBackgroundResource(foto3);}
			int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");
			if(resID4!=0){foto4=resID4;b4.setBackgroundResource(foto4);}
			int resID5=getResources().getIdentifier(Bandera5, "drawable", "che.banderas");
			if(resID5!=0){foto5=resID5;b5.setBackgroundResource(foto5);}
			int resID6=getResources().getIdentifier(Bandera6, "drawable", "che.banderas");
			if(resID6!=0){foto6=resID6;b6.setBackgroundResource(foto6);}
			int resID7=getResources().getIdentifier(Bandera7, "drawable", "che.banderas");
			if(resID7!=0){foto7=resID7;b7.setBackgroundResource(foto7);}
			int resID8=getResources().getIdentifier(Bandera8, "drawable", "che.banderas");
			if(resID8!=0){foto8=resID8;b8.setBackgroundResource(foto8);}
			int resID9=getResources().getIdentifier(Bandera9, "drawable", "che.banderas");
			if(resID9!=0){foto9=resID9;b9.setBackgroundResource(foto9);malo=9;}
		}else if(Npos1==2){
			int resID1=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");
			if(resID1!=0){foto1=resID1;b2.setBackgroundResource(foto1);}
			int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");
			if(resID2!=0){foto2=resID2;b1.setBackgroundResource(foto2);}
			int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");
			if(resID3!=0){foto3=resID3;b4.setBackgroundResource(foto3);}
			int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");
			if(resID4!=0){foto4=resID4;b3.setBackgroundResource(foto4);}
			int resID5=getResources().getIdentifier(Bandera5, "drawable", "che.banderas");
			if(resID5!=0){foto5=resID5;b6.setBackgroundResource(foto5);}
			int resID6=getResources().getIdentifier(Bandera6, "drawable", "che.banderas");
			if(resID6!=0){foto6=resID6;b5.setBackgroundResource(foto6);}
			int resID7=getResources().getIdentifier(Bandera7, "drawable", "che.banderas");
			if(resID7!=0){foto7=resID7;b7.setBackgroundResource(foto7);}
			int resID8=getResources().getIdentifier(Bandera8, "drawable", "che.banderas");
			if(resID8!=0){foto8=resID8;b9.setBackgroundResource(foto8);}
			int resID9=getResources().getIdentifier(Bandera9, "drawable", "che.banderas");
			if(resID9!=0){foto9=resID9;b8.setBackgroundResource(foto9);malo=8;}
		}else if(Npos1==3){
			int resID1=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");
			if(resID1!=0){foto1=resID1;b3.setBackgroundResource(foto1);}
			int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");
			if(resID2!=0){foto2=resID2;b6.setBackgroundResource(foto2);}
			int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");
			if(resID3!=0){foto3=resID3;b5.setBackgroundResource(foto3);}
			int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");
			if(resID4!=0){foto4=resID4;b1.setBackgroundResource(foto4);}
			int resID5=getResources().getIdentifier(Bandera5, "drawable", "che.banderas");
			if(resID5!=0){foto5=resID5;b2.setBackgroundResource(foto5);}
			int resID6=getResources().getIdentifier(Bandera6, "drawable", "che.banderas");
			if(resID6!=0){foto6=resID6;b4.setBackgroundResource(foto6);}
			int resID7=getResources().getIdentifier(Bandera7, "drawable", "che.banderas");
			if(resID7!=0){foto7=resID7;b9.setBackgroundResource(foto7);}
			int resID8=getResources().getIdentifier(Bandera8, "drawable", "che.banderas");
			if(resID8!=0){foto8=resID8;b8.setBackgroundResource(foto8);}
			int resID9=getResources().getIdentifier(Bandera9, "drawable", "che.banderas");
			if(resID9!=0){foto9=resID9;b7.setBackgroundResource(foto9);malo=7;}
		}else if(Npos1==4){
			int resID1=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");
			if(resID1!=0){foto1=resID1;b4.setBackgroundResource(foto1);}
			int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");
			if(resID2!=0){foto2=resID2;b9.setBackgroundResource(foto2);}
			int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");
			if(resID3!=0){foto3=resID3;b1.setBackgroundResource(foto3);}
			int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");
			if(resID4!=0){foto4=resID4;b2.setBackgroundResource(foto4);}
			int resID5=getResources().getIdentifier(Bandera5, "drawable", "che.banderas");
			if(resID5!=0){foto5=resID5;b5.setBackgroundResource(foto5);}
			int resID6=getResources().getIdentifier(Bandera6, "drawable", "che.banderas");
			if(resID6!=0){foto6=resID6;b3.setBackgroundResource(foto6);}
			int resID7=getResources().getIdentifier(Bandera7, "drawable", "che.banderas");
			if(resID7!=0){foto7=resID7;b7.setBackgroundResource(foto7);}
			int resID8=getResources().getIdentifier(Bandera8, "drawable", "che.banderas");
			if(resID8!=0){foto8=resID8;b8.setBackgroundResource(foto8);}
			int resID9=getResources().getIdentifier(Bandera9, "drawable", "che.banderas");
			if(resID9!=0){foto9=resID9;b6.setBackgroundResource(foto9);malo=6;}
		}else if(Npos1==5){
			int resID1=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");
			if(resID1!=0){foto1=resID1;b3.setBackgroundResource(foto1);}
			int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");
			if(resID2!=0){foto2=resID2;b6.setBackgroundResource(foto2);}
			int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");
			if(resID3!=0){foto3=resID3;b4.setBackgroundResource(foto3);}
			int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");
			if(resID4!=0){foto4=resID4;b9.setBackgroundResource(foto4);}
			int resID5=getResources().getIdentifier(Bandera5, "drawable", "che.banderas");
			if(resID5!=0){foto5=resID5;b1.setBackgroundResource(foto5);}
			int resID6=getResources().getIdentifier(Bandera6, "drawable", "che.banderas");
			if(resID6!=0){foto6=resID6;b2.setBackgroundResource(foto6);}
			int resID7=getResources().getIdentifier(Bandera7, "drawable", "che.banderas");
			if(resID7!=0){foto7=resID7;b7.setBackgroundResource(foto7);}
			int resID8=getResources().getIdentifier(Bandera8, "drawable", "che.banderas");
			if(resID8!=0){foto8=resID8;b8.setBackgroundResource(foto8);}
			int resID9=getResources().getIdentifier(Bandera9, "drawable", "che.banderas");
			if(resID9!=0){foto9=resID9;b5.setBackgroundResource(foto9);malo=5;}
		}else if(Npos1==6){
			int resID1=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");
			if(resID1!=0){foto1=resID1;b6.setBackgroundResource(foto1);}
			int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");
			if(resID2!=0){foto2=resID2;b3.setBackgroundResource(foto2);}
			int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");
			if(resID3!=0){foto3=resID3;b2.setBackgroundResource(foto3);}
			int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");
			if(resID4!=0){foto4=resID4;b9.setBackgroundResource(foto4);}
			int resID5=getResources().getIdentifier(Bandera5, "drawable", "che.banderas");
			if(resID5!=0){foto5=resID5;b5.setBackgroundResource(foto5);}
			int resID6=getResources().getIdentifier(Bandera6, "drawable", "che.banderas");
			if(resID6!=0){foto6=resID6;b1.setBackgroundResource(foto6);}
			int resID7=getResources().getIdentifier(Bandera7, "drawable", "che.banderas");
			if(resID7!=0){foto7=resID7;b7.setBackgroundResource(foto7);}
			int resID8=getResources().getIdentifier(Bandera8, "drawable", "che.banderas");
			if(resID8!=0){foto8=resID8;b8.setBackgroundResource(foto8);}
			int resID9=getResources().getIdentifier(Bandera9, "drawable", "che.banderas");
			if(resID9!=0){foto9=resID9;b4.setBackgroundResource(foto9);malo=4;}
		}else if(Npos1==7){
			int resID1=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");
			if(resID1!=0){foto1=resID1;b6.setBackgroundResource(foto1);}
			int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");
			if(resID2!=0){foto2=resID2;b4.setBackgroundResource(foto2);}
			int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");
			if(resID3!=0){foto3=resID3;b2.setBackgroundResource(foto3);}
			int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");
			if(resID4!=0){foto4=resID4;b9.setBackgroundResource(foto4);}
			int resID5=getResources().getIdentifier(Bandera5, "drawable", "che.banderas");
			if(resID5!=0){foto5=resID5;b5.setBackgroundResource(foto5);}
			int resID6=getResources().getIdentifier(Bandera6, "drawable", "che.banderas");
			if(resID6!=0){foto6=resID6;b1.setBackgroundResource(foto6);}
			int resID7=getResources().getIdentifier(Bandera7, "drawable", "che.banderas");
			if(resID7!=0){foto7=resID7;b7.setBackgroundResource(foto7);}
			int resID8=getResources().getIdentifier(Bandera8, "drawable", "che.banderas");
			if(resID8!=0){foto8=resID8;b8.setBackgroundResource(foto8);}
			int resID9=getResources().getIdentifier(Bandera9, "drawable", "che.banderas");
			if(resID9!=0){foto9=resID9;b3.setBackgroundResource(foto9);malo=3;}
		}else if(Npos1==8){
			int resID1=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");
			if(resID1!=0){foto1=resID1;b6.setBackgroundResource(foto1);}
			int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");
			if(resID2!=0){foto2=resID2;b4.setBackgroundResource(foto2);}
			int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");
			if(resID3!=0){foto3=resID3;b3.setBackgroundResource(foto3);}
			int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");
			if(resID4!=0){foto4=resID4;b9.setBackgroundResource(foto4);}
			int resID5=getResources().getIdentifier(Bandera5, "drawable", "che.banderas");
			if(resID5!=0){foto5=resID5;b5.setBackgroundResource(foto5);}
			int resID6=getResources().getIdentifier(Bandera6, "drawable", "che.banderas");
			if(resID6!=0){foto6=resID6;b1.setBackgroundResource(foto6);}
			int resID7=getResources().getIdentifier(Bandera7, "drawable", "che.banderas");
			if(resID7!=0){foto7=resID7;b7.setBackgroundResource(foto7);}
			int resID8=getResources().getIdentifier(Bandera8, "drawable", "che.banderas");
			if(resID8!=0){foto8=resID8;b8.setBackgroundResource(foto8);}
			int resID9=getResources().getIdentifier(Bandera9, "drawable", "che.banderas");
			if(resID9!=0){foto9=resID9;b2.setBackgroundResource(foto9);malo=2;}
		}else if(Npos1==9){
			int resID1=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");
			if(resID1!=0){foto1=resID1;b6.setBackgroundResource(foto1);}
			int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");
			if(resID2!=0){foto2=resID2;b4.setBackgroundResource(foto2);}
			int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");
			if(resID3!=0){foto3=resID3;b3.setBackgroundResource(foto3);}
			int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");
			if(resID4!=0){foto4=resID4;b9.setBackgroundResource(foto4);}
			int resID5=getResources().getIdentifier(Bandera5, "drawable", "che.banderas");
			if(resID5!=0){foto5=resID5;b5.setBackgroundResource(foto5);}
			int resID6=getResources().getIdentifier(Bandera6, "drawable", "che.banderas");
			if(resID6!=0){foto6=resID6;b2.setBackgroundResource(foto6);}
			int resID7=getResources().getIdentifier(Bandera7, "drawable", "che.banderas");
			if(resID7!=0){foto7=resID7;b7.setBackgroundResource(foto7);}
			int resID8=getResources().getIdentifier(Bandera8, "drawable", "che.banderas");
			if(resID8!=0){foto8=resID8;b8.setBackgroundResource(foto8);}
			int resID9=getResources().getIdentifier(Bandera9, "drawable", "che.banderas");
			if(resID9!=0){foto9=resID9;b1.setBackgroundResource(foto9);malo=1;}
		}
		//ponemos las animaciones a los botones:
	    b1.startAnimation(animacion);
	    b2.startAnimation(animacion);
	    b3.startAnimation(animacion);
	    b4.startAnimation(animacion);
	    b5.startAnimation(animacion);
	    b6.startAnimation(animacion);
	    b7.startAnimation(animacion);
	    b8.startAnimation(animacion);
	    b9.startAnimation(animacion);
	    
		}
	//metodo usado para detectar la pulsacion de los botones
	public void LetraPulsada(View v){
		// The view's tag must be a string holding an integer, or parseInt throws; tags 1..9 match
		// b1..b9, and other values skip the switch and go straight to the record check.
		String n=(String) v.getTag();
		int ntag=Integer.parseInt(n);
		switch(ntag){
		case 1:			
			// Wrong tap: the mal sound plays at full volume in both channels, priority 1, no loop,
			// normal rate. The board locks, salir becomes 1 and b10 turns into the home button, so
			// the next Sigue call finishes.
			if(malo==1){
				soundPool1.play(mal, 1, 1, 1, 0, 1);
				b1.setBackgroundResource(R.drawable.mal);
				Bloquea();
				salir=1;
				b10.setBackgroundResource(R.drawable.botonhome);
				b10.setVisibility(View.VISIBLE);

			}else{
				// Correct tap: the button stops taking clicks so it can't score twice. Only eight
				// buttons hold continent flags, so aciertos reaches 8 only once all are found; b10
				// then shows with salir still 0, and Sigue deals a new round.
				b1.setClickable(false);
				b1.setBackgroundResource(R.drawable.bien);
				soundPool1.play(botellin, 1, 1, 1, 0, 1);
				puntos++;
				aciertos++;
				t5.setText(" "+puntos);
				if(aciertos==8){
					b10.setVisibility(View.VISIBLE);
					Bloquea();
				}
			}
			break;
		case 2:			
			if(malo==2){
				soundPool1.play(mal, 1, 1, 1, 0, 1);
				b2.setBackgroundResource(R.drawable.mal);
				Bloquea();
				salir=1;
				b10.setBackgroundResource(R.drawable.botonhome);
				b10.setVisibility(View.VISIBLE);
			}else{
				b2.setClickable(false);
				b2.setBackgroundResource(R.drawable.bien);
				soundPool1.play(botellin, 1, 1, 1, 0, 1);
				puntos++;
				aciertos++;
				t5.setText(" "+puntos);
				if(aciertos==8){
					b10.setVisibility(View.VISIBLE);
					Bloquea();
				}
			}
			break;
		case 3:			
			if(malo==3){
				soundPool1.play(mal, 1, 1, 1, 0, 1);
				b3.setBackgroundResource(R.drawable.mal);
				Bloquea();
				salir=1;
				b10.setBackgroundResource(R.drawable.botonhome);
				b10.setVisibility(View.VISIBLE);
			}else{
				b3.setClickable(false);
				b3.setBackgroundResource(R.drawable.bien);
				soundPool1.play(botellin, 1, 1, 1, 0, 1);
				puntos++;
				aciertos++;
				t5.setText(" "+puntos);
				if(aciertos==8){
					b10.setVisibility(View.VISIBLE);
					Bloquea();
				}
			}
			break;
		case 4:			
			if(malo==4){
				soundPool1.play(mal, 1, 1, 1, 0, 1);
				b4.setBackgroundResource(R.drawable.mal);
				Bloquea();
				salir=1;
				b10.setBackgroundResource(R.drawable.botonhome);
				b10.setVisibility(View.VISIBLE);
			}else{
				b4.setClickable(false);
				b4.setBackgroundResource(R.drawable.bien);
				soundPool1.play(botellin, 1, 1, 1, 0, 1);
				puntos++;
				aciertos++;
				t5.setText(" "+puntos);
				if(aciertos==8){
					b10.setVisibility(View.VISIBLE);
					Bloquea();
				}
			}
			break;
		case 5:			
			if(malo==5){
				soundPool1.play(mal, 1, 1, 1, 0, 1);
				b5.setBackgroundResource(R.drawable.mal);
				Bloquea();
				salir=1;
				b10.setBackgroundResource(R.drawable.botonhome);
				b10.setVisibility(View.VISIBLE);
			}else{
				b5.setClickable(false);
				b5.setBackgroundResource(R.drawable.bien);
				soundPool1.play(botellin, 1, 1, 1, 0, 1);
				puntos++;
				aciertos++;
				t5.setText(" "+puntos);
				if(aciertos==8){
					b10.setVisibility(View.VISIBLE);
					Bloquea();
				}
			}
			break;
		case 6:			
			if(malo==6){
				soundPool1.play(mal, 1, 1, 1, 0, 1);
				b6.setBackgroundResource(R.drawable.mal);
				Bloquea();
				salir=1;
				b10.setBackgroundResource(R.drawable.botonhome);
				b10.setVisibility(View.VISIBLE);
			}else{
				b6.setClickable(false);
				b6.setBackgroundResource(R.drawable.bien);
				soundPool1.play(botellin, 1, 1, 1, 0, 1);
				puntos++;
				aciertos++;
				t5.setText(" "+puntos);
				if(aciertos==8){
					b10.setVisibility(View.VISIBLE);
					Bloquea();
				}
			}
			break;
		case 7:			
			if(malo==7){
				soundPool1.play(mal, 1, 1, 1, 0, 1);
				b7.setBackgroundResource(R.drawable.mal);
				Bloquea();
				salir=1;
				b10.setBackgroundResource(R.drawable.botonhome);
				b10.setVisibility(View.VISIBLE);
			}else{
				b7.setClickable(false);
				b7.setBackgroundResource(R.drawable.bien);
				soundPool1.play(botellin, 1, 1, 1, 0, 1);
				puntos++;
				aciertos++;
				t5.setText(" "+puntos);
				if(aciertos==8){
					b10.setVisibility(View.VISIBLE);
					Bloquea();
				}
			}
			break;
		case 8:			
			if(malo==8){
				soundPool1.play(mal, 1, 1, 1, 0, 1);
				b8.setBackgroundResource(R.drawable.mal);
				Bloquea();
				salir=1;
				b10.setBackgroundResource(R.drawable.botonhome);
				b10.setVisibility(View.VISIBLE);
			}else{
				b8.setClickable(false);
				b8.setBackgroundResource(R.drawable.bien);
				soundPool1.play(botellin, 1, 1, 1, 0, 1);
				puntos++;
				aciertos++;
				t5.setText(" "+puntos);
				if(aciertos==8){
					b10.setVisibility(View.VISIBLE);
					Bloquea();
				}
			}
			break;
		case 9:			
			if(malo==9){
				soundPool1.play(mal, 1, 1, 1, 0, 1);
				b9.setBackgroundResource(R.drawable.mal);
				Bloquea();
				salir=1;
				b10.setBackgroundResource(R.drawable.botonhome);
				b10.setVisibility(View.VISIBLE);
			}else{
				b9.setClickable(false);
				b9.setBackgroundResource(R.drawable.bien);
				soundPool1.play(botellin, 1, 1, 1, 0, 1);
				puntos++;
				aciertos++;
				t5.setText(" "+puntos);
				if(aciertos==8){
					b10.setVisibility(View.VISIBLE);
					Bloquea();
				}
			}
			break;
		}
		// PtosRecord is not raised here, so once puntos passes it every later correct tap calls
		// GuardaPuntos, which checks the stored score itself. With a record of 5, reaching 6 shows
		// 6 in t3 and writes 6 if the stored value is lower.
		if(puntos>PtosRecord){
		t3.setText(" "+puntos);
		GuardaPuntos();
	}
	}
	//metodo para bloquear los botones
    public void Bloquea(){
    	// Used on a wrong tap and at the end of a round, so no button counts until Sigue calls
    	// DesBloquea.
    	b1.setClickable(false);	   	     b2.setClickable(false);	     b3.setClickable(false);
    	b4.setClickable(false);	   	     b5.setClickable(false);	     b6.setClickable(false);
    	b7.setClickable(false);	    	 b8.setClickable(false);	     b9.setClickable(false);
    }
    //metodo para desbloquear los botones
    public void DesBloquea(){
    	b1.setClickable(true);	   	     b2.setClickable(true);	     b3.setClickable(true);
    	b4.setClickable(true);	   	     b5.setClickable(true);	     b6.setClickable(true);
    	b7.setClickable(true);	    	 b8.setClickable(true);	     b9.setClickable(true);
    }
    //metodo para mirar el record de este modo.Lo usamos al principio
    public void MiraRecord(){
    	
    	// Column 3 of the rows for this level holds the record. The loop keeps the last row's
    	// value, so with several rows the last one wins; with none, the static value from before
    	// (initially 0) is shown.
    	cursor3=bbdd.leerRecord(nivel);
    	if(cursor3.moveToFirst()){
    		do{
    			PtosRecord=cursor3.getInt(3);
    		}while(cursor3.moveToNext());
    	}
    	cursor3.close();
    	t3.setText(" "+PtosRecord);
    }
    //metodo para guardar el record de este modo
    public void GuardaPuntos(){
    	
		// A new helper and writable connection are opened on every call and closed at the end,
		// apart from the helpers built in onCreate.
		UsuariosSQLiteHelper usdbh1 = new UsuariosSQLiteHelper(this);
 		db1=usdbh1.getWritableDatabase();
 		
 		// MiraPunto reads the stored score through bbd, so the comparison is against the saved
 		// value, not PtosRecord.
 		if(puntos>MiraPunto()){
 			if(db1!=null){
 				// Sets column pre of the cursos row whose curso equals the level; both values are
 				// ints joined into the SQL text.
 				db1.execSQL("UPDATE cursos SET pre="+puntos+" WHERE curso="+nivel+" ");
 			}
 		}		
 		db1.close();
    }
    //metodo para leer los puntos a lo largo el juego
    public int MiraPunto(){
    	// This reuses the cursor1 field that NuevaBandera also assigns. The cursor opened here is
    	// closed once the score is read.
    	cursor1=bbd.leerPuntuacion();
    	if(cursor1.moveToFirst()){
    		while (cursor1.moveToNext()){
    		}
    	}
    	
    	// Level 1, 2 or 3 selects row 0, 1 or 2, so leerPuntuacion must return rows in level
    	// order. For any other level the cursor stays past its last row, where the loop above left
    	// it, and getInt has no row to read.
    	if(nivel==1){
			cursor1.moveToFirst();
		}else if(nivel==2){
			cursor1.moveToPosition(1);
		}else if(nivel==3){
			cursor1.moveToPosition(2);
		}
    	
    	// Column 3 holds the score, the same index MiraRecord reads from leerRecord.
    	notaNivel=cursor1.getInt(3);
    	cursor1.close();
    	return notaNivel;
    }
	
}
