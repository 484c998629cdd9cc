/*
 * Process-wide static state for the quiz: total score, level, per-game scores, the current game
 * tag, hits in the current round, the last bonus and level-change messages, the current Usuario
 * and a database connection. aplicarPuntaje is the single scoring step for a correct answer. It
 * credits the current game's counter and the total, counts the hit, then runs calcularBonus and
 * calcularNivel in that order. Those two refresh the bonus and level-change texts, which callers
 * read afterwards through getBonus and getCambioNivel. The activities shown reset the hit count
 * with setAciertosPartida(0) when a game screen opens.
 */
package Modelo;

import android.database.sqlite.SQLiteDatabase;

public class Globals {


    /**
     * Points per correct answer, added both to the current game's counter and to the total in
     * aplicarPuntaje.
     */
    private static int PUNTOS_XACIERTO = 1;
    /**
     * Divisor used by calcularNivel: the level is PUNTOS / 100 with integer division, so 250
     * points gives level 2.
     */
    private static int PUNTOS_XNIVEL = 100;
    private static int PUNTOS = 0;
    /**
     * Recomputed on every call to getPuntosVersion0, so a value stored through setPuntosVersion0
     * is overwritten at the next read.
     */
    private static int PUNTOS_VERSION0 = 0;


    /**
     * Hits in the current round; calcularBonus pays only when this equals exactly 10, 20, 30 or
     * 50, so each threshold pays once per round.
     */
    private static int ACIERTOS_PARTIDA = 0;

    /**
     * Bonus amounts go only into PUNTOS, never into a per-game counter, so they show up in the
     * getPuntosVersion0 difference.
     */
    private static int PUNTOS_X_10PREG = 5;
    private static int PUNTOS_X_20PREG = 20;
    private static int PUNTOS_X_30PREG = 50;
    private static int PUNTOS_X_50PREG = 100;

    private static int PUNTOS_ADIVINA_ARTISTA = 0;
    private static int PUNTOS_ADIVINA_BIO = 0;
    private static int PUNTOS_ADIVINA_NOMBRE = 0;
    private static int PUNTOS_ADIVINA_TITULO = 0;
    private static int PUNTOS_COMPLETA_LETRA = 0;
    private static int PUNTOS_ADIVINA_GRABACION = 0;

    /**
     * Tags matched by the switch in aplicarPuntaje and exposed through the getters below;
     * setJuegoActual must receive one of these exact strings for a game counter to be credited.
     */
    private static final String JUEGO_ADIVINA_ARTISTA = "ADIVINA_ARTISTA";
    private static final String JUEGO_ADIVINA_BIO = "ADIVINA_BIO";
    private static final String JUEGO_ADIVINA_NOMBRE = "ADIVINA_NOMBRE";
    private static final String JUEGO_ADIVINA_TITULO = "ADIVINA_TITULO";
    private static final String JUEGO_COMPLETA_LETRA = "COMPLETA_LETRA";
    private static final String JUEGO_ADIVINA_GRABACION = "ADIVINA_GRABACION";

    /**
     * Matches no case in aplicarPuntaje, so until a game is set a hit raises only the total.
     */
    private static String juegoActual = "INDEFINIDO";

    private static int NIVEL = 0;
    /**
     * Both message fields start empty and are cleared again on every scoring call, so they
     * describe only the latest hit.
     */
    private static String Bonus = new String();
    private static Usuario usuario = new Usuario();
    private static String cambioNivel = new String();

    /**
     * Null until setDBConn is called; getDBConn simply returns whatever was stored last.
     */
    private static SQLiteDatabase DBConn;

    public static int getPuntosVersion0() {
        // Total minus the sum of all per-game counters, i.e. points not earned through a game tag.
        // Example from zero: ten artist-game hits give PUNTOS 10 + 5 bonus = 15, artist counter
        // 10, result 5.
        PUNTOS_VERSION0 = PUNTOS -
                (PUNTOS_ADIVINA_ARTISTA + PUNTOS_ADIVINA_BIO + PUNTOS_ADIVINA_GRABACION +
                PUNTOS_ADIVINA_NOMBRE + PUNTOS_ADIVINA_TITULO +PUNTOS_COMPLETA_LETRA);
        return PUNTOS_VERSION0;
    }

