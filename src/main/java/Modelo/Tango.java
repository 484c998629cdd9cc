package Modelo;

/**
 * Plain holder for one tango of TBL_TANGOS: its id, title and lyric, with the lines of the lyric
 * separated by "\n".
 */
public class Tango {
    private int idTango;
    private String titulo;
    private String letra;

    public int getIdTango() {
        return idTango;
    }

    public void setIdTango(int idTango) {
        this.idTango = idTango;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getLetra() {
        return letra;
    }

    public void setLetra(String letra) {
        this.letra = letra;
    }
}
