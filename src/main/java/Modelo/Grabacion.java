/*
 * Mutable record of one recording: tango id, title, interpreter, singer and a free valor string.
 * It only stores and returns what its setters receive, with no checks; unset strings stay null and
 * idTango stays 0.
 */
package Modelo;

public class Grabacion {

    private int idTango;
    private String titulo;
    private String interprete;
    private String canta;
    private String valor;

    public String getValor() {
        return valor;
    }

    public void setIdTango(int idTango) {
        this.idTango = idTango;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setInterprete(String interprete) {
        this.interprete = interprete;
    }

    public void setCanta(String canta) {
        this.canta = canta;
    }

    public int getIdTango() {
        return idTango;
    }

    public String getCanta() {
        return canta;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getInterprete() {
        return interprete;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
