package Modelo;

/**
 * Plain holder for one biographical fact of an artist. valor holds the fact asked about (a date,
 * a place or a nickname) as stored in TBL_ARTISTAS.
 */
public class ArtistaBio {
    private String nomApe;
    private String valor;

    public String getNomApe() {
        return nomApe;
    }

    public void setNomApe(String nomApe) {
        this.nomApe = nomApe;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
