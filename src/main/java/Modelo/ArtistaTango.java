/*
 * Mutable holder for one artist's part in one tango: the tango and artist ids, the nomApe name
 * shown on answer buttons, and the caracter_de text that the artist quiz puts into its question.
 */
package Modelo;

public class ArtistaTango {
    private int idTango;
    private int idArtista;
    private String nomApe;
    private String caracter_de;

    public String getNomApe() {
        return nomApe;
    }

    public void setNomApe(String nomApe) {
        this.nomApe = nomApe;
    }

    public String getCaracter_de() {
        return caracter_de;
    }

    public void setCaracter_de(String caracter_de) {
        this.caracter_de = caracter_de;
    }

    public int getIdArtista() {
        return idArtista;
    }

    public void setIdArtista(int idArtista) {
        this.idArtista = idArtista;
    }

    public int getIdTango() {
        return idTango;
    }

    public void setIdTango(int idTango) {
        this.idTango = idTango;
    }
}
