/*
 * Level picker: each of three click handlers starts the easy, medium or hard game screen with
 * level 1, 2 or 3 under the extra key valor1, which Medio reads into nivel. It also stores the
 * screen size in static fields when it is created.
 */
package che.banderas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;

public class Niveles extends Activity {
	 
    Intent i1, i2, i3;
    Typeface fonte;
    /**
     * Static, so other classes can read the screen size in pixels once this screen has been
     * created.
     */
    static int Pwidth, Pheight;
	Button b1, b2, b3;
	Display display;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.niveles);  
        
        i1 = new Intent(this, Facil.class);
        i2 = new Intent(this, Medio.class);
        i3 = new Intent(this, Dificil.class);
        
        fonte = Typeface.createFromAsset(getAssets(), "comicshade.ttf");
        
                
        display=getWindowManager().getDefaultDisplay(); 
        Pwidth=display.getWidth();
        Pheight=display.getHeight();
        
        b1 = (Button)findViewById(R.id.button1);
        b2 = (Button)findViewById(R.id.button2);
        b3 = (Button)findViewById(R.id.button3);
        b1.setTypeface(fonte);
        b2.setTypeface(fonte);
        b3.setTypeface(fonte);
        
       
    }   
        
        

    public void Facil(View view) { 
    	
    	int Nivel = 1;
    	// putExtra on the reused Intent overwrites valor1 on each tap, so the value sent is always
    	// this level's number.
    	i1.putExtra("valor1", Nivel);
        startActivity(i1);
   }
    
   public void Medio(View view) {   
    	
	   int Nivel = 2;
	   i2.putExtra("valor1", Nivel);
   	   startActivity(i2);
  }
   
   public void Dificil(View view) {   
   	
	    int Nivel = 3;
	    i3.putExtra("valor1", Nivel);
	    startActivity(i3);
  }
  
}
