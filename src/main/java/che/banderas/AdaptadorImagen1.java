/*
 * Feeds a list view with one row per element of the list it was given, keeping that caller's list
 * itself rather than a copy. Each row shows the element's flag image, name and capital, and the
 * row layout is inflated only when no view is offered for reuse.
 */
package che.banderas;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adaptador de la lista de General: una fila por ItemCompra1 con su bandera, su nombre y su
 * capital.
 */
public class AdaptadorImagen1 extends BaseAdapter {
	protected Activity activity;
	protected ArrayList<ItemCompra1> items;
	
	public AdaptadorImagen1(Activity activity, ArrayList<ItemCompra1> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id comes from the element itself, not from its position, so ids match positions only
		// when the elements were numbered that way.
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		
		// A reused row still holds the previous element's image and texts, so each of the three
		// fields below must always be overwritten.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi = inflater.inflate(R.layout.fila, parent, false);
		}
		
		ItemCompra1 item = items.get(position);
		
		// La ruta es "drawable/fXX": con tipo null, getIdentifier la resuelve entera.
		ImageView imagen = (ImageView) vi.findViewById(R.id.imagen);
		// getIdentifier returns 0 when no resource matches the path.
		int imageResource = activity.getResources().getIdentifier(item.getRutaImagen(), null, activity.getPackageName());
		imagen.setImageResource(imageResource);
		
		TextView nombre = (TextView) vi.findViewById(R.id.nombre);
		nombre.setText(item.getNombre());
		
		TextView capital = (TextView) vi.findViewById(R.id.capital);
		capital.setText(item.getCapital());
		
		return vi;
	}
}