    public static void setPuntosVersion0(int puntosVersion0) {
        PUNTOS_VERSION0 = puntosVersion0;
    }

    public static int getPuntosXNivel() {
        return PUNTOS_XNIVEL;
    }



    public static int getNIVEL() {
        return NIVEL;
    }

    public static void setNIVEL(int NIVEL) {
        Globals.NIVEL = NIVEL;
    }

    public static String getBonus() {
        return Bonus;
    }

    private static void setBonus(String bonus) {
        Bonus = bonus;
    }

    public static int getAciertosPartida() {
        return ACIERTOS_PARTIDA;
    }

    public static void setAciertosPartida(int aciertosPartida) {
        ACIERTOS_PARTIDA = aciertosPartida;
    }

    public static int getPuntosXAcierto() {
        return PUNTOS_XACIERTO;
    }

    public static int getPUNTOS() {

        return PUNTOS;
    }

    public static void setPUNTOS(int PUNTOS) {
        Globals.PUNTOS = PUNTOS;
    }

    private static void calcularBonus() {
        // Cleared first so a stale message from an earlier threshold is not shown again; the 11th
        // hit leaves it empty.
        setBonus("");
        switch (ACIERTOS_PARTIDA) {
            case 10:
                setPUNTOS(getPUNTOS() + PUNTOS_X_10PREG);
                setBonus("Pasaste los 10 aciertos, Ganás " + PUNTOS_X_10PREG + " puntos EXTRA!!!");
                break;
            case 20:
                setPUNTOS(getPUNTOS() + PUNTOS_X_20PREG);
                setBonus("Pasaste los 20 aciertos, Ganás " + PUNTOS_X_20PREG + " puntos EXTRA!!!");
                break;
            case 30:
                setPUNTOS(getPUNTOS() + PUNTOS_X_30PREG);
                setBonus("Pasaste los 30 aciertos, Ganás " + PUNTOS_X_30PREG + " puntos EXTRA!!!");
                break;
            case 50:
                setPUNTOS(getPUNTOS() + PUNTOS_X_50PREG);
                setBonus("Pasaste los 50 aciertos, Ganás " + PUNTOS_X_50PREG + " puntos EXTRA!!!");
                break;

        }
    }


    private static void calcularNivel() {
        int nivelActual = getNIVEL();
        // Derived from the total rather than incremented, so the level can jump by more than one:
        // at 99 points the 50th hit adds 1 + 100, giving 200 and level 2 straight from 0.
        int nivelNuevo = getPUNTOS() / getPuntosXNivel();
        setCambioNivel("");
        // The message is set only when the level actually differs from the stored one; otherwise
        // it stays at the empty string set just above.
        if (nivelActual != nivelNuevo) {
            setNIVEL(nivelNuevo);
            setCambioNivel("Nuevo Nivel alcanzado: " + getNIVEL());
        }

    }

    public static void aplicarPuntaje() {
        // A switch on a String throws NullPointerException if setJuegoActual was given null; an
        // unknown tag just falls through.
        switch (getJuegoActual()) {
            case JUEGO_ADIVINA_ARTISTA:
                setPuntosAdivinaArtista(getPuntosAdivinaArtista() + getPuntosXAcierto());
                break;
            case JUEGO_ADIVINA_BIO:
                setPuntosAdivinaBio(getPuntosAdivinaBio() + getPuntosXAcierto());
                break;
            case JUEGO_ADIVINA_NOMBRE:
                setPuntosAdivinaNombre(getPuntosAdivinaNombre() + getPuntosXAcierto());
                break;
            case JUEGO_ADIVINA_TITULO:
                setPuntosAdivinaTitulo(getPuntosAdivinaTitulo() + getPuntosXAcierto());
                break;
            case JUEGO_COMPLETA_LETRA:
                setPuntosCompletaLetra(getPuntosCompletaLetra() + getPuntosXAcierto());
                break;
            case JUEGO_ADIVINA_GRABACION:
                setPuntosAdivinaGrabacion(getPuntosAdivinaGrabacion() + getPuntosXAcierto());
                break;
        }
        // The total is credited regardless of whether the tag matched a game.
        setPUNTOS(getPUNTOS() + getPuntosXAcierto());
        setAciertosPartida(getAciertosPartida() + 1);
        // Bonus runs before level so bonus points already count toward the level computed in the
        // same call.
        calcularBonus();
        calcularNivel();
    }

