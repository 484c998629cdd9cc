/*
 * Plays the title game to the hit counts where bonuses, level changes and the end of the game
 * happen. It also checks that the score survives a rotation and a restart, and that the Puntaje
 * screen shows it. The last test drives Globals.aplicarPuntaje directly and traces the arithmetic
 * behind those thresholds.
 */
package com.apps.systango.preguntango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import Modelo.Globals;

/** Scoring while playing, the saved score, the Puntaje screen and exit. */
public class PuntajeTest extends PruebaBase {

    /**
     * Answers right until the round's hits reach the target and returns the latest dialog seen.
     * That dialog may be one shown before the last click, and it is null if the target was already
     * reached.
     */
    private static AlertDialog acertarHasta(JuegoBaseActivity juego, int aciertos) {
        AlertDialog dialogo = null;
        while (Globals.getAciertosPartida() < aciertos) {
            opcion(juego, BOTONES_TITULO, respuestaTitulo(juego), true).performClick();
            dialogo = ultimoDialogo();
        }
        return dialogo;
    }

    @Test
    public void losAciertosSeguidosPaganBonusSubenDeNivelYA50TerminanElJuego() {
        JuegoBaseActivity juego = abrirJuego(R.id.btAdivinaTitulo, JuegoAdivinaTituloActivity.class);

        // Ten hits pay 10 points plus a 5-point bonus: 15.
        AlertDialog bonus = acertarHasta(juego, 10);
        assertEquals("BONUS :)", shadowOf(bonus).getTitle().toString());
        assertEquals("Pasaste los 10 aciertos, Ganás 5 puntos EXTRA!!!", shadowOf(bonus).getMessage().toString());
        assertEquals(15, Globals.getPUNTOS());
        aceptar(bonus);
        assertFalse(juego.isFinishing());

        // By the 30th hit the total is 105: 30 hits plus 75 bonus points from the 10th, 20th and
        // 30th hits. Crossing 100 gives level 1.
        AlertDialog nivel = acertarHasta(juego, 30);
        assertEquals("FELICITACIONES :)", shadowOf(nivel).getTitle().toString());
        assertEquals("Nuevo Nivel alcanzado: 1", shadowOf(nivel).getMessage().toString());
        assertEquals("Puntos:105", juego.itPuntos.getTitle().toString());
        assertEquals("Nivel:1", juego.itNivel.getTitle().toString());
        aceptar(nivel);
        // InterstitialAd.isLoaded() always returns false, and after the level-up OK the screen is
        // expected to show this toast rather than an ad.
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
        assertFalse(juego.isFinishing());

        acertarHasta(juego, 49);
        // The 50th hit brings the 175 bonus points to a total of 225 = 50 + 175 and level 2. Its
        // OK closes the screen.
        opcion(juego, BOTONES_TITULO, respuestaTitulo(juego), true).performClick();
        AlertDialog fin = ultimoDialogo();
        assertEquals("Nuevo Nivel alcanzado: 2", shadowOf(fin).getMessage().toString());
        assertEquals(225, Globals.getPUNTOS());
        // The game's counter takes only the hits, never the bonus.
        assertEquals(50, Globals.getPuntosAdivinaTitulo());
        aceptar(fin);
        assertTrue(juego.isFinishing());
    }

    /** Turning the device re-creates the screen and the dialog: the bonus keeps its text and OK continues. */
    @Test
    public void alGirarLaPantallaElBonusConservaSuTextoYSuBoton() {
        // The controller is kept so the screen can be re-created below.
        ActivityController<JuegoAdivinaTituloActivity> pantalla = abrirControlada(
                abrir(iniciarApp(), R.id.btJugar, JugarActivity.class), R.id.btAdivinaTitulo, JuegoAdivinaTituloActivity.class);
        acertarHasta(pantalla.get(), 10);

        pantalla.recreate();
        AlertDialog bonus = ultimoDialogo();
        assertEquals("BONUS :)", shadowOf(bonus).getTitle().toString());
        assertEquals("Pasaste los 10 aciertos, Ganás 5 puntos EXTRA!!!", shadowOf(bonus).getMessage().toString());
        aceptar(bonus);
        assertFalse(pantalla.get().isFinishing());
    }

    @Test
    public void salirGuardaElPuntajeYElReinicioLoRecupera() {
        // The Salir button saves these values. nuevoProceso then zeros Globals, and the next
        // start-up has to load them back from the preferences.
        MainActivity main = iniciarApp();
        Globals.setPUNTOS(250);
        Globals.setNIVEL(2);
        Globals.setPuntosAdivinaArtista(1);
        Globals.setPuntosAdivinaBio(2);
        Globals.setPuntosAdivinaNombre(3);
        Globals.setPuntosAdivinaTitulo(4);
        Globals.setPuntosCompletaLetra(5);
        Globals.setPuntosAdivinaGrabacion(6);
        main.findViewById(R.id.btSalir).performClick();
        assertTrue(main.isFinishing());

        nuevoProceso();
        iniciarApp();
        assertEquals(250, Globals.getPUNTOS());
        assertEquals(2, Globals.getNIVEL());
        assertEquals(1, Globals.getPuntosAdivinaArtista());
        assertEquals(2, Globals.getPuntosAdivinaBio());
        assertEquals(3, Globals.getPuntosAdivinaNombre());
        assertEquals(4, Globals.getPuntosAdivinaTitulo());
        assertEquals(5, Globals.getPuntosCompletaLetra());
        assertEquals(6, Globals.getPuntosAdivinaGrabacion());
    }

