/*
 * Carries the player's score between the running game and the saved preferences: an id, the
 * running total, the level and one hit counter for each of the six games. Each member is a plain
 * getter or setter with no checks, so any int, negative ones included, is stored as given.
 */
package Modelo;

/**
 * Plain holder for the player's score, saved as JSON in the preferences by Tools.guardarPrefs and
 * read back by Tools.cargarUsuario. idUsuario stays null until the first save.
 */
public class Usuario {
    private String idUsuario;
    /**
     * Running total; bonus points go into it but into no game counter, so it can exceed the sum of
     * the six counters below.
     */
    private int puntos;
    /**
     * Level, which the score rules keep at the total over 100: 250 points give level 2.
     */
    private int nivel;
    /**
     * Hits per game, one point each; the Puntaje screen lists these six one by one.
     */
    private int puntosAdivinaArtista;
    private int puntosAdivinaBio;
    private int puntosAdivinaNombre;
    private int puntosAdivinaTitulo;
    private int puntosCompletaLetra;
    private int puntosAdivinaGrabacion;

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public int getPuntos() {
        return puntos;
    }

    public void setPuntos(int puntos) {
        this.puntos = puntos;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public int getPuntosAdivinaArtista() {
        return puntosAdivinaArtista;
    }

    public void setPuntosAdivinaArtista(int puntosAdivinaArtista) {
        this.puntosAdivinaArtista = puntosAdivinaArtista;
    }

    public int getPuntosAdivinaBio() {
        return puntosAdivinaBio;
    }

    public void setPuntosAdivinaBio(int puntosAdivinaBio) {
        this.puntosAdivinaBio = puntosAdivinaBio;
    }

    public int getPuntosAdivinaNombre() {
        return puntosAdivinaNombre;
    }

    public void setPuntosAdivinaNombre(int puntosAdivinaNombre) {
        this.puntosAdivinaNombre = puntosAdivinaNombre;
    }

    public int getPuntosAdivinaTitulo() {
        return puntosAdivinaTitulo;
    }

    public void setPuntosAdivinaTitulo(int puntosAdivinaTitulo) {
        this.puntosAdivinaTitulo = puntosAdivinaTitulo;
    }

    public int getPuntosCompletaLetra() {
        return puntosCompletaLetra;
    }

    public void setPuntosCompletaLetra(int puntosCompletaLetra) {
        this.puntosCompletaLetra = puntosCompletaLetra;
    }

    public int getPuntosAdivinaGrabacion() {
        return puntosAdivinaGrabacion;
    }

    public void setPuntosAdivinaGrabacion(int puntosAdivinaGrabacion) {
        this.puntosAdivinaGrabacion = puntosAdivinaGrabacion;
    }
}
