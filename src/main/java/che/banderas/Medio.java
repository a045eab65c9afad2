/*
 * Runs a flag quiz in rounds. Each round picks a random continent and fills six buttons in a
 * shuffled layout: five flags come from one database query and one odd flag from another. malo
 * records which button holds the odd flag. LetraPulsada handles taps: a right tap scores, and a
 * tap on the odd flag ends the game, both by showing b7. Sigue then starts the next round or
 * closes the activity, depending on salir. Scores above the record loaded for the level (extra
 * "valor1") are passed to GuardaPuntos, which writes them only if they also beat the stored value.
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

public class Medio extends Activity {
	
	/**
	 * cursor1 is used by both NuevaBandera and MiraPunto, and each of them closes it before
	 * returning.
	 */
	Cursor cursor1, cursor2, cursor3;
	/**
	 * Three helpers on the same context: bb serves the five flags, bbd serves the odd flag and the
	 * level scores, and bbdd serves the record.
	 */
	UsuariosSQLiteHelper bb, bbd, bbdd;
	SQLiteDatabase db, db1, db2;
	/**
	 * mal and botellin hold SoundPool sample ids, not counts. aciertos counts right taps in the
	 * current round, while puntos keeps adding up across rounds. salir switches Sigue between
	 * dealing the next round (0) and finishing (1).
	 */
	int continente, aciertos, botellin, mal, puntos, salir, nivel, notaNivel;
	/**
	 * foto1 to foto6 keep the drawable ids last found. malo is the number, 1 to 6, of the button
	 * showing the odd flag, and LetraPulsada compares it with the tapped button's tag.
	 */
	int foto1, foto2, foto3, foto4, foto5, foto6, malo;
	TextView t1, t2, t3, t4, t5;
	Button b1, b2, b3, b4, b5, b6, b7;
	String Bandera1, Bandera2, Bandera3, Bandera4, Bandera5, Bandera6;
	String idioma, puntuacion;
	/**
	 * IBand1 to IBand6 are cursor row indices, and Npos1 selects which of the six button layouts
	 * is used.
	 */
	int IBand1, IBand2, IBand3, IBand4, IBand5, IBand6, Npos1;
	Animation animacion;
 public Resources res1, res2;
 /**
  * Static, so it is shared by every instance of this activity in the process; MiraRecord reloads
  * it from the database on each create.
  */
 static int PtosRecord;
 Typeface fonte;
 SoundPool soundPool1;
	

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.medio);
        res2 = getResources();
        
        // Allows up to 5 simultaneous streams on the music stream. The sample ids that load
        // returns are what play takes later.
        soundPool1 = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
    	mal = soundPool1.load(this, R.raw.peo, 0); 
    	botellin = soundPool1.load(this, R.raw.botella, 0);
    	
    	// Loaded once here and replayed on all six buttons at the start of every round.
    	animacion = AnimationUtils.loadAnimation(this, R.anim.animacion2);
    	
    	// The font comes from the app's assets and is applied to all five text views.
    	fonte = Typeface.createFromAsset(getAssets(), "stam.ttf");
    	t1 = (TextView)findViewById(R.id.textView1);
    	t2 = (TextView)findViewById(R.id.textView2);
    	t3 = (TextView)findViewById(R.id.textView3);
    	t4 = (TextView)findViewById(R.id.textView4);
    	t5 = (TextView)findViewById(R.id.textView5);
    	t1.setTypeface(fonte);
    	t2.setTypeface(fonte);
    	t3.setTypeface(fonte);
    	t4.setTypeface(fonte);
    	t5.setTypeface(fonte);
    	
    	b1 = (Button)findViewById(R.id.button1);
		b2 = (Button)findViewById(R.id.button2);
		b3 = (Button)findViewById(R.id.button3);
		b4 = (Button)findViewById(R.id.button4);
		b5 = (Button)findViewById(R.id.button5);
		b6 = (Button)findViewById(R.id.button6);
		b7 = (Button)findViewById(R.id.button7);
		// b7 stays hidden until a round ends, either after five right taps or after a tap on the
		// odd flag.
		b7.setVisibility(View.INVISIBLE);
		
		Bundle extras = getIntent().getExtras();
    	if (extras != null) {
    	   // Niveles sends 1, 2 or 3 here; MiraRecord and MiraPunto both look up scores by this
    	   // number.
    	   nivel = extras.getInt("valor1");
    	  }
		
		
    	puntos = 0;
    	aciertos = 0;
    	salir = 0;
    	t5.setText(" "+puntos);
    	
    	
    	bb = new UsuariosSQLiteHelper(this);
    	bbd = new UsuariosSQLiteHelper(this);
    	bbdd = new UsuariosSQLiteHelper(this);
    	
    	// Order matters here. Continente shows the label and returns the index that NuevaBandera
    	// queries. MiraRecord must run before any tap so that PtosRecord is loaded for the
    	// comparison in LetraPulsada.
    	continente=Continente( );
    	NuevaBandera(continente);   
    	MiraRecord();
	}
    
    @Override
    protected void onDestroy() {
    	// Frees the loaded samples, so no sound can play after this call.
    	soundPool1.release();
    	super.onDestroy();
    }
    
    /**
     * Draws 0 to 4 via (int)(Math.random()*5); for example, 0.73 gives 3, the Europe string. It
     * shows that continent's name in t1 and returns the index, which is also stored in the field
     * continente.
     */
    public int Continente()
    
    {	
    	continente=(int)(Math.random()*5);
    	
    	if(continente==0)
    	{  	
    		idioma=res2.getString(R.string.africa);
    		t1.setText(idioma);
    	}
    	
    	else if(continente==1)
    	{
    		idioma=res2.getString(R.string.america);
    		t1.setText(idioma);
    	}
    	
    	else if(continente==2)
    	{
    		idioma=res2.getString(R.string.asia);
    		t1.setText(idioma);
    	}
    	
    	else if(continente==3)
    	{
    		idioma=res2.getString(R.string.europa);
    		t1.setText(idioma);
    	}
    	
    	else if(continente==4||continente==5)
    	{
    		continente=4;
    		idioma=res2.getString(R.string.oceania);
    		t1.setText(idioma);
    	}
    	
    	return continente;  	 
    	
    }
    
    /**
     * Click handler for b7. With salir 0 (after five right taps) it re-enables the six buttons,
     * resets the round count, deals a new round and hides b7 again; puntos is left unchanged, so
     * the score carries over. With salir 1 (after the odd flag was tapped) it closes the activity.
     */
    public void Sigue(View view) 
    
    {	
    	if(salir==0)
    	{
    		salir=0;
    		DesBloquea();
    		aciertos=0;
    		continente=Continente( );
    		NuevaBandera(continente);
    		b7.setVisibility(View.INVISIBLE);
    		
    	}
    	
    	else
    	{
    		finish();
    	
    	}	
    }
    
    
    /**
     * Fills all six buttons for one round. Five rows are drawn at random from leerNuevasBanderas
     * and one from leerBanderaMala, both for the same continent index. Column 0 of each row, with
     * the letter f in front, names a drawable. The indices are drawn independently of each other,
     * so the same row can come up more than once.
     */
    public void NuevaBandera(int continente)
    
    {	
   	
    	// Queries the rows for the continent index that Continente returned.
    	cursor2 = bb.leerNuevasBanderas(continente);
    	
      	    if (cursor2.moveToFirst()) 
               {
             	 while (cursor2.moveToNext()) 
             	 {
      	   	    }
      	     }
      	    
      	    // The row count bounds the random index: with 12 rows, Math.random()*12 truncates to
      	    // 0..11, which is always a valid position.
      	    int valor = cursor2.getCount(); 
      	    
      	    IBand1 = (int)(Math.random()*valor);
        	cursor2.moveToPosition(IBand1);
        	Bandera1 = cursor2.getString(0);
      	
      	    IBand2 = (int)(Math.random()*valor);
      	    cursor2.moveToPosition(IBand2);
      	    Bandera2 = cursor2.getString(0);
      	   
      	    IBand3 = (int)(Math.random()*valor);
        	cursor2.moveToPosition(IBand3);
        	Bandera3 = cursor2.getString(0);
      	   
      	    IBand4 = (int)(Math.random()*valor);
        	cursor2.moveToPosition(IBand4);
        	Bandera4 = cursor2.getString(0);
      	   
      	    IBand5 = (int)(Math.random()*valor);
        	cursor2.moveToPosition(IBand5);
        	Bandera5 = cursor2.getString(0);
      	   
      	   cursor2.close();
      	   
      	   	
   	
    	// The odd flag comes from a separate query for the same continent and is read the same way
    	// as the five above.
    	cursor1 = bbd.leerBanderaMala(continente);
    	
  	    if (cursor1.moveToFirst()) 
           {
         	 while (cursor1.moveToNext()) 
         	 {
  	   	    }
  	     }
  	    
  	    int valor1 = cursor1.getCount(); 
  	    
  	    // Bounded by this query's own row count, in the same way as the five indices above.
  	    IBand6 = (int)(Math.random()*valor1);
    	cursor1.moveToPosition(IBand6);
    	Bandera6 = cursor1.getString(0);
    	   
    	   cursor1.close();
      	   
      	   // Npos1 picks one of the six fixed layouts below, each as likely as the others.
      	   Npos1=(int)(Math.random()*6)+1;
      	   
      	   if(Npos1==0)
      	   {
      		 Npos1=1;
      	   }
      	   
      	    // Drawables are looked up by the column-0 value with f in front, so a value X resolves
      	    // to the drawable fX.
      	    Bandera1="f"+Bandera1;
      	    Bandera2="f"+Bandera2;
      	    Bandera3="f"+Bandera3;
      	    Bandera4="f"+Bandera4;
      	    Bandera5="f"+Bandera5;
      	    Bandera6="f"+Bandera6;
      	   
 		
 		
      // The six branches differ only in which button gets which flag. The odd flag always goes to
      // button 7 - Npos1; for example, Npos1 4 puts it on b3 and sets malo to 3.
      if(Npos1==1)
 		 
 	 		{
 	 			// getIdentifier returns 0 when no drawable has that name. In that case the button
 	 			// keeps whatever background it already had, from the layout or from the previous
 	 			// round.
 	 			int resID1 = getResources().getIdentifier(Bandera1 , "drawable", "che.banderas");
 	 			if(resID1 !=0){
 	 				foto1 = resID1;
 	 			    b1.setBackgroundResource(foto1); 			    
 	 			}
 	 			
 	 			int resID2 = getResources().getIdentifier(Bandera2 , "drawable", "che.banderas");
 	 			if(resID2 !=0){
 	 				foto2 = resID2;
 	 			    b2.setBackgroundResource(foto2); 			    
 	 			}
 	 			
 	 			int resID3 = getResources().getIdentifier(Bandera3 , "drawable", "che.banderas");
 	 			if(resID3 !=0){
 	 				foto3 = resID3;
 	 			    b3.setBackgroundResource(foto3); 			    
 	 			}
 	 			
 	 			int resID4 = getResources().getIdentifier(Bandera4 , "drawable", "che.banderas");
 	 			if(resID4 !=0){
 	 				foto4 = resID4;
 	 			    b4.setBackgroundResource(foto4); 			    
 	 			}
 	 			
 	 			int resID5 = getResources().getIdentifier(Bandera5 , "drawable", "che.banderas");
 	 			if(resID5 !=0){
 	 				foto5 = resID5;
 	 			    b5.setBackgroundResource(foto5); 			    
 	 			}
 	 			
 	 			int resID6 = getResources().getIdentifier(Bandera6 , "drawable", "che.banderas");
 	 			if(resID6 !=0){
 	 				foto6 = resID6;
 	 			    b6.setBackgroundResource(foto6); 			    
 	 			    // Set inside the found-check, so malo changes only when the odd flag's
 	 			    // drawable exists.
 	 			    malo=6;
 	 			}
 	 		}
 		
 		else if (Npos1 == 2)
 		 
 		{
 			int resID1 = getResources().getIdentifier(Bandera1 , "drawable", "che.banderas");
 			if(resID1 !=0){
 				foto1 = resID1;
 			    b2.setBackgroundResource(foto1);
 			    }
 			
 			int resID2 = getResources().getIdentifier(Bandera2 , "drawable", "che.banderas");
 			if(resID2 !=0){
 				foto2 = resID2;
 			    b1.setBackgroundResource(foto2);
 			    }
 			
 			int resID3 = getResources().getIdentifier(Bandera3 , "drawable", "che.banderas");
 			if(resID3 !=0){
 				foto3 = resID3;
 			    b4.setBackgroundResource(foto3);
 			    }
 			
 			int resID4 = getResources().getIdentifier(Bandera4 , "drawable", "che.banderas");
 			if(resID4 !=0){
 				foto4 = resID4;
 			   b3.setBackgroundResource(foto4);
 			   }
 			
 			int resID5 = getResources().getIdentifier(Bandera5 , "drawable", "che.banderas");
 			if(resID5 !=0){
 				foto5 = resID5;
 			   b6.setBackgroundResource(foto5);
 			   }
 			
 			int resID6 = getResources().getIdentifier(Bandera6 , "drawable", "che.banderas");
 			if(resID6 !=0){
 				foto6 = resID6;
 			    b5.setBackgroundResource(foto6);
 			    malo=5;
 			    }
 		}
 		
 		else if (Npos1 == 3)
 		 
 		{
 			int resID1 = getResources().getIdentifier(Bandera1 , "drawable", "che.banderas");
 			if(resID1 !=0){
 				foto1 = resID1;
 			    b3.setBackgroundResource(foto1);
 			    }
 			
 			int resID2 = getResources().getIdentifier(Bandera2 , "drawable", "che.banderas");
 			if(resID2 !=0){
 				foto2 = resID2;
 			    b6.setBackgroundResource(foto2);
 			    }
 			
 			int resID3 = getResources().getIdentifier(Bandera3 , "drawable", "che.banderas");
 			if(resID3 !=0){
 				foto3 = resID3;
 			    b5.setBackgroundResource(foto3);
 			    }
 			
 			int resID4 = getResources().getIdentifier(Bandera4 , "drawable", "che.banderas");
 			if(resID4 !=0){
 				foto4 = resID4;
 			   b1.setBackgroundResource(foto4);
 			   }
 			
 			int resID5 = getResources().getIdentifier(Bandera5 , "drawable", "che.banderas");
 			if(resID5 !=0){
 				foto5 = resID5;
 			   b2.setBackgroundResource(foto5);
 			   }
 			
 			int resID6 = getResources().getIdentifier(Bandera6 , "drawable", "che.banderas");
 			if(resID6 !=0){
 				foto6 = resID6;
 			    b4.setBackgroundResource(foto6);
 			    malo=4;
 			    }
 		}
 		
 		else if (Npos1 == 4)
 		 
 		{
 			int resID1 = getResources().getIdentifier(Bandera1 , "drawable", "che.banderas");
 			if(resID1 !=0){
 				foto1 = resID1;
 			    b4.setBackgroundResource(foto1);
 			    }
 			
 			int resID2 = getResources().getIdentifier(Bandera2 , "drawable", "che.banderas");
 			if(resID2 !=0){
 				foto2 = resID2;
 			    b6.setBackgroundResource(foto2);
 			    }
 			
 			int resID3 = getResources().getIdentifier(Bandera3 , "drawable", "che.banderas");
 			if(resID3 !=0){
 				foto3 = resID3;
 			    b1.setBackgroundResource(foto3);
 			    }
 			
 			int resID4 = getResources().getIdentifier(Bandera4 , "drawable", "che.banderas");
 			if(resID4 !=0){
 				foto4 = resID4;
 			   b2.setBackgroundResource(foto4);
 			   }
 			
 			int resID5 = getResources().getIdentifier(Bandera5 , "drawable", "che.banderas");
 			if(resID5 !=0){
 				foto5 = resID5;
 			   b5.setBackgroundResource(foto5);
 			   }
 			
 			int resID6 = getResources().getIdentifier(Bandera6 , "drawable", "che.banderas");
 			if(resID6 !=0){
 				foto6 = resID6;
 			    b3.setBackgroundResource(foto6);
 			    malo=3;
 			    }
 		}
 		
 		else if (Npos1 == 5)
 		 
 		{
 			int resID1 = getResources().getIdentifier(Bandera1 , "drawable", "che.banderas");
 			if(resID1 !=0){
 				foto1 = resID1;
 			    b3.setBackgroundResource(foto1);
 			    }
 			
 			int resID2 = getResources().getIdentifier(Bandera2 , "drawable", "che.banderas");
 			if(resID2 !=0){
 				foto2 = resID2;
 			    b6.setBackgroundResource(foto2);
 			    }
 			
 			int resID3 = getResources().getIdentifier(Bandera3 , "drawable", "che.banderas");
 			if(resID3 !=0){
 				foto3 = resID3;
 			    b4.setBackgroundResource(foto3);
 			    }
 			
 			int resID4 = getResources().getIdentifier(Bandera4 , "drawable", "che.banderas");
 			if(resID4 !=0){
 				foto4 = resID4;
 			   b5.setBackgroundResource(foto4);
 			   }
 			
 			int resID5 = getResources().getIdentifier(Bandera5 , "drawable", "che.banderas");
 			if(resID5 !=0){
 				foto5 = resID5;
 			   b1.setBackgroundResource(foto5);
 			   }
 			
 			int resID6 = getResources().getIdentifier(Bandera6 , "drawable", "che.banderas");
 			if(resID6 !=0){
 				foto6 = resID6;
 			    b2.setBackgroundResource(foto6);
 			    malo=2;
 			    }
 		}
 		
 		else if (Npos1 == 6)
 		 
 		{
 			int resID1 = getResources().getIdentifier(Bandera1 , "drawable", "che.banderas");
 			if(resID1 !=0){
 				foto1 = resID1;
 			    b6.setBackgroundResource(foto1);
 			    }
 			
 			int resID2 = getResources().getIdentifier(Bandera2 , "drawable", "che.banderas");
 			if(resID2 !=0){
 				foto2 = resID2;
 			    b3.setBackgroundResource(foto2);
 			    }
 			
 			int resID3 = getResources().getIdentifier(Bandera3 , "drawable", "che.banderas");
 			if(resID3 !=0){
 				foto3 = resID3;
 			    b2.setBackgroundResource(foto3);
 			    }
 			
 			int resID4 = getResources().getIdentifier(Bandera4 , "drawable", "che.banderas");
 			if(resID4 !=0){
 				foto4 = resID4;
 			   b4.setBackgroundResource(foto4);
 			   }
 			
 			int resID5 = getResources().getIdentifier(Bandera5 , "drawable", "che.banderas");
 			if(resID5 !=0){
 				foto5 = resID5;
 			   b5.setBackgroundResource(foto5);
 			   }
 			
 			int resID6 = getResources().getIdentifier(Bandera6 , "drawable", "che.banderas");
 			if(resID6 !=0){
 				foto6 = resID6;
 			    b1.setBackgroundResource(foto6);
 			    malo=1;
 			    }
 		}
 		
 		// Plays the same loaded animation on all six buttons to present the new round.
 		b1.startAnimation(animacion);
 		b2.startAnimation(animacion);
 		b3.startAnimation(animacion);
 		b4.startAnimation(animacion);
 		b5.startAnimation(animacion);
 		b6.startAnimation(animacion);
  	    
    	} 
    
         /**
          * Click handler shared by the six flag buttons. The view tag is parsed as an integer, and
          * case n acts on button bn: if n equals malo the tap loses, otherwise it scores. After
          * the switch, every tap goes through the record comparison.
          */
         public void LetraPulsada(View view) 
         
         { 
        	 
        	 	String n = (String) view.getTag();
   			    // parseInt throws NumberFormatException if a tag is not a decimal string.
   			    int ntag = Integer.parseInt(n);
         	
               
                switch(ntag)   
                
                {   
                case 1:   
                	// Odd flag tapped: plays the mal sound, shows the mal image, locks all six
                	// buttons and sets salir to 1, so b7, now showing the home image, ends the
                	// activity.
                	if(malo==1)
                	{
                		soundPool1.play(mal, 1, 1, 1, 0, 1f);
                		b1.setBackgroundResource(R.drawable.mal);
                		Bloquea();
                		salir=1;
                		b7.setBackgroundResource(R.drawable.botonhome);
                		b7.setVisibility(View.VISIBLE);
                	}
                	else {
                		// Only this button is disabled, so the same flag can't score twice; the
                		// other buttons stay live.
                		b1.setClickable(false);
                		b1.setBackgroundResource(R.drawable.bien);
                		soundPool1.play(botellin, 1, 1, 1, 0, 1f);
                		puntos=puntos+1;
                		aciertos=aciertos+1;
                		t5.setText(" "+puntos);
                		// Five right taps complete the round: the buttons lock and b7 appears with
                		// salir still 0, so Sigue deals the next round.
                		if(aciertos==5)
                		{
                			b7.setVisibility(View.VISIBLE);
                			Bloquea();
                		}
                		}
                	
                	
                	break;
                case 2:   
                	
                	if(malo==2)
                	{
                		soundPool1.play(mal, 1, 1, 1, 0, 1f);
                		b2.setBackgroundResource(R.drawable.mal);
                		Bloquea();
                		salir=1;
                		b7.setBackgroundResource(R.drawable.botonhome);
                		b7.setVisibility(View.VISIBLE);
                	}
                	else {
                		b2.setClickable(false);
                		b2.setBackgroundResource(R.drawable.bien);
                		soundPool1.play(botellin, 1, 1, 1, 0, 1f);
                		puntos=puntos+1;
                		aciertos=aciertos+1;
                		t5.setText(" "+puntos);
                		if(aciertos==5)
                		{
                			b7.setVisibility(View.VISIBLE);
                			Bloquea();
                		}
                		}
                	break;
                case 3:  
                	if(malo==3)
                	{
                		soundPool1.play(mal, 1, 1, 1, 0, 1f);
                		b3.setBackgroundResource(R.drawable.mal);
                		Bloquea();
                		salir=1;
                		b7.setBackgroundResource(R.drawable.botonhome);
                		b7.setVisibility(View.VISIBLE);
                	}
                	else {
                		b3.setClickable(false);
                		b3.setBackgroundResource(R.drawable.bien);
                		soundPool1.play(botellin, 1, 1, 1, 0, 1f);
                		puntos=puntos+1;
                		aciertos=aciertos+1;
                		t5.setText(" "+puntos);
                		if(aciertos==5)
                		{
                			b7.setVisibility(View.VISIBLE);
                			Bloquea();
                		}
                		}
                	
                	
                	break;
                case 4:  
                	if(malo==4)
                	{
                		soundPool1.play(mal, 1, 1, 1, 0, 1f);
                		b4.setBackgroundResource(R.drawable.mal);
                		Bloquea();
                		salir=1;
                		b7.setBackgroundResource(R.drawable.botonhome);
                		b7.setVisibility(View.VISIBLE);
                	}
                	else {
                		b4.setClickable(false);
                		b4.setBackgroundResource(R.drawable.bien);
                		soundPool1.play(botellin, 1, 1, 1, 0, 1f);
                		puntos=puntos+1;
                		aciertos=aciertos+1;
                		t5.setText(" "+puntos);
                		if(aciertos==5)
                		{
                			b7.setVisibility(View.VISIBLE);
                			Bloquea();
                		}
                		}
                	
                	
                	break;
                case 5:   
                	if(malo==5)
                	{
                		soundPool1.play(mal, 1, 1, 1, 0, 1f);
                		b5.setBackgroundResource(R.drawable.mal);
                		Bloquea();
                		salir=1;
                		b7.setBackgroundResource(R.drawable.botonhome);
                		b7.setVisibility(View.VISIBLE);
                	}
                	else {
                		b5.setClickable(false);
                		b5.setBackgroundResource(R.drawable.bien);
                		soundPool1.play(botellin, 1, 1, 1, 0, 1f);
                		puntos=puntos+1;
                		aciertos=aciertos+1;
                		t5.setText(" "+puntos);
                		if(aciertos==5)
                		{
                			b7.setVisibility(View.VISIBLE);
                			Bloquea();
                		}
                		}
                	
                	
                	break;
                case 6:  
                	if(malo==6)
                	{
                		soundPool1.play(mal, 1, 1, 1, 0, 1f);
                		b6.setBackgroundResource(R.drawable.mal);
                		Bloquea();
                		salir=1;
                		b7.setBackgroundResource(R.drawable.botonhome);
                		b7.setVisibility(View.VISIBLE);
                	}
                	else {
                		b6.setClickable(false);
                		b6.setBackgroundResource(R.drawable.bien);
                		soundPool1.play(botellin, 1, 1, 1, 0, 1f);
                		puntos=puntos+1;
                		aciertos=aciertos+1;
                		t5.setText(" "+puntos);
                		if(aciertos==5)
                		{
                			b7.setVisibility(View.VISIBLE);
                			Bloquea();
                		}
                		}
                	
                	
                	break;

                // A tag outside 1 to 6 changes nothing, but the tap still reaches the record check
                // below.
                default:   
                	break;
        			
               } 
                
                // Runs after every tap, including a losing one. t3 shows the new best right away,
                // while GuardaPuntos decides whether to write it. PtosRecord is not raised here,
                // so every later point above it calls GuardaPuntos again.
                if(puntos>PtosRecord)
                	
                {
                	t3.setText(" "+puntos);
                    GuardaPuntos();	
                }
                
                } 
         
         /**
          * Disables the six flag buttons; b7 is left untouched.
          */
         public void Bloquea()
         
         {
        	 b1.setClickable(false);
     		 b2.setClickable(false);
     		 b3.setClickable(false);
     		 b4.setClickable(false);
     		 b5.setClickable(false);
     		 b6.setClickable(false);
         }
         
         /**
          * Re-enables the six flag buttons; Sigue calls this before dealing a new round.
          */
         public void DesBloquea()
         
         {
        	 b1.setClickable(true);
     		 b2.setClickable(true);
     		 b3.setClickable(true);
     		 b4.setClickable(true);
     		 b5.setClickable(true);
     		 b6.setClickable(true);
         }
         
         /**
          * Reads the record for nivel from leerRecord. Each pass of the loop overwrites
          * PtosRecord, so column 3 of the last row wins. With no rows, PtosRecord keeps its
          * previous static value.
          */
         public void MiraRecord()
         
         {
         	
         	cursor3 = bbdd.leerRecord(nivel);     	
         	if (cursor3.moveToFirst()) 
                 {
         	    do 
         	 	{
         	    PtosRecord = cursor3.getInt(3);
         		}		    
         	 while(cursor3.moveToNext()); 
         	    }
         	cursor3.close();
         	   
         	t3.setText(" "+PtosRecord);
         	
         	
         }
         
         /**
          * Creates a new helper and opens a writable database on each call, then closes it. The
          * UPDATE runs only when puntos is higher than the value MiraPunto returns for this level;
          * puntos and nivel are ints concatenated straight into the SQL.
          */
         public void GuardaPuntos()
         
         {
         	
         	UsuariosSQLiteHelper usdbh1 =
                     new UsuariosSQLiteHelper(this);
             
         	db1 = usdbh1.getWritableDatabase();
         	if(puntos>MiraPunto())
         	  if(db1 != null)
         	   {
         		// For example, puntos 7 with nivel 2 runs UPDATE cursos SET pre=7 WHERE curso=2.
         		db1.execSQL("UPDATE cursos SET pre=" + puntos+" WHERE curso=" + nivel+" ");
         	}     
         	db1.close();
         }
         
         /**
          * Returns the saved score for the current level from leerPuntuacion. Level 1, 2 or 3 maps
          * to row 0, 1 or 2, and column 3 of that row is returned and also kept in notaNivel.
          */
         public int MiraPunto()
         
         {
         	cursor1 = bbd.leerPuntuacion();    	
           	    if (cursor1.moveToFirst()) 
                   {
                 	 while (cursor1.moveToNext()) 
                 	 {
                 		
          	   	    }
          	     }
          	    
          	 if(nivel==1)
          	 {
          		 cursor1.moveToFirst();
          	 }
          	 else if(nivel==2)
          	 {
          		cursor1.moveToPosition(1);
          	 }
          	 else if(nivel==3)
          	 {
          		cursor1.moveToPosition(2);
          	 }
          	 
          	 notaNivel = cursor1.getInt(3);
          	 cursor1.close();
          	 
          	 return notaNivel;
         	
         	
         }


}