    @Test
    public void cadaAciertoQuedaGuardadoParaElProximoInicio() {
        JuegoBaseActivity juego = abrirJuego(R.id.btAdivinaTitulo, JuegoAdivinaTituloActivity.class);
        // No exit is clicked: each hit must already be saved.
        acertarHasta(juego, 2);

        nuevoProceso();
        iniciarApp();
        assertEquals(2, Globals.getPUNTOS());
        assertEquals(2, Globals.getPuntosAdivinaTitulo());
    }

    @Test
    public void laPantallaDePuntajeMuestraTotalNivelAnteriorYCadaJuego() {
        // Values are set before start-up, which is expected to leave them in place when nothing
        // has been saved.
        Globals.setPUNTOS(130);
        Globals.setNIVEL(1);
        Globals.setPuntosAdivinaArtista(10);
        Globals.setPuntosAdivinaBio(20);
        Globals.setPuntosAdivinaNombre(30);
        Globals.setPuntosAdivinaTitulo(4);
        Globals.setPuntosCompletaLetra(5);
        Globals.setPuntosAdivinaGrabacion(6);
        MainActivity main = iniciarApp();
        PuntajeActivity puntaje = abrir(main, R.id.btPuntaje, PuntajeActivity.class);

        assertEquals("Tus Puntos: 130", texto(puntaje, R.id.tvPuntos));
        assertEquals("Nivel: 1", texto(puntaje, R.id.tvNivel));
        // Puntaje Anterior is the total minus the six game counters: 130 − (10+20+30+4+5+6) = 55.
        assertEquals("Puntaje Anterior: 55", texto(puntaje, R.id.tvPuntosViejos));
        assertEquals("Adivina Artista: 10", texto(puntaje, R.id.tvAdivinaArtista));
        assertEquals("Adivina Bio: 20", texto(puntaje, R.id.tvAdivinaBio));
        assertEquals("Adivina Nombre: 30", texto(puntaje, R.id.tvAdivinaNombre));
        assertEquals("Adivina Título: 4", texto(puntaje, R.id.tvAdivinaTitulo));
        assertEquals("Completa Letra: 5", texto(puntaje, R.id.tvCompletaLetra));
        assertEquals("Adivina Grabación: 6", texto(puntaje, R.id.tvAdivinaGrabacion));
    }

    @Test
    public void reglasDelPuntaje() {
        // Bonus only on the exact 10th, 20th, 30th and 50th hit; 51 hits pay 51 + 175.
        Globals.setJuegoActual(Globals.getJuegoAdivinaBio());
        StringBuilder conBonus = new StringBuilder();
        for (int acierto = 1; acierto <= 51; acierto++) {
            Globals.aplicarPuntaje();
            if (!Globals.getBonus().isEmpty()) {
                conBonus.append(acierto).append(' ');
            }
        }
        assertEquals("10 20 30 50 ", conBonus.toString());
        assertEquals(226, Globals.getPUNTOS());
        assertEquals(51, Globals.getPuntosAdivinaBio());
        // Bonus points count: 175 extra points are not any game's.
        assertEquals(175, Globals.getPuntosVersion0());

        // The level is the total over 100, and cambioNivel is set only on the hit that changes it.
        nuevoProceso();
        // From 98, one hit gives 99, still level 0; the next gives 100 and level 1.
        Globals.setPUNTOS(98);
        Globals.aplicarPuntaje();
        assertEquals(0, Globals.getNIVEL());
        assertEquals("", Globals.getCambioNivel());
        Globals.aplicarPuntaje();
        assertEquals(1, Globals.getNIVEL());
        assertEquals("Nuevo Nivel alcanzado: 1", Globals.getCambioNivel());
        Globals.aplicarPuntaje();
        assertEquals("", Globals.getCambioNivel());

        // The 10th hit's bonus counts toward the level: 94 + 1 + 5 = 100.
        nuevoProceso();
        // At the 10th hit the bonus lifts 94 to 100 in the same call.
        Globals.setPUNTOS(94);
        Globals.setAciertosPartida(9);
        Globals.aplicarPuntaje();
        assertEquals(1, Globals.getNIVEL());

        // A hit outside any game raises only the total, so it counts as Puntaje Anterior.
        nuevoProceso();
        // nuevoProceso leaves the current game as "INDEFINIDO", so the point goes to no game
        // counter.
        Globals.aplicarPuntaje();
        assertEquals(1, Globals.getPuntosVersion0());
    }
}
