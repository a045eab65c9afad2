/*
 * Shows the stored scores for three levels in a font from the assets. It reads leerPuntuacion and
 * shows column 3 of the first row beside the easy label, of the second row beside the medium label
 * and of the last row beside the hard label.
 */
package che.banderas;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Marcador extends Activity {
	
	Typeface fonte;	
	TextView t1,t2,t3,t4,t5,t6 ;
	
	UsuariosSQLiteHelper bb;
	Cursor cursor2;
	String puntos;
	int valor;
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.marcador);
		
		 fonte = Typeface.createFromAsset(getAssets(),"comicshade.ttf");
			
			t1=(TextView)findViewById(R.id.textView1);
			t2=(TextView)findViewById(R.id.textView2);
			t3=(TextView)findViewById(R.id.textView3);
			t4=(TextView)findViewById(R.id.textView4);
			t5=(TextView)findViewById(R.id.textView5);	
			t6=(TextView)findViewById(R.id.textView6);
			
			t1.setTypeface(fonte);
			t2.setTypeface(fonte);
			t3.setTypeface(fonte);
			t4.setTypeface(fonte);
			t5.setTypeface(fonte);		
			t6.setTypeface(fonte);
			
			bb =new UsuariosSQLiteHelper(this);
			
			cursor2=bb.leerPuntuacion();
			// The empty loop only walks the rows; the positions are set explicitly below.
			if (cursor2.moveToFirst()) {
				do { 	
				
				} while(cursor2.moveToNext()); 
			}
			
			 t1.setText(R.string.facil);
			 t3.setText(R.string.medio);
			 t5.setText(R.string.dificil);
			 valor=cursor2.getCount();
			
			 cursor2.moveToFirst();
			 valor=cursor2.getInt(3);
		     puntos=String.valueOf(valor);
			 t2.setText(puntos);
			
			 cursor2.moveToNext();
			 valor=cursor2.getInt(3);
		     puntos=String.valueOf(valor);
			 t4.setText(puntos);
			
			 // This uses moveToLast rather than position 2, so with more than three rows the last
			 // one is shown as the hard score.
			 cursor2.moveToLast();
			 valor=cursor2.getInt(3);
		     puntos=String.valueOf(valor);
			 t6.setText(puntos);
			 cursor2.close();
			
		
	}
}
