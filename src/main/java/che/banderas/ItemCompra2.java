/*
 * Holds an id, a name and a score stored as an Integer. Constructors that get no score set it to
 * 0, and the no-argument one also sets the name to an empty string.
 */
package che.banderas;

public class ItemCompra2 {
	protected long id;
	protected String nombre;
	protected Integer punto;
	
	
	public ItemCompra2(){
		this.nombre = "";
		this.punto = 0;
	}
	
	public ItemCompra2(long id, String nombre){
		this.id = id;
		this.nombre = nombre;
		this.punto = 0;
	}
	
	public ItemCompra2(long id, String nombre,Integer punto){
		this.id = id;
		this.nombre = nombre;
		this.punto=punto;
	}
	

	public long getId() {
		return id;
	}

	void setId(long id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	
	
	/**
	 * A null given to the constructor or to setPunto comes back here as null, and unboxing it
	 * throws.
	 */
	public Integer getPunto() {
		return punto;
	}

	public void setPunto(Integer punto) {
		this.punto = punto;
	}
}
