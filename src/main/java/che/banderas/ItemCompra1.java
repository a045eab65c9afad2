/*
 * Holds one row of the country list: an id, a display name, an image path and a capital. Any
 * string a constructor is not given is set to an empty string, and the id defaults to 0.
 */
package che.banderas;

public class ItemCompra1 {
	protected long id;
	protected String nombre;
	/**
	 * General fills this with "drawable/" followed by a drawable name.
	 */
	protected String rutaImagen;
	protected String capital;
	
	public ItemCompra1(){
		this.nombre = "";
		this.rutaImagen = "";
		this.capital = "";
	}
	
	public ItemCompra1(long id, String nombre){
		this.id = id;
		this.nombre = nombre;
		this.rutaImagen = "";
		this.capital = "";
	}
	
	public ItemCompra1(long id, String nombre, String rutaImagen){
		this.id = id;
		this.nombre = nombre;
		this.rutaImagen = rutaImagen;
		this.capital = "";
	}
	
	public ItemCompra1(long id, String nombre, String rutaImagen,String capital){
		this.id = id;
		this.nombre = nombre;
		this.rutaImagen = rutaImagen;
		this.capital=capital;
	}

	public long getId() {
		return id;
	}

	/**
	 * Package-private, unlike the other setters.
	 */
	void setId(long id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getRutaImagen() {
		return rutaImagen;
	}

	public void setRutaImagen(String rutaImagen) {
		this.rutaImagen = rutaImagen;
	}
	
	public String getCapital() {
		return capital;
	}

	public void setCapital(String capital) {
		this.capital = capital;
	}
	
	
	
}
