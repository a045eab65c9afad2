/*
 * Main menu: applies a custom font to three buttons and, through click handlers bound in the
 * layout, opens the continents, levels or scores screen, or ends the process.
 */
package che.banderas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;

public class Menu1 extends Activity {
	 
    /**
     * Built once in onCreate and reused on every tap.
     */
    Intent i1, i2, i3;
    Typeface fonte;
    Display display;
    Button b1, b2, b3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu1);  
        
        i1 = new Intent(this, Continentes.class);
        i2 = new Intent(this, Niveles.class);
        i3 = new Intent(this, Marcador.class);
        
        fonte = Typeface.createFromAsset(getAssets(), "comicshade.ttf");
     
        display=getWindowManager().getDefaultDisplay();
        
        b1 = (Button)findViewById(R.id.button1);
        b2 = (Button)findViewById(R.id.button2);
        b3 = (Button)findViewById(R.id.button3);
        b1.setTypeface(fonte);
        b2.setTypeface(fonte);
        b3.setTypeface(fonte);
        
       
    }   
        
        

    public void Bandera(View view) {   
    
    	startActivity(i1);
   }
    
   public void Juego(View view) {   
    	
   	startActivity(i2);
  }
   
   public void Puntos(View view) {   
   	
   	startActivity(i3);
  }
   
   public void Salida(View view) {   
	    	
	   	// System.exit stops the whole process, not just this screen, so every activity of the app
	   	// goes with it.
	   	System.exit(0);
	  }
}
