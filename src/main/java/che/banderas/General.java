/*
 * Shows the countries of one continent as a list. The continent index comes in the "valor1" extra
 * and leerContinente returns its rows. obtenerItems turns each row into an ItemCompra1 with a
 * translated name, an image path and a capital, and AdaptadorImagen1 draws the list. Without
 * extras the index stays 0.
 */
package che.banderas;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class General extends Activity {
	
	
	String codigo,foton1,nombre,nombreidioma,capital,fotone,foton;
	int epoca,continente,i,pais,conti;
	
	Cursor cursor1;
	Intent i1;
	
	
	// **** RES
	public Resources res2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carta1);
		ListView gv = (ListView) findViewById(R.id.listView1);
		
		res2 = getResources();
		
		// ***** intent
		Bundle extras = getIntent().getExtras();
		if (extras !=null){
			epoca= extras.getInt("valor1"); 
			conti=epoca;
			
		}
		
		// nombre de continente
		UsuariosSQLiteHelper bbdd =new UsuariosSQLiteHelper(this);
		cursor1=bbdd.leerContinente(conti);			
		// The activity manages this cursor's lifecycle, and obtenerItems reads it again later, so
		// it must stay open here.
		startManagingCursor(cursor1);
		// This loop leaves nombre holding column 1 of the last row; obtenerItems sets nombre again
		// for each row.
		if (cursor1.moveToFirst()) {
	         do { 
	        	 nombre=cursor1.getString(1);
	        	
	         } while(cursor1.moveToNext());              	 
	    }
				
		ArrayList<ItemCompra1> itemsCompra=obtenerItems();
		AdaptadorImagen1 adapter= new AdaptadorImagen1(this,itemsCompra);
		gv.setAdapter(adapter);
		gv.getAdapter();
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onNothingSelected(AdapterView<?> parentView) {
				
				
			}

			// Taps on a row are received but do nothing.
			@Override
			public void onItemClick(AdapterView<?> parent, View selectedItemView,int position, long id) {
				
			}
		});		
}
	private ArrayList<ItemCompra1> obtenerItems(){
		// i counts rows from 1, so each item's id is i-1; the third row, for example, gets id 2.
		i=0;
				ArrayList<ItemCompra1> items = new ArrayList<ItemCompra1>();
				if (cursor1.moveToFirst()) {
			         do { 
			        	 // Column 0 with an "f" prefix names the flag drawable. Column 1 is the
			        	 // string key for the country name, and the same key with "CA" appended is
			        	 // the key for its capital.
			        	 foton=("f"+cursor1.getString(0));
			        	 
	//nombre de la bandera		        	
			        	i++;      
			        	 nombre=cursor1.getString(1);	
			        	 nombreidioma=(nombre);
	// nombre capital       	 
			        	 capital=(nombre+"CA");
			        	 
			        	 
			   // TRADUCE 	        	 
			        	int resID=getResources().getIdentifier(foton, "drawable", "che.banderas");                      	
			        	String ruta;
			                 // When no drawable has that name, the row falls back to the ico
			                 // image.
			                 if (resID == 0) {
			                     ruta = "drawable/ico";
			                 } else {
			                      ruta="drawable/"+foton;
			                    }
			        	                       
			             resID=getResources().getIdentifier(nombreidioma, "string", "che.banderas");
			             // When no string has that key, the raw key itself is shown.
			             if (resID==0){
			            	 
			             }else{                   
				        	 nombreidioma=res2.getString(resID);
				         }
			             
			             resID=getResources().getIdentifier(capital, "string", "che.banderas");
			             if (resID==0){
			            	 
			             }else{      	                       
				        	 capital=res2.getString(resID);
				         }
			             
			        	 
			             
			        	 items.add(new ItemCompra1(i-1,nombreidioma,ruta,capital));  
			        	 
					} while(cursor1.moveToNext());              	 
			    }
				return items;
		}	
}
