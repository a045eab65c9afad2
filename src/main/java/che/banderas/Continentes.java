/*
 * Shows a menu of five buttons drawn in a font loaded from the app's assets. Each of the five
 * epoca handlers opens the General screen and puts its own number, 0 to 4, in the "valor1" extra.
 */
package che.banderas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Continentes extends Activity {

Typeface fonte;
Button b1,b2,b3,b4,b5;	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.continentes);
		// One Typeface is created here, and all five buttons share it.
		fonte = Typeface.createFromAsset(getAssets(),"comicshade.ttf");
		
		b1=(Button)findViewById(R.id.button1);
		b2=(Button)findViewById(R.id.button2);
		b3=(Button)findViewById(R.id.button3);
		b4=(Button)findViewById(R.id.button4);
		b5=(Button)findViewById(R.id.button5);
		b1.setTypeface(fonte);
		b2.setTypeface(fonte);
		b3.setTypeface(fonte);
		b4.setTypeface(fonte);
		b5.setTypeface(fonte);
	}

	/**
	 * General reads "valor1" as the continent index that it passes to leerContinente, so the
	 * number sent here picks the list that General shows.
	 */
	public void epoca0(View view) {
		 
		   Intent i1 = new Intent(this, General.class);
		   i1.putExtra("valor1", 0);
		   startActivity(i1);
	}
	
	
    public void epoca1(View view) {
		 
		   Intent i1 = new Intent(this, General.class);
		   i1.putExtra("valor1", 1);
		   startActivity(i1);
	}
    
    public void epoca2(View view) {
		 
		   Intent i1 = new Intent(this, General.class);
		   i1.putExtra("valor1", 2);
		   startActivity(i1);
	}
    
    public void epoca3(View view) {
		 
		   Intent i1 = new Intent(this, General.class);
		   i1.putExtra("valor1", 3);
		   startActivity(i1);
	}
    
    public void epoca4(View view) {
		 
		   Intent i1 = new Intent(this, General.class);
		   i1.putExtra("valor1", 4);
		   startActivity(i1);
	}
    
		
    }