    public static Usuario getUsuario() {
        return usuario;
    }

    public static void setUsuario(Usuario usuario) {
        Globals.usuario = usuario;
    }

    public static String getCambioNivel() {
        return cambioNivel;
    }

    private static void setCambioNivel(String cambioNivel) {
        Globals.cambioNivel = cambioNivel;
    }

    public static SQLiteDatabase getDBConn() {
        return DBConn;
    }

    public static void setDBConn(SQLiteDatabase DBConn) {
        Globals.DBConn = DBConn;
    }

    public static int getPuntosAdivinaArtista() {
        return PUNTOS_ADIVINA_ARTISTA;
    }

    public static void setPuntosAdivinaArtista(int puntosAdivinaArtista) {
        PUNTOS_ADIVINA_ARTISTA = puntosAdivinaArtista;
    }

    public static int getPuntosAdivinaBio() {
        return PUNTOS_ADIVINA_BIO;
    }

    public static void setPuntosAdivinaBio(int puntosAdivinaBio) {
        PUNTOS_ADIVINA_BIO = puntosAdivinaBio;
    }

    public static int getPuntosAdivinaNombre() {
        return PUNTOS_ADIVINA_NOMBRE;
    }

    public static void setPuntosAdivinaNombre(int puntosAdivinaNombre) {
        PUNTOS_ADIVINA_NOMBRE = puntosAdivinaNombre;
    }

    public static int getPuntosAdivinaTitulo() {
        return PUNTOS_ADIVINA_TITULO;
    }

    public static void setPuntosAdivinaTitulo(int puntosAdivinaTitulo) {
        PUNTOS_ADIVINA_TITULO = puntosAdivinaTitulo;
    }

    public static int getPuntosCompletaLetra() {
        return PUNTOS_COMPLETA_LETRA;
    }

    public static void setPuntosCompletaLetra(int puntosCompletaLetra) {
        PUNTOS_COMPLETA_LETRA = puntosCompletaLetra;
    }

    public static String getJuegoActual() {
        return juegoActual;
    }

    public static void setJuegoActual(String juegoActual) {
        Globals.juegoActual = juegoActual;
    }

    public static String getJuegoAdivinaArtista() {
        return JUEGO_ADIVINA_ARTISTA;
    }
    public static String getJuegoAdivinaBio() {
        return JUEGO_ADIVINA_BIO;
    }
    public static String getJuegoAdivinaNombre() {
        return JUEGO_ADIVINA_NOMBRE;
    }
    public static String getJuegoAdivinaTitulo() {
        return JUEGO_ADIVINA_TITULO;
    }
    public static String getJuegoCompletaLetra() {
        return JUEGO_COMPLETA_LETRA;
    }
    public static String getJuegoAdivinaGrabacion() { return JUEGO_ADIVINA_GRABACION;}

    /**
     * Fixed string keys exposed both as public constants and through the getters below.
     */
    public static final String textIdTango = "ID_TANGO";
    public static final String textCanta ="CANTA";
    public static final String textInterprete ="INTERPRETE";

    public static String getTextIdTango() { return textIdTango;  }
    public static String getTextCanta() { return textCanta; }
    public static String getTextInterprete() {
        return textInterprete;
    }

    public static int getPuntosAdivinaGrabacion() {
        return PUNTOS_ADIVINA_GRABACION;
    }

    public static void setPuntosAdivinaGrabacion(int puntosAdivinaGrabacion) {
        PUNTOS_ADIVINA_GRABACION = puntosAdivinaGrabacion;
    }
}
