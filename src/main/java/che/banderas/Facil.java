/*
 * Runs a flag quiz round by round. Continente picks a random continent, and NuevaBandera draws
 * three flags from leerNuevasBanderas and one from leerBanderaMala, then spreads them over four
 * buttons. LetraPulsada scores each tap, and malo records which button holds the fourth flag.
 * Tapping that button ends the game, while finding the other three ends the round and shows the
 * continue button. Its handler, Sigue, either starts a new round or closes the screen. A score
 * above the stored record for the level passed in "valor1" is shown at once and written back to
 * the database.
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

public class Facil extends Activity {
	
	
	Typeface fonte;	
	TextView t1,t2,t3,t4,t5 ;
	
	Button b1,b2,b3,b4,b5;
	Animation animacion;
	
	
	
	/**
	 * These are three separate helper instances: bb serves the flag draws, bbd the wrong flag and
	 * the stored scores, and bbdd the record read.
	 */
	UsuariosSQLiteHelper bb,bbd,bbdd;
	String idioma,Bandera1,Bandera2,Bandera3,Bandera4,puntuacion;
	/**
	 * puntos counts hits over the whole game and aciertos counts hits in the current round, from 0
	 * to 3. salir becomes 1 once a wrong flag is tapped, and malo is the tag number of the button
	 * that shows the wrong flag.
	 */
	int continente,salir,aciertos,IBand1,IBand2,IBand3,IBand4,nivel,Npos1,Puntos,puntos,foto1,foto2,foto3,foto4,malo,botellin,mal,notaNivel;
	/**
	 * Static, so the record survives between instances of this screen in the same process, and it
	 * keeps its old value when MiraRecord finds no row.
	 */
	static	int PtosRecord;
	
	
	Cursor cursor1,cursor2,cursor3;
	SQLiteDatabase db,db1,db2;
		
	SoundPool soundPool1 ;
	// **** RES
		public Resources res1;
		public Resources res2;
			
	@Override
		 protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.facil);
			
			res2 = getResources();
			
			// Up to five sounds may play at once; load returns sound IDs that play uses later.
			soundPool1 = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
			mal = soundPool1.load(this, R.raw.peo, 0);
			botellin = soundPool1.load(this, R.raw.botella, 0);
			
			animacion = AnimationUtils.loadAnimation(this, R.anim.animacion2);
			fonte = Typeface.createFromAsset(getAssets(),"stam.ttf");
			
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
			
			// The continue button stays hidden until the round ends.
			b5.setVisibility(View.INVISIBLE);
			
			Bundle extras = getIntent().getExtras();
			if (extras !=null){
				// Without extras nivel stays 0, which matches no record row: MiraRecord then
				// reads nothing, and MiraPunto handles only levels 1 to 3.
				nivel = extras.getInt("valor1");    	
			}
			puntos=0;	
			aciertos=0;
			salir=0;		
			t5.setText(" "+puntos);
			
			bb =new UsuariosSQLiteHelper(this);
	        bbd =new UsuariosSQLiteHelper(this);
	        bbdd =new UsuariosSQLiteHelper(this);
			// Order matters here: Continente must pick the continent before NuevaBandera reads
			// flags for it, and nivel must already be set when MiraRecord looks up its record.
			continente=Continente();
			NuevaBandera(continente);
			MiraRecord();
			
			
	}
	
	@Override
	protected void onDestroy() {
		soundPool1.release();
		super.onDestroy();
	}
	
	public int Continente(){
		// Math.random() is below 1, so the cast gives 0 to 4. Each value puts one continent label
		// in t1, and the index is both stored and returned.
		continente=(int)(Math.random()*5);
       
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
        }else if(continente == 4 || continente== 5){
        	continente=4;
        	idioma=res2.getString(R.string.oceania);
        	t1.setText(idioma);
        } 
		return continente;
	}
	
	public void Sigue(View view)
	{
		// salir is 0 after a finished round and 1 after a wrong tap, so the same button means
		// either next round or leave.
		if (salir==0){
			salir=0;
			// Bloquea locked the buttons when the round ended, so they must be opened again before
			// the new flags appear.
			DesBloquea();
			aciertos=0;
			continente=Continente();  
			NuevaBandera(continente);
			b5.setVisibility(View.INVISIBLE);
		}else{
			
			finish();
		}
		
	}
	public void NuevaBandera(int i){
		// The empty loop only walks the rows; the row count is then used to pick random positions.
		cursor2=bb.leerNuevasBanderas(i);
		if (cursor2.moveToFirst()) {
			do { 	
				
			} while(cursor2.moveToNext()); 
		}
	    int valor=cursor2.getCount();
	    // Each index falls in 0 to count-1; with 40 rows, for example, any of 0 to 39. The three
	    // draws are independent, so a row can repeat, and the cursor is assumed to hold at least
	    // one row.
	    IBand1=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand1);
		Bandera1=cursor2.getString(0);
		
		IBand2=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand2);
		Bandera2=cursor2.getString(0);
		
		IBand3=(int)(Math.random()*valor);
		cursor2.moveToPosition(IBand3);
		Bandera3=cursor2.getString(0);
		cursor2.close();
		
		cursor1=bbd.leerBanderaMala(i);
		if (cursor1.moveToFirst()) {
			do { 	
				
			} while(cursor1.moveToNext()); 
		}
	    // The wrong flag comes from its own query and is drawn the same way.
	    valor=cursor1.getCount();
	    IBand4=(int)(Math.random()*valor);
		cursor1.moveToPosition(IBand4);
		Bandera4=cursor1.getString(0);
		cursor1.close();
		
		
		
		
		// Values 1..4, so each of the four layouts comes up a quarter of the time.
		Npos1=(int)(Math.random()*4)+1;
		
		if (Npos1==0){
			Npos1=1;
		}	
        
		    // Drawable names are the stored code with an "f" prefix. getIdentifier returns 0 for a
		    // name with no drawable, and then the button keeps its previous image.
		    Bandera1="f"+Bandera1;
		    Bandera2="f"+Bandera2; 
		    Bandera3="f"+Bandera3;    
	        Bandera4="f"+Bandera4;
	    
		 	// Each layout arranges the four flags differently on b1 to b4. In every layout, malo
		 	// ends up as the number of the button that shows Bandera4. In layouts 2 to 4 it is set
		 	// inside another flag's block, so moving a flag to another button means updating malo
		 	// with it.
		 	if(Npos1==1){
		 		int resID=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");  
		 		if(resID!=0){
		 			foto1=resID;
		 			b1.setBackgroundResource(foto1);
		 		}
		 		
		 		int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");  
		 		if(resID2!=0){
		 			foto2=resID2;
		 			b2.setBackgroundResource(foto2);
		 		}
		 		
		 		int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");  
		 		if(resID3!=0){
		 			foto3=resID3;
		 			b3.setBackgroundResource(foto3);
		 		}
		 			
		 		int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");  
		 		if(resID4!=0){
		 			foto4=resID4;
		 			b4.setBackgroundResource(foto4);
		 			 malo=4;
		 		} 			 
		 	}else if(Npos1==2){
		 		int resID=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");  
		 		if(resID!=0){
		 			foto1=resID;
		 			b2.setBackgroundResource(foto1);
		 		}
		 		
		 		int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");  
		 		if(resID2!=0){
		 			foto2=resID2;
		 			b1.setBackgroundResource(foto2);
		 		}
		 		
		 		int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");  
		 		if(resID3!=0){
		 			foto3=resID3;
		 			b4.setBackgroundResource(foto3);
		 			malo=3;
		 		}
		 			
		 		int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");  
		 		if(resID4!=0){
		 			foto4=resID4;
		 			b3.setBackgroundResource(foto4);
		 		} 
		 	}else if(Npos1==3){
		 		int resID=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");  
		 		if(resID!=0){
		 			foto1=resID;
		 			b3.setBackgroundResource(foto1);
		 		}
		 		
		 		int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");  
		 		if(resID2!=0){
		 			foto2=resID2;
		 			b4.setBackgroundResource(foto2);
		 			 malo=2;
		 		}
		 		
		 		int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");  
		 		if(resID3!=0){
		 			foto3=resID3;
		 			b1.setBackgroundResource(foto3);
		 		}
		 			
		 		int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");  
		 		if(resID4!=0){
		 			foto4=resID4;
		 			b2.setBackgroundResource(foto4);
		 		}
		 	}else if(Npos1==4){
		 		int resID=getResources().getIdentifier(Bandera1, "drawable", "che.banderas");  
		 		if(resID!=0){
		 			foto1=resID;
		 			b4.setBackgroundResource(foto1);
		 			 malo=1;
		 		}
		 		
		 		int resID2=getResources().getIdentifier(Bandera2, "drawable", "che.banderas");  
		 		if(resID2!=0){
		 			foto2=resID2;
		 			b3.setBackgroundResource(foto2);
		 		}
		 		
		 		int resID3=getResources().getIdentifier(Bandera3, "drawable", "che.banderas");  
		 		if(resID3!=0){
		 			foto3=resID3;
		 			b2.setBackgroundResource(foto3);
		 		}
		 			
		 		int resID4=getResources().getIdentifier(Bandera4, "drawable", "che.banderas");  
		 		if(resID4!=0){
		 			foto4=resID4;
		 			b1.setBackgroundResource(foto4);
		 		} 
		 	}  	
		 	
		 	
	     b1.startAnimation(animacion);
		 b2.startAnimation(animacion);
		 b3.startAnimation(animacion);
		 b4.startAnimation(animacion);
		 	
	}
	public void LetraPulsada(View view) 
	{
		// Each flag button's tag is the text "1" to "4", matching the case numbers and the values
		// of malo. A tag that is not a number makes parseInt throw.
		String	n=(String)view.getTag();
        int ntag= Integer.parseInt(n);
         
         switch (ntag) {
        case 1:	         	
        	  // On the wrong flag the game is over: all four buttons lock, salir becomes 1, and
        	  // the continue button turns into a home button that makes Sigue close the screen.
        	  if(malo==1){
         		 soundPool1.play(mal, 1, 1, 1, 0, 1f);
         		 b1.setBackgroundResource(R.drawable.mal);
         		 Bloquea();
         		 salir=1;
         		 b5.setBackgroundResource(R.drawable.botonhome);
                 b5.setVisibility(View.VISIBLE);
         	 }else{
         		 // Only this button is locked, so the same correct flag cannot be counted twice.
         		 b1.setClickable(false);
         		 b1.setBackgroundResource(R.drawable.bien);
         		 
         		 soundPool1.play(botellin, 1, 1, 1, 0, 1f);
         		 
         		puntos++;  
         		aciertos ++;
         		t5.setText(" "+puntos);
         		
         		// Three hits means every correct flag of this round was found; salir stays 0, so
         		// Sigue starts a new round.
         		if (aciertos==3){
         			b5.setVisibility(View.VISIBLE);
         			Bloquea();
         		}
         		
         	}
        	break;
        case 2:	       
        	  if(malo==2){
          		 soundPool1.play(mal, 1, 1, 1, 0, 1f);
          		 b2.setBackgroundResource(R.drawable.mal);
          		 Bloquea();
          		 salir=1;
          		b5.setBackgroundResource(R.drawable.botonhome);
                b5.setVisibility(View.VISIBLE);
          	 }else{
          		 b2.setClickable(false);
          		 b2.setBackgroundResource(R.drawable.bien);
          		 
          		 soundPool1.play(botellin, 1, 1, 1, 0, 1f);
          		 
          		puntos++;  
         		aciertos ++;
         		t5.setText(" "+puntos);
         		
         		if (aciertos==3){
         			b5.setVisibility(View.VISIBLE);
         			Bloquea();
         		}
          	}
        	break;
        case 3:	         	    
        	
        	  if(malo==3){
           		 soundPool1.play(mal, 1, 1, 1, 0, 1f);
           		 b3.setBackgroundResource(R.drawable.mal);
           		 Bloquea();
           		 salir=1;
           		b5.setBackgroundResource(R.drawable.botonhome);
                b5.setVisibility(View.VISIBLE);    		 
           	 }else{
           		b3.setClickable(false);
           		b3.setBackgroundResource(R.drawable.bien);
           		
           		 soundPool1.play(botellin, 1, 1, 1, 0, 1f);
           		 
           		puntos++;  
         		aciertos ++;
         		t5.setText(" "+puntos);
         		
         		if (aciertos==3){
         			b5.setVisibility(View.VISIBLE);
         			Bloquea();
         		}
           		
           	}
         	break;
                 	
        case 4:	  
         	  if(malo==4){
         		 soundPool1.play(mal, 1, 1, 1, 0, 1f);
         		 b4.setBackgroundResource(R.drawable.mal);
         		 Bloquea();
         		 salir=1;
         		b5.setBackgroundResource(R.drawable.botonhome);
                b5.setVisibility(View.VISIBLE);
         	 }else{
         		b4.setClickable(false);
         		b4.setBackgroundResource(R.drawable.bien);
         		        
         		soundPool1.play(botellin, 1, 1, 1, 0, 1f);
         		
         		puntos++;  
         		aciertos ++;
         		t5.setText(" "+puntos);
         		
         		if (aciertos==3){
         			b5.setVisibility(View.VISIBLE);
         			Bloquea();
         		}
         		
         	}
         	break;           	
        }     
        // PtosRecord is not raised here, so every later hit above it calls GuardaPuntos again, and
        // GuardaPuntos checks against the stored score itself.
        if(puntos>PtosRecord){                   
           t3.setText(" "+puntos); 
           GuardaPuntos();
        }
	}
	/**
	 * Locks only the four flag buttons; b5 stays usable so the player can go on.
	 */
	public void Bloquea(){
		b1.setClickable(false);
	    b2.setClickable(false);
	    b3.setClickable(false);
	    b4.setClickable(false);
	}
	/**
	 * Reverses Bloquea, and it also reopens buttons that were locked one by one after correct
	 * taps.
	 */
	public void DesBloquea(){
		b1.setClickable(true);
	    b2.setClickable(true);
	    b3.setClickable(true);
	    b4.setClickable(true);
	}
	
	public void MiraRecord(){
		
		 // Takes column 3 of the last row returned for this level and shows it in t3; with no
		 // rows, PtosRecord keeps its previous value.
		 cursor3=bbdd.leerRecord(nivel);
		 	if (cursor3.moveToFirst()) {
				do { 	
		 		PtosRecord=cursor3.getInt(3);  
				} while(cursor3.moveToNext()); 
			}
			cursor3.close();
			 t3.setText(" "+PtosRecord); 
	}
	public void GuardaPuntos(){
		// Opens its own writable database and closes it after the update.
		UsuariosSQLiteHelper usdbh1 = new UsuariosSQLiteHelper(this);
		db1 = usdbh1.getWritableDatabase();						    		
		// The write happens only when the game score beats the value MiraPunto reads for this
		// level. For example, with 5 stored and puntos at 6, it writes 6 to the row whose curso
		// equals nivel.
		if(puntos>MiraPunto() && db1 != null) {	
			
			db1.execSQL("UPDATE cursos SET pre="+puntos+" WHERE curso="+nivel+" ");
		}    		
		db1.close();
	}
	public int	MiraPunto(){
	
		cursor1=bbd.leerPuntuacion();
		if (cursor1.moveToFirst()) {
			do {
	        }while(cursor1.moveToNext());
		}
		// Rows are read in level order: level 1 uses the first row, level 2 position 1 and level 3
		// position 2, and column 3 holds the score.
		if (nivel==1){
			cursor1.moveToFirst();
		}else if (nivel==2){
		  cursor1.moveToPosition(1);
		}else if (nivel==3){
    	  cursor1.moveToPosition(2);
        }
			        
		notaNivel=cursor1.getInt(3); 		
		cursor1.close();
		return notaNivel;
	}

}
